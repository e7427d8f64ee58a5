/*
 * Fixed build values for the text-to-speech package, plus flavor names; FLAVOR_ALL is FLAVOR_KF
 * followed by FLAVOR_ARM_ALL with its first letter capitalised.
 */
package com.didi.sdk.foundation.tts.config;

public final class TtsConstants {
  public static final boolean DEBUG = false;
  public static final String VERSION_NAME = "1.0";
  public static final String LIBRARY_PACKAGE_NAME = "com.didi.sdk.foundation.tts.api";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR_KEY = "kf";
  public static final String PROTOCOL_KEY = "hh";
  public static final String FLAVOR_ALL = "kfArmAll";
  public static final String FLAVOR_KF = "kf";
  public static final String FLAVOR_ARM_ALL = "armAll";

}
