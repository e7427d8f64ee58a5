// Stand-in for the map engine's GeoPoint (com.didi.map.core.point): a point in micro-degrees.
package com.didi.map.core.point;

public class GeoPoint {
    public final int latitudeE6;
    public final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }
}
