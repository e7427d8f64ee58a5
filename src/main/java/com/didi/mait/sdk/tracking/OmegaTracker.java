/*
 * Builds the parameter map for five SDK lifecycle events and sends each event two ways: first to
 * the listener registered in EventBus for the app id, then to the imported tracking SDK's
 * trackEvent. Every method creates a fresh map and passes that same instance to both receivers, so
 * a listener that changes the map also changes what the SDK receives. The class keeps no state of
 * its own.
 */
package com.didi.mait.sdk.tracking;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    public final static String SDK_NAME = "tech_mait_sdk";

    public static final String EVENT_INIT = SDK_NAME + "_init";
    public static final String EVENT_LOCAL_INSTALL = SDK_NAME + "_local_install";
    public static final String EVENT_REMOTE_INSTALL = SDK_NAME + "_remote_install";
    public static final String EVENT_LOAD = SDK_NAME + "_load";
    public static final String EVENT_RELAUNCH = SDK_NAME + "_relaunch";

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_ENV = "env";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String KEY_URL = "url";

    /**
     * appId is both a parameter and the EventBus routing key; a null appId makes the
     * ConcurrentHashMap lookup throw before the SDK call is reached.
     */
    public static void trackInit(final String appId, final String appVersion, final boolean isLastAppCrash) {
        Map<String, Object> param = new HashMap<>();
        param.put(KEY_APP_ID, appId);
        param.put(KEY_APP_VERSION, appVersion);
        param.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        EventBus.dispatch(appId, EVENT_INIT, param);
        OmegaSDK.trackEvent(EVENT_INIT, param);
    }

    public static void trackLocalInstall(final String appId, final String assetsDir, final boolean isLastAppCrash,
                                         final BundleConfig oldConfig, final BundleConfig newConfig,
                                         final int errorCode, final long timeCost) {
        Map<String, Object> param = new HashMap<>();
        param.put(KEY_APP_ID, appId);
        param.put(KEY_ASSETS_DIR, assetsDir);
        param.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        param.put(KEY_ERROR_CODE, errorCode);
        // Configs are stored as their string form; string concatenation turns a null config into
        // the text "null" rather than a null value.
        param.put(KEY_OLD_CONFIG, oldConfig + "");
        // cur_config falls back to the old config when there is no new one, so old=A, new=null
        // puts A's string under both keys, and old=null, new=null puts "null" under both.
        param.put(KEY_CUR_CONFIG, (newConfig == null ? oldConfig + "" : newConfig + ""));
        param.put(KEY_TIME_COST, timeCost);
        EventBus.dispatch(appId, EVENT_LOCAL_INSTALL, param);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, param);
    }

    public static void trackRemoteInstall(final String appId, final String appVersion, final BundleConfig oldConfig,
                                          final BundleConfig newConfig, final int env, final int errorCode,
                                          final long timeCost) {
        Map<String, Object> param = new HashMap<>();
        param.put(KEY_APP_ID, appId);
        param.put(KEY_APP_VERSION, appVersion);
        param.put(KEY_ENV, env);
        param.put(KEY_ERROR_CODE, errorCode);
        param.put(KEY_OLD_CONFIG, oldConfig + "");
        param.put(KEY_CUR_CONFIG, (newConfig == null ? oldConfig + "" : newConfig + ""));
        // Without a new config the event reports false; otherwise it copies the new config's
        // isMandatory flag.
        param.put(KEY_IS_MANDATORY, (newConfig == null ? false : newConfig.isMandatory));
        param.put(KEY_TIME_COST, timeCost);
        EventBus.dispatch(appId, EVENT_REMOTE_INSTALL, param);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, param);

    }

    public static void trackLoad(final String appId, final String url, final boolean isLastAppCrash,
                                 final boolean isSucceed, final long timeCost) {
        // TextUtils.isEmpty covers both null and "", and in either case neither the listener nor
        // the SDK sees a load event.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> param = new HashMap<>();
        param.put(KEY_APP_ID, appId);
        param.put(KEY_URL, url);
        param.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        param.put(KEY_IS_SUCCEED, isSucceed);
        param.put(KEY_TIME_COST, timeCost);
        EventBus.dispatch(appId, EVENT_LOAD, param);
        OmegaSDK.trackEvent(EVENT_LOAD, param);

    }

    /**
     * The relaunch event carries only the app id.
     */
    public static void trackRelaunch(final String appId) {
        Map<String, Object> param = new HashMap<>();
        param.put(KEY_APP_ID, appId);
        EventBus.dispatch(appId, EVENT_RELAUNCH, param);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, param);

    }
}
