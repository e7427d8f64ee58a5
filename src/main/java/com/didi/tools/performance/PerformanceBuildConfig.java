/*
 * Fixed build flags for the release build of this library, with DEBUG false.
 */
package com.didi.tools.performance;

public final class PerformanceBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.tools.performance";
  public static final String BUILD_TYPE = "release";
}
