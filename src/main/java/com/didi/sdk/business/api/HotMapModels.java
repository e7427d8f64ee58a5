/*
 * Groups the MapState enum, whose three values are IDLE, READY and SHOWING.
 */
package com.didi.sdk.business.api;

public final class HotMapModels {

    public enum MapState {
        IDLE, READY, SHOWING
    }
}
