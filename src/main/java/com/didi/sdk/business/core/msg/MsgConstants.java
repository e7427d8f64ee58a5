/*
 * Compile-time constants describing this module's build: a disabled debug flag, the release
 * variant, its package name, and flavor, channel and module identifiers.
 */
package com.didi.sdk.business.core.msg;

public final class MsgConstants {

    /**
     * Callers inline compile-time constants, so changing any value here means recompiling the code
     * that reads it.
     */
    public static final boolean debugEnabled = false;
    public static final String buildVariant = "release";
    public static final String packageName = "com.didi.sdk.business.core.msg";
    public static final String armAllFlavor = "armAll";
    public static final String hhChannel = "hh";
    public static final String kfChannel = "kf";
    public static final String kfArmAllFlavor = "kfArmAll";
    public static final String kfModule = "kf";
}
