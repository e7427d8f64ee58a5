package com.didi.sdk.map.common.base.overlay.collision;

/**
 * Watches an overlay for collisions; its callback hears state changes.
 */
public interface OverlayListener {

    interface OverlayCallback {

        void onStateChanged(OverlayListener listener);
    }
}
