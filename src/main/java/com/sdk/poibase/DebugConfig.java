/*
 * A plain static flag that stays false until some code assigns it at runtime.
 */
package com.sdk.poibase;

/**
 * 本地调试开关；MapLog 在类加载时读取
 */
public class DebugConfig {

    public static boolean enabled = false;
}
