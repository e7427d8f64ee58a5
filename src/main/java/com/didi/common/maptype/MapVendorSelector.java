/*
 * Picks a map vendor from the host application's package name and exposes a few flags backed by
 * remote toggles. selectVendor tests the package against a fixed chain of exact names, then one
 * substring check, and otherwise falls back to the caller's vendor or MapVendor.DIDI. Some
 * branches read an ApolloSdk toggle, so their result can change between calls. The other methods
 * also query toggles by key on every call and keep no state of their own.
 */
package com.didi.common.maptype;

import android.content.Context;

import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.ApolloSdk;
import com.didichuxing.apollo.sdk.IToggle;
import com.didichuxing.security.safecollector.SafeCollector;

public class MapVendorSelector {
    /**
     * Exact package names compared in selectVendor. The first matching branch decides, so the
     * order of the branches matters more than the order of these constants.
     */
    private static final String PASSENGER_PACKAGE = "com.sdu.didi.psnger";
    private static final String DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String GSUI_PACKAGE = "com.sdu.didi.gsui";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";
    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";

    private static final String DIDIGLOBAL_TAG = "didiglobal";
    private static final String DIDI_TAG = "didi";
    private static final String TENCENT_TAG = "tencent";

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String PASSENGER_MAPTYPE_TOGGLE_KEY = "didimap_android_passenger_maptype_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE_KEY = "didimap_android_new_map_type_toggle";
    private static final String MAP_TYPE_TOGGLE_KEY = "didimap_android_map_type_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE_KEY = "didimap_android_hwi_navi_feature_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE_KEY = "didimap_android_hwi_navi_bobao_toggle";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE_KEY = "hawaii_show_google_tile_toggle";

    private static final String SOFA_DRIVER_MAP_TOGGLE_KEY = "sofa_driver_didi_map";
    private static final String PASSENGER_NEW_MAPTYPE_TOGGLE_KEY = "didimap_android_psger_new_maptype_toggle";

    /**
     * A null context, or a null application context, leaves packageName empty. An empty name
     * matches none of the listed packages, so the call goes straight to the fallback at the end.
     */
    public static MapVendor selectVendor(MapVendor vendor, Context context) {
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = SafeCollector.getCurrentPackage(context.getApplicationContext());
        }

        // For this package, MapVendor.GOOGLE is kept and every other input, including DMAP_ONLY
        // and null, becomes DIDI.
        if (packageName.equals(PASSENGER_PACKAGE)) {
            if (vendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }

            if (vendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }
            return MapVendor.DIDI;

        } else if (packageName.equals(GSUI_PACKAGE)) {
            // Ignores the requested vendor entirely. The toggle alone chooses between TENCENT and
            // DIDI.
            IToggle newMapTypeToggle = ApolloSdk.getToggle(NEW_MAP_TYPE_TOGGLE_KEY);
            if (newMapTypeToggle.allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        } else if(PROVIDER_PACKAGE.equals(packageName)) {
            // 是否走滴滴自建地图
            IToggle didiMapToggle = ApolloSdk.getToggle(SOFA_DRIVER_MAP_TOGGLE_KEY);
            // When the toggle is off this branch returns nothing, so control falls through to the
            // fallback below: the caller's vendor, or DIDI if that is null.
            if(didiMapToggle.allow()) {
                return MapVendor.DIDI;
            }
        } else if(APP99_PAX_PACKAGE.equals(packageName)){
            
            return MapVendor.GOOGLE;

        } else if(APP99_DRIVER_PACKAGE.equals(packageName)){
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        }  else if (DRIVER_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        }  else if (DEMO_GLOBAL_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        }  else if (DRIVER_AU_PACKAGE.equals(packageName)) {

            return MapVendor.GOOGLE;
        } else if (packageName.contains(DIDIGLOBAL_TAG)) {

            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(packageName)) {

            return MapVendor.DIDI;
        }
        // Fallback for unmatched packages and for the provider branch with its toggle off. A null
        // vendor becomes DIDI; anything else is returned unchanged.
        if (vendor == null) {
            return MapVendor.DIDI;
        }
        return vendor;
    }


    /**
     * Reads the toggle on every call, so the answer follows remote changes without caching.
     */
    public static boolean isMapTypeToggleOn() {
        return ApolloSdk.getToggle(MAP_TYPE_TOGGLE_KEY).allow();
    }

    /**
     * Returns the experiment's NAVI_FEATURE value only while the toggle is on. When the toggle is
     * off, the result is the empty string.
     */
    public static String getNaviFeature() {

        IToggle naviFeatureToggle = ApolloSdk.getToggle(HWI_NAVI_FEATURE_TOGGLE_KEY);
        if (naviFeatureToggle.allow()) {

            // The parameter is read as a string. A missing parameter yields the
            // empty default.
            return naviFeatureToggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }

        return "";
    }

    /**
     * True only for the passenger package with the toggle allowing it. A null context, or any
     * other package, gives false.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String packageName = "";
        if (context != null && context.getApplicationContext() != null) {
            packageName = SafeCollector.getCurrentPackage(context.getApplicationContext());
        }
        if (packageName.equals(PASSENGER_PACKAGE)) {

            IToggle toggle = ApolloSdk.getToggle(HAWAII_GOOGLE_TILE_TOGGLE_KEY, true);
            return toggle.allow();
        }
        return false;
    }

    /**
     * Constant true, whatever the toggles or package.
     */
    public static boolean isEnabled() {
        return true;
    }
}
