/*
 * Build-time constants for the permission API module: app code, flavor, channel, scope, version
 * and a fixed release build type.
 */
package com.didi.sdk.foundation.permission.api;

public final class PermissionApiConfig {
  public static final String APP_CODE = "hh";

  /**
   * A constant false, so branches tested on it fold away at compile time.
   */
  public static final boolean DEBUG = false;

  public static final String VERSION_NAME = "1.0";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.permission.api";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1;

  public static final String FLAVOR = "kf";

  public static final String FLAVOR_ALL = "kfArmAll";

  public static final String CHANNEL = "kf";

  public static final String SCOPE = "armAll";
}
