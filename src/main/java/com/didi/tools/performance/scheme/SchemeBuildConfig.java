/*
 * Fixed build flags for the release build of the scheme library, with DEBUG false.
 */
package com.didi.tools.performance.scheme;

public final class SchemeBuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.tools.performance.scheme";
  public static final String BUILD_TYPE = "release";
}
