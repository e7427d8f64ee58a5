/*
 * Reads map zoom levels and feature switches from Apollo toggles, each toggle-backed method
 * fetching its toggle afresh on every call, so no state is cached or shared between calls and no
 * call order is required. When a toggle's allow() is false, the level methods fall back to fixed
 * defaults: 18 for the confirm page, 17 for the normal level and 14 for the minimum. Two switch
 * methods read integer parameters from the shared RESET_CONTROL_KEY toggle and compare them with
 * 1; the other switches simply return allow().
 */
package com.didi.sdk.map.mappoiselect.config;

import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;
import com.sdk.poibase.MapLog;

/**
 * 地图比例尺相关参数
 */
public class MapLevelConfig {

    public static final String TAG = "trehrfofhdruyneoeudrtgqbby";

    /**
     * Public fallback for the homepage normal level, also passed as the getParam default when the
     * toggle is allowed.
     */
    public static final float DEFAULT_NORMAL_LEVEL = 17;

    private static final float DEFAULT_CONFIRM_LEVEL = 18;

    /**
     * Parameter name read under both CONFIRM_START_KEY and HOMEPAGE_BESTVIEW_KEY, so one key
     * yields different levels per toggle.
     */
    private static final String NORMAL_LEVEL_KEY = "normal_maplevel";

    /**
     * Parameter name shared by the homepage, homepage best-view and confirm-start toggles.
     */
    private static final String MIN_LEVEL_KEY = "min_maplevel";

    private static final String NORMAL_WIDGET_KEY = "normal_maplevel_widget";

    private static final String MIN_LEVEL_WIDGET_KEY = "min_maplevel_widget";

    private static final String FOLD_STRATEGY_KEY = "roam_mapPickUpTitle_foldStrategy";

    private static final String HOMEPAGE_KEY = "kf_homepage_bestview_maplevel_AB";

    private static final String CONFIRM_START_KEY = "map_confirmstart_bestview_maplevel_android";

    private static final String HOMEPAGE_BESTVIEW_KEY = "map_homepage_bestview_maplevel_android";

    private static final String REMOVE_FENCE_KEY = "remove_fence_before_request";

    /**
     * One toggle backs both isFenceRemovedBeforeRequest and isRemoveRegoReplace through different
     * parameter names.
     */
    private static final String RESET_CONTROL_KEY = "map_bug_fix_reset_control";

    private static final float DEFAULT_MIN_LEVEL = 14;

    public static final String DISABLE_FIX_KEY = "map_disable_fix_startbiz_move_map_to_rgeo";

    private static final String REMOVE_REGO_KEY = "remove_rego_replace";

    /**
     * Matches the "0.05" string defaults in getAdsorbRate, so the result is 0.05 whether the
     * toggle is off or a parameter is absent.
     */
    private static final float DEFAULT_RATE = 0.05f;

    /**
     * 是否具备启用新逻辑的基本条件
     */
    public static boolean isAvailable() {
        // Constant result; no toggle is consulted.
        return true;
    }

    /**
     * 获取上车点确认页面的最佳展示层级
     */
    public static float getConfirmStartLevel() {
        IToggle flag = ApolloSdk.getToggle(CONFIRM_START_KEY);
        if (flag.allow()) {
            return flag.getExperiment().getParam(NORMAL_LEVEL_KEY, DEFAULT_CONFIRM_LEVEL);
        }
        return DEFAULT_CONFIRM_LEVEL;
    }

    /**
     * 获取最小比例尺
     */
    public static float getHomepageMinLevel() {
        // Uses HOMEPAGE_KEY, not the HOMEPAGE_BESTVIEW_KEY that getBestViewLevel reads for
        // "homepage", so the two minimum levels can differ.
        IToggle flag = ApolloSdk.getToggle(HOMEPAGE_KEY);
        if (flag.allow()) {
            return flag.getExperiment().getParam(MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL);
        }
        return DEFAULT_MIN_LEVEL;
    }

