/*
 * Compile-time build constants: application id, release build type, empty flavor, version code 1,
 * version name "1.0", debug off.
 */
package com.didi.ph.foundation;

public final class FoundationConfig {
    public static final String applicationId = "com.didi.ph.foundation";
    public static final String buildType = "release";
    public static final String flavor = "";
    public static final int versionCode = 1;
    public static final String versionName = "1.0";
    public static final boolean debug = false;
}
