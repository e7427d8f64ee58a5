/*
 * Gathers device, screen and app facts into one shared static map and hands out copies of it,
 * tagged with a namespace. refresh measures the screen and status bar in pixels, converts them to
 * dp and rebuilds the map. get refreshes first if the map is empty. It then copies the map, so
 * callers never change the shared one.
 */
package com.didi.hummer.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.didi.hummer.render.utility.DPUtils;

import java.util.HashMap;
import java.util.Map;

public class DeviceInfo {

    private static final String KEY_NAMESPACE = "namespace";
    private static final String KEY_PLATFORM = "platform";
    private static final String KEY_OS_VERSION = "osVersion";
    private static final String KEY_APP_NAME = "appName";
    private static final String KEY_APP_VERSION = "appVersion";
    private static final String KEY_STATUS_BAR_HEIGHT = "statusBarHeight"; // 状态栏高度
    private static final String KEY_SAFE_AREA_BOTTOM = "safeAreaBottom"; // 安全区域距离底部边距
    private static final String KEY_DEVICE_WIDTH = "deviceWidth";
    private static final String KEY_DEVICE_HEIGHT = "deviceHeight";
    private static final String KEY_AVAILABLE_WIDTH = "availableWidth"; // 可使用窗口宽度
    private static final String KEY_AVAILABLE_HEIGHT = "availableHeight"; // 可使用窗口高度
    private static final String KEY_SCALE = "scale"; // 缩放比例

    /**
     * Cache shared by every caller; refresh replaces its whole contents.
     */
    private static Map<String, Object> infoMap = new HashMap<>();

    public static void refresh(Context context) {
        int rawStateBarHeight = BarUtils.getStatusBarHeight(context);
        int rawDeviceWidth = ScreenUtils.getWidth(context);
        int rawDeviceHeight = ScreenUtils.getHeight(context);

        int statusBarHeight = DPUtils.px2dp(context, rawStateBarHeight);
        int deviceWidth = DPUtils.px2dp(context, rawDeviceWidth);
        int deviceHeight = DPUtils.px2dp(context, rawDeviceHeight);
        // Uses the same raw width as deviceWidth, so both values always match.
        int availableWidth = DPUtils.px2dp(context, rawDeviceWidth);
        // Subtracts the status bar in pixels before converting. For example, a 2000 px screen with
        // an 80 px bar converts 1920 px.
        int availableHeight = DPUtils.px2dp(context, rawDeviceHeight - rawStateBarHeight);

        // Clearing first keeps stale keys from surviving a rebuild.
        infoMap.clear();
        infoMap.put(KEY_PLATFORM, "Android");
        infoMap.put(KEY_OS_VERSION, Build.VERSION.RELEASE);
        infoMap.put(KEY_APP_NAME, AppUtils.getAppName(context));
        infoMap.put(KEY_APP_VERSION, AppUtils.getAppVersionName(context));
        infoMap.put(KEY_STATUS_BAR_HEIGHT, statusBarHeight);
        // Always reported as 0.
        infoMap.put(KEY_SAFE_AREA_BOTTOM, 0);
        infoMap.put(KEY_DEVICE_WIDTH, deviceWidth);
        infoMap.put(KEY_DEVICE_HEIGHT, deviceHeight);
        infoMap.put(KEY_AVAILABLE_WIDTH, availableWidth);
        infoMap.put(KEY_AVAILABLE_HEIGHT, availableHeight);
        infoMap.put(KEY_SCALE, ScreenUtils.getDensity(context));
    }

    public static Map<String, Object> get(Context context, String namespace) {
        // Covers a first call made before any refresh.
        if (infoMap == null || infoMap.isEmpty()) { // 如果为空要使用时兜底刷一次
            refresh(context.getApplicationContext());
        }

        // Adds the namespace to a copy, so one caller's namespace never leaks into the cache or
        // into another caller's map.
        Map<String, Object> map = new HashMap<>(infoMap);
        // The default namespace sentinel that HummerInit uses is left out, as is an empty name.
        if (!TextUtils.isEmpty(namespace) && !namespace.equals("_HUMMER_SDK_NAMESPACE_DEFAULT_")) {
            map.put(KEY_NAMESPACE, namespace);
        }
        return map;
    }

}
