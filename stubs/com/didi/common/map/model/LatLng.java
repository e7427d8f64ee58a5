/*
 * Stand-in for the map engine's LatLng (outside code): a position in degrees.
 */
package com.didi.common.map.model;

public class LatLng {

    public final double latitude;

    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
