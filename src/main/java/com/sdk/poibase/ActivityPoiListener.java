/*
 * Callback contract reporting a POI action with its tag, activity and product id.
 */
package com.sdk.poibase;

import android.app.Activity;

public interface ActivityPoiListener {
    void onPoiAction(String tag, Activity activity, int productId);
}
