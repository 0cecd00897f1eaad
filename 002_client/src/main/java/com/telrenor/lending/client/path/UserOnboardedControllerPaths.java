/*
 * Holds the user onboarding endpoint paths as constants; the private constructor throws, so no
 * instance can be made, even by reflection.
 */
package com.telrenor.lending.client.path;

public final class UserOnboardedControllerPaths {

    public static final String isOnboarded = "/onboard/status";
    public static final String allOnboarded = "/onboard/all";
    public static final String syncOnboarded = "/sync/onboarded";

    private UserOnboardedControllerPaths() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
