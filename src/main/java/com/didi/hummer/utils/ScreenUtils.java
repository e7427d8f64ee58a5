/*
 * Reads display size, density and view position. Each size method fetches the window service and
 * returns -1 when it is unavailable. The real variants ask for the full display size. The plain
 * variants ask for the usable size.
 */
package com.didi.hummer.utils;

import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import com.peltelin.driver.util.SystemServices;

public class ScreenUtils {

    public static int getRealWidth(Context context) {
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        // getRealSize exists from API 17. Older devices fall back to getSize, so their real and
        // plain sizes come out the same.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.x;
    }

    public static int getRealHeight(Context context) {
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(point);
        } else {
            wm.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    public static int getWidth(Context context) {
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        // getSize may leave out system decoration areas such as the navigation bar, so this can be
        // smaller than getRealWidth.
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.x;
    }

    public static int getHeight(Context context) {
        WindowManager wm = (WindowManager) SystemServices.getSystemService(context, Context.WINDOW_SERVICE);
        if (wm == null) {
            return -1;
        }

        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        return point.y;
    }

    public static float getDensity(Context context) {
        // Scale factor from dp to pixels. For example, a value of 2.0 means 100 dp covers 200 px.
        // DeviceInfo reports it as its scale value.
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getDensityDpi(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * 获取一个 {@link View} 当前在窗口中的坐标位置
     *
     * @param view 目标 {@link View}
     * @return 坐标位置 {@code int[]{x, y}}
     */
    public static int[] getLocationInWindow(View view) {
        // A new two-element array holds x at index 0 and y at index 1.
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return location;
    }

}
