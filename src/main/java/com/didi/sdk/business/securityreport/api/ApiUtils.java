package com.didi.sdk.business.securityreport.api;

public final class ApiUtils {

    /**
     * The private constructor blocks instantiation. The class has no members.
     */
    private ApiUtils() {
    }

}
