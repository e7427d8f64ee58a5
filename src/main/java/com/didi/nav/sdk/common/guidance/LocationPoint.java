/*
 * Plain holder pairing a LatLng position with type, group index and order.
 */
package com.didi.nav.sdk.common.guidance;

import com.didi.map.outer.model.LatLng;

public class LocationPoint {

    public int pointType;

    public int groupIndex;

    public int order;

    public LatLng position;
}
