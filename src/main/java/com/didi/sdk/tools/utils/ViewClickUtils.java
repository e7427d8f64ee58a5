package com.didi.sdk.tools.utils;

import com.didi.sdk.tools.utils.click.FastClickUtil;

public class ViewClickUtils {

    /**
     * Same rule as FastClickUtil: a click within 500 ms of the last one is a double click.
     */
    public static boolean isFastDoubleClick() {
        return FastClickUtil.isFastClick();
    }
}
