/*
 * Fixed build constants for the push module, recording a release build of the kf flavor in the
 * armAll scope with app code hh.
 */
package com.didi.sdk.foundation.push;

public final class PushConfig {
  public static final boolean DEBUG = false;

  public static final String SCOPE = "armAll";

  public static final String PACKAGE_NAME = "com.didi.sdk.foundation.push";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "kf";

  public static final String FLAVOR_ALL = "kfArmAll";

  public static final String APP_CODE = "hh";

  public static final String CHANNEL = "kf";
}
