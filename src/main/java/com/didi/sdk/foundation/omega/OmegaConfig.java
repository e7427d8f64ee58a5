/*
 * Exposes fixed build settings as public static final constants, so code that reads them gets the
 * values inlined at compile time; isDebug is false, so branches guarded by it can be dropped.
 */
package com.didi.sdk.foundation.omega;

public final class OmegaConfig {
    public static final String buildType = "release";

    public static final String flavorTag = "hh";

    public static final boolean isDebug = false;

    public static final String packageName = "com.didi.sdk.foundation.omega";

    public static final int schemaVersion = 1;

    public static final String versionName = "1.0";

    public static final String productCode = "kf";
    public static final String productVariant = "kfArmAll";
    public static final String productCodeAlias = "kf";
    public static final String variantName = "armAll";
}
