package xcrash.lib;

// Build-time constants of the library.
public final class BuildConfig {

    /**
     * Compile-time constants are inlined into callers, so changing them requires recompiling those
     * callers.
     */
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "xcrash.lib";
    public static final String BUILD_TYPE = "release";
}
