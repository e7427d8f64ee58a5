/*
 * Fixed build constants for the push API module, describing a release build of flavor kf, scope
 * armAll, channel kf and app code hh.
 */
package com.didi.sdk.foundation.push.api;

public final class PushApiConfig {
  public static final boolean DEBUG = false;

  public static final String SCOPE = "armAll";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push.api";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "kf";

  public static final String FLAVOR_ALL = "kfArmAll";

  public static final String APP_CODE = "hh";

  public static final String CHANNEL = "kf";
}
