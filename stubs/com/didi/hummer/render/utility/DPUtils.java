// Stands in for the JS engine's unit helper: converts pixels to dp with the display density.
package com.didi.hummer.render.utility;

import android.content.Context;

public class DPUtils {

    public static int px2dp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
