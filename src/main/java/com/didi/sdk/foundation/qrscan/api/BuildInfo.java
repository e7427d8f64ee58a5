/*
 * Holds fixed build constants for this module: application id, version name and code, build type,
 * debug flag and channel, plus several short string keys and tags.
 */
package com.didi.sdk.foundation.qrscan.api;

public final class BuildInfo {

    public static final String APPLICATION_ID = "com.didi.sdk.foundation.qrscan.api";

    public static final String VERSION_NAME = "1.0";

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String CHANNEL = "hh";

    public static final int VERSION_CODE = 1;

    public static final String KF_KEY = "kf";

    public static final String KF_ARM_ALL = "kfArmAll";

    public static final String KF_TAG = "kf";

    public static final String ARM_ALL = "armAll";
}
