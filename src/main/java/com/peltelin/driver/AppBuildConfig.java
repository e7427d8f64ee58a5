/*
 * Compile-time constants: daemon support off, the application identifier and a release build type.
 */
package com.peltelin.driver;

/**
 * Build constants.
 */
public final class AppBuildConfig {
  public static final boolean daemonEnabled = false;

  public static final String applicationId = "com.peltelin.driver";

  public static final String buildType = "release";
}
