/*
 * Receives reset and zoom start and end callbacks; every method defaults to doing nothing.
 */
package com.didi.sdk.map.mappoiselect.listener;

public interface MapEventListener {

    default void onReset() {}

    default void onZoomStart(int startZoom) {}

    default void onZoomEnd(int afterZoom) {}
}
