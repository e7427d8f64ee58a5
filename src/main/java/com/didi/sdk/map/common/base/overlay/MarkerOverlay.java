/*
 * Holds a map model and a POI marker for subclasses, and implements the overlay callback with an
 * empty state-change handler that subclasses can override.
 */
package com.didi.sdk.map.common.base.overlay;

import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.model.MapModel;
import com.didi.sdk.map.common.base.overlay.collision.OverlayListener;

public class MarkerOverlay implements OverlayListener.OverlayCallback {

    protected HpCommonPoiMarker marker;

    protected final MapModel model;

    public MarkerOverlay(MapModel model, HpCommonPoiMarker marker) {
        this.model = model;
        this.marker = marker;
    }

    @Override
    public void onStateChanged(OverlayListener listener) {
    }

}
