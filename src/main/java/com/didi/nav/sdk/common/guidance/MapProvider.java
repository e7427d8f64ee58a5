/*
 * Six public string constants identifying map providers; each value joins a lowercase prefix to a
 * -third or -native suffix with a hyphen.
 */
package com.didi.nav.sdk.common.guidance;

public class MapProvider {

    public static final String AMAP_THIRD = "amap-third";
    public static final String BAIDU_THIRD = "baidu-third";
    public static final String SOSO_THIRD = "soso-third";
    public static final String DIDI_NATIVE = "didi-native";
    public static final String AMAP_NATIVE = "amap-native";
    public static final String SOSO_NATIVE = "soso-native";
}
