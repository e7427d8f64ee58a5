package com.didi.hummer.utils;

import android.content.Context;
import android.content.res.Resources;

public class BarUtils {

    /**
     * Status bar height in px from the platform dimen; 0 when the platform has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

}
