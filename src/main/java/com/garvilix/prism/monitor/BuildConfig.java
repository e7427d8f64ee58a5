package com.garvilix.prism.monitor;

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
    public static final String LIBRARY_PACKAGE_NAME = "com.garvilix.prism.monitor";

    /** Build type (e.g. debug). */
    public static final String BUILD_TYPE = "release";
}
