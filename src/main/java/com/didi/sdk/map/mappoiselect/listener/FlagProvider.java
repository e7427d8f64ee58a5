/*
 * Exposes two separate boolean queries, isAllowed and isEnabled, for one switch.
 */
package com.didi.sdk.map.mappoiselect.listener;

/**
 * 开关提供者接口
 */
public interface FlagProvider {

    boolean isAllowed();

    boolean isEnabled();
}
