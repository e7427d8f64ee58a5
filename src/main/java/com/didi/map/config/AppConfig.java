/*
 * Holds build-time constants for the app: package name, debug flag, version name and code, and
 * build type.
 */
package com.didi.map.config;

/**
 * 应用配置类
 */
public final class AppConfig {
    public static final String packageName = "com.didi.map.assistant";
    /**
     * As a compile-time constant, false lets the compiler drop any code guarded by this flag.
     */
    public static final boolean debugEnabled = false;
    public static final String versionName = "1.0";
    public static final int versionCode = 1;

    // Build metadata
    public static final String buildType = "release";
    public static final String flavorSuffix = "";

    // Backward compatibility
    @Deprecated
    public static final String legacyPackageName = "com.didi.map.assistant";
}
