/*
 * Compile-time constants for the API module: a disabled debug flag, the release variant, its
 * package name, and flavor, channel and module identifiers.
 */
package com.didi.sdk.business.core.msg.api;

public final class MsgApiConstants {

    /**
     * Callers inline these values at compile time, so an edit here takes effect only after its
     * users are rebuilt.
     */
    public static final boolean debugEnabled = false;
    public static final String buildVariant = "release";
    public static final String packageName = "com.didi.sdk.business.core.msg.api";
    public static final String armAllFlavor = "armAll";
    public static final String hhChannel = "hh";
    public static final String kfChannel = "kf";
    public static final String kfArmAllFlavor = "kfArmAll";
    public static final String kfModule = "kf";
}
