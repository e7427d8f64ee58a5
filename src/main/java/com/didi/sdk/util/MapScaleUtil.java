package com.didi.sdk.util;

import android.content.Context;

public final class MapScaleUtil {

    private MapScaleUtil() {
    }

    /**
     * Screen pixels per dp, so a distance in pixels divided by it is in dp; never 0.
     */
    public static double getMapScale(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return density > 0 ? density : 1;
    }
}
