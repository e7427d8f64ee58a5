/*
 * Single-method callback reporting that a switch turned on or off.
 */
package com.didi.sdk.map.mappoiselect.listener;

/**
 * 开关监听
 */
public interface OnToggleListener {

    void onToggle(boolean on);
}
