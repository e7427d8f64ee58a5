package com.didi.sdk.business.securityreport;

/**
 * Note: Do not use variable from this class in your business code,
 *       cause these variables are determined in compile-time only
 */
@SuppressWarnings("ALL")
public final class ReportConfig {

    /**
     * Compile-time constant, so code guarded by it is dropped from the class when false and
     * inlined into callers.
     */
    public static final boolean DEBUG = false;

    public static final String PACKAGE_NAME = "com.didi.sdk.business.securityreport";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_HH = "hh";
    public static final String FLAVOR_KF = "kf";
    /**
     * Same value as FLAVOR_KF, so a string comparison cannot tell these two flavors apart.
     */
    public static final String FLAVOR_KF_ALT = "kf";
    public static final String FLAVOR_KF_ARM_ALL = "kfArmAll";

    public static final String ARM_ALL_FLAVOR = "armAll";

}
