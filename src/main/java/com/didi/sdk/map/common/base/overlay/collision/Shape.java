/*
 * Declares a comparable shape with a latitude/longitude position, width, height, settable state
 * and mode, and a reset.
 */
package com.didi.sdk.map.common.base.overlay.collision;

public interface Shape extends Comparable<Shape> {
    int STATE_INITIAL = 0;
    int STATE_ACTIVE = 1;

    double getLatitude();

    double getLongitude();

    float getWidth();

    float getHeight();

    void setState(int state);

    int getState();

    void setMode(int mode);

    void reset();
}
