package com.didi.sdk.business.securityreport.api;

/**
 * Note: Do not use variable from this class in your business code,
 *       cause these variables are determined in compile-time only
 */
@SuppressWarnings("ALL")
public final class ApiConfig {

    /**
     * Compile-time constant, so code guarded by it is dropped when false and inlined into callers.
     */
    public static final boolean DEBUG = false;

    public static final String VERSION = "1.0";

    public static final int VERSION_CODE = 1;

    public static final String PACKAGE_NAME = "com.didi.sdk.business.securityreport.api";

    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR_HH = "hh";
    public static final String FLAVOR_KF = "kf";
    /**
     * Same value as FLAVOR_KF, so the two are indistinguishable by value.
     */
    public static final String FLAVOR_KF_ALT = "kf";
    public static final String FLAVOR_KF_ARM_ALL = "kfArmAll";

    public static final String ARM_ALL_FLAVOR = "armAll";

}
