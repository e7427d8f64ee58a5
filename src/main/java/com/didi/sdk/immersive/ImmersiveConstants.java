/*
 * Fixed build values for the immersive package. DEBUG is false, the build type is release and
 * FLAVOR is empty.
 */
package com.didi.sdk.immersive;

public final class ImmersiveConstants {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.immersive";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "";
}
