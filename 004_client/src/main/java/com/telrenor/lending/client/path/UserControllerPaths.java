/*
 * Holds relative endpoint paths of the user controller as string constants; because the private
 * constructor throws, the class serves only as a holder for these constants.
 */
package com.telrenor.lending.client.path;

public final class UserControllerPaths {

    public static final String isOnboarded = "/onboard/status";

    public static final String allOnboarded = "/onboard/all";

    public static final String syncOnboarded = "/sync/onboarded";

    public static final String accountStatus = "/account/status";

    public static final String onboardSupplier= "onboard/supplier";

    public static final String updateOnboardedSupplier = "/update/onboarded/supplier";

    private UserControllerPaths(){
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