    /**
     * 获取针对给定的场景的比例尺
     */
    public static float getHomepageNormalLevel(boolean widget, boolean isPopUp) {
        IToggle flag = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_KEY);
        if (flag.allow()) {
            // A popup ignores the widget flag: (widget=true, isPopUp=true) reads normal_maplevel,
            // while (true, false) reads normal_maplevel_widget.
            if (isPopUp) {
                return flag.getExperiment().getParam(NORMAL_LEVEL_KEY, DEFAULT_NORMAL_LEVEL);
            }
            return flag.getExperiment().getParam(widget ? NORMAL_WIDGET_KEY : NORMAL_LEVEL_KEY, DEFAULT_NORMAL_LEVEL);
        }
        return DEFAULT_NORMAL_LEVEL;
    }

    public static boolean isPickUpFoldStrategyEnabled() {
        return ApolloSdk.getToggle(FOLD_STRATEGY_KEY).allow();
    }

    /**
     * 根据场景获取默认的比例尺
     */
    public static float getBestViewLevel(String startpage, boolean widget) {
        // Literal-first equals makes a null startpage safe; null or any unmatched page returns 14,
        // and "pickupconfirm" ignores widget.
        if ("homepage".equals(startpage)) {
            IToggle flag = ApolloSdk.getToggle(HOMEPAGE_BESTVIEW_KEY);
            if (flag.allow()) {
                return flag.getExperiment().getParam(widget ? MIN_LEVEL_WIDGET_KEY : MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL);
            }
        } else if ("pickupconfirm".equals(startpage)) {
            IToggle flag = ApolloSdk.getToggle(CONFIRM_START_KEY);
            if (flag.allow()) {
                return flag.getExperiment().getParam(MIN_LEVEL_KEY, DEFAULT_MIN_LEVEL);
            }
        }
        return DEFAULT_MIN_LEVEL;
    }

    /**
     * 根据地图拖动次数获取吸附比例
     */
    public static float getAdsorbRate(int mapdragTimes) {
        IToggle flag = ApolloSdk.getToggle("drag_map_5-1-0");
        float nearestRadioAdsorbRate = DEFAULT_RATE;
        if (flag.allow()) {
            // Zero drags reads max_range, one reads middle_range, more than one reads min_range; a
            // negative count keeps 0.05. A non-numeric parameter value makes Float.parseFloat
            // throw NumberFormatException.
            if (mapdragTimes == 0) {
                nearestRadioAdsorbRate = Float.parseFloat(flag.getExperiment().getParam("max_range", "0.05"));
            } else if (mapdragTimes == 1) {
                nearestRadioAdsorbRate = Float.parseFloat(flag.getExperiment().getParam("middle_range", "0.05"));
            } else if (mapdragTimes > 1) {
                nearestRadioAdsorbRate = Float.parseFloat(flag.getExperiment().getParam("min_range", "0.05"));
            }
        }
        // Calls allow() a second time for the log line rather than reusing the earlier result.
        MapLog.info(TAG, "getAdosorbRate-toggle.allow()=" + flag.allow() + "--nearestRate=" + nearestRadioAdsorbRate + "--mapdragTimes=" + mapdragTimes);
        return nearestRadioAdsorbRate;
    }

    public static boolean isDistanceAdsorbAfterPoiEnabled() {
        return ApolloSdk.getToggle("android_enable_distance_adsorb_after_poi").allow();
    }

    /**
     * 是否在请求前移除围栏
     */
    public static boolean isFenceRemovedBeforeRequest() {
        // The parameter is read without checking allow() first. The result is
        // true only when the value is exactly 1, so the default 0 gives false.
        return ApolloSdk.getToggle(RESET_CONTROL_KEY).getExperiment().getParam(REMOVE_FENCE_KEY, 0) == 1;
    }

    public static boolean isMoveMapToRgeoDisabled() {
        // True exactly when the toggle allows, with no experiment parameter involved.
        return ApolloSdk.getToggle(DISABLE_FIX_KEY).allow();
    }

    public static boolean isRemoveRegoReplace() {
        // Same pattern as isFenceRemovedBeforeRequest: no allow() check, and only a parameter
        // value of 1 gives true.
        return ApolloSdk.getToggle(RESET_CONTROL_KEY).getExperiment().getParam(REMOVE_REGO_KEY, 0) == 1;
    }
}
