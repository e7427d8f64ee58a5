/*
 * Fixed build constants for the hot map API library: debug off, its package name, a release build
 * type, version 1 and "1.0", and product, channel and scope labels.
 */
package com.didi.sdk.business.core.hotmap.api;

public final class HotMapBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.business.core.hotmap.api";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String KF_PRODUCT = "kf";
    public static final String KF_ARM_ALL = "kfArmAll";
    public static final String CHANNEL = "hh";
    public static final String KF_SCOPE = "kf";
    public static final String ARM_ALL_SCOPE = "armAll";
}
