/*
 * Receives select, dismiss and change events, each tagged with a string flag.
 */
package com.didi.sdk.map.mappoiselect.listener;

/**
 * 携带stringflag的事件监听
 */
public interface StringEventListener {

    void onSelect(String flag);

    void onDismiss(String flag);

    void onChange(String flag);
}
