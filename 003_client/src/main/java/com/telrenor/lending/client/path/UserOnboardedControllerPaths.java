/*
 * Holds the onboarding endpoint path suffixes as constants for building request URLs.
 */
package com.telrenor.lending.client.path;

public final class UserOnboardedControllerPaths {

    public static final String isOnboarded = "/onboard/status";
    public static final String allOnboarded = "/onboard/all";

    /**
     * Throwing here also blocks reflective instantiation.
     */
    private UserOnboardedControllerPaths() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
