package com.weltetor.speechalg;

/**
 * Automatic generated file. DO NOT MODIFY
 *
 * This class contains constant values which reflect Android library attributes.
 * Generated from the attributes of the Android library defined in the current
 * module. It could be used by other Android library projects depends on this
 * library.
 */
public final class BuildConfig {
    /** Whether or not this is a debug build. */
    public static final boolean DEBUG = false;

    /**
     * The value of package in AndroidManifest.xml of the Android library
     * defined in the current module.
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.weltetor.speechalg";

    /** Build type (e.g. debug). */
    public static final String BUILD_TYPE = "release";

    /** Flavor of the build. */
    public static final String FLAVOR = "";

    /** The value of versionCode in AndroidManifest.xml of the Android module in which the Android library is applied. */
    public static final int VERSION_CODE = 1;

    /** The value of versionName in AndroidManifest.xml of the Android module in which the Android library is applied. */
    public static final String VERSION_NAME = "0.2.1";
}
