/*
 * Receives the heading, pitch and roll readings that CompassManager sends out.
 */
package com.didi.common.compass;

public interface CompassListener {
    public void onHeadingChanged(float heading, float pitch, float roll);
}
