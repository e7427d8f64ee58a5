/*
 * Sends SDK lifecycle reports to a stat endpoint over HTTP. Each public report method puts its
 * attributes into a small map and serialises it with Gson via toJson. It then adds that string to
 * the common fields from buildParams (tracker name, user agent, OS and event name) and hands the
 * whole map to post, which sends it asynchronously with OkHttp. The endpoint, referer and tracker
 * name come from statUrl, hostUrl and trackerName. statEndpoint is the only non-final static field
 * and is read on each post.
 */
package com.didi.mait.sdk.tracking;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Builds the attribute payloads for SDK lifecycle events and posts each report to the stat
 * endpoint. Each report nests its attributes as a JSON string under "attrs", not as a nested map.
 */
public class StatEvents {

    private final static String SDK_NAME = "tech_mait_sdk";

    private final static String STATUS = "status";
    /**
     * SERVER_STAT_URL is declared further down, but it is a compile-time constant built only from
     * string literals, so its value is inlined here rather than read during class initialisation.
     */
    private final static String STAT_URL = StatEvents.SERVER_STAT_URL;

    private final static String EVENT_INIT = SDK_NAME + "_init";
    private final static String EVENT_LOAD = SDK_NAME + "_load";
    private final static String EVENT_CUR_CONFIG = SDK_NAME + "_cur_config";
    private final static String EVENT_LOCAL_INSTALL = SDK_NAME + "_local_install";
    private final static String EVENT_REMOTE_DOWNLOAD = SDK_NAME + "_remote_download";
    private final static String EVENT_REMOTE_INSTALL = SDK_NAME + "_remote_install";
    private final static String EVENT_MODULE_DOWNLOAD = SDK_NAME + "_module_download";
    private final static String EVENT_MODULE_INSTALL = SDK_NAME + "_module_install";
    private final static String EVENT_MODULE_CANCEL_INSTALL = SDK_NAME + "_module_cancel_install";

    private final static String KEY_PACKAGE = "pn";
    private final static String KEY_URL = "url";
    private final static String KEY_USER_AGENT = "ua";
    private final static String KEY_ATTRS = "attrs";
    private final static String KEY_OS = "ot";

    private final static String KEY_EXTRA = "e";

    private final static String KEY_APP_ID = "app_id";
    private final static String KEY_MODULE_ID = "module_id";
    private final static String KEY_MODULE_VERSION = "module_version";
    private final static String KEY_STATIC_VERSION = "static_version";
    private final static String KEY_NATIVE_VERSION = "native_version";

    private final static String KEY_MODULES = "modules";

    /**
     * Used where a report derives its status from whether a config or module is present, or from a
     * success flag: 0 for success, -1 for failure.
     */
    private final static int SUCCESS_CODE = 0;
    private final static int FAILURE_CODE = -1;

    /**
     * Any exception from Gson is swallowed and yields an empty string, so the report is still
     * posted, with an empty attrs value or an empty body.
     */
    private static String toJson(Object obj) {
        String json = "";
        try {
            json = new Gson().toJson(obj);
        } catch (Exception e) {

        }
        return json;
    }

    /**
     * Posts one report as JSON to the stat endpoint, off the calling thread; a failure is dropped.
     */
    private static void post(Map<String, Object> params, int type) {
        Request.Builder builder = new Request.Builder().url(statUrl(type))
                .post(RequestBody.create(toJson(params), MediaType.parse("application/json")));
        // builder.header replaces any earlier value for the same name, so each header from
        // buildHeaders is sent once.
        for (Map.Entry<String, String> header : buildHeaders(type).entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // enqueue runs the call on the client's dispatcher threads and returns at once; callers
        // never learn the outcome.
        CLIENT.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection back to the shared client; the body
                // is never read.
                response.close();
            }
        });
    }

    private static Map<String, String> buildHeaders(int type) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // The referer is the base URL from hostUrl, even when statEndpoint has been pointed
        // elsewhere.
        headers.put("referer", hostUrl(type));
        return headers;
    }

    /**
     * These are the outer fields common to every report: tracker name under "pn", Mait.userAgent
     * (read at call time) under "ua", "android" under "ot" and the event name under "e". Callers
     * add "attrs" and, for loads, "url".
     */
    private static Map<String, Object> buildParams(String event, int type) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PACKAGE, trackerName(type));
        params.put(KEY_USER_AGENT, Mait.userAgent);
        params.put(KEY_OS, "android");
        params.put(KEY_EXTRA, event);
        return params;
    }

    /**
     * Joins modules as "id:version" with commas. For example, modules (3,"1.0") and (5,"2.1") give
     * "3:1.0,5:2.1". A null config, a null list or an empty list gives "".
     */
    public static String moduleList(BundleConfig config) {
        String modules = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                modules += module.id + ":" + module.version + ",";
            }
        }
        if (!TextUtils.isEmpty(modules)) {
            // This is reached only after at least one module was appended, so the last character
            // is always the trailing comma.
            modules = modules.substring(0, modules.length() - 1);
        }
        return modules;
    }

    public static void reportInit(String appId, String nativeVersion, int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_INIT, type);
        // The outer body holds attrs as an escaped string, e.g. {"attrs":"{\"app_id\":\"a\"}"}.
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig oldConfig,
                                          BundleConfig newConfig, int status, int code, int type) {
        // Statuses -100 and -101 produce no report at all.
        if (status == -100 || status == -101) {
            return;
        }

        // Prefers the new config and falls back to the old one; with neither, static_version is
        // "".
        BundleConfig config = newConfig != null ? newConfig : oldConfig;
        String staticVersion = config != null ? config.version : "";

        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, staticVersion);
        loads.put(STATUS, status);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_LOCAL_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig newConfig,
                                            int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, newConfig != null ? newConfig.version : "");
        loads.put(KEY_MODULES, moduleList(newConfig));
        // The status is derived rather than passed in: 0 when a new config arrived, -1 when
        // newConfig is null.
        loads.put(STATUS, newConfig != null ? SUCCESS_CODE : FAILURE_CODE);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_REMOTE_DOWNLOAD, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig oldConfig,
                                           BundleConfig newConfig, int status, int code, int type) {
        // Status -121 produces no report.
        if (status == -121) {
            return;
        }

        BundleConfig config = newConfig != null ? newConfig : oldConfig;
        String staticVersion = config != null ? config.version : "";

        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, staticVersion);
        // The module list comes from the same chosen config as static_version, so both describe
        // one config.
        loads.put(KEY_MODULES, moduleList(config));
        loads.put(STATUS, status);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_REMOTE_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_CUR_CONFIG, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportLoad(String appId, String nativeVersion, BundleConfig config,
                                  String url, BundleConfig.Module module, int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        // A null module is reported as id 0, version "" and status -1. The status reflects only
        // whether a module was found, not the url.
        loads.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        loads.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        loads.put(STATUS, module != null ? SUCCESS_CODE : FAILURE_CODE);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_LOAD, type);
        // url sits in the outer params beside attrs, not inside the attrs JSON.
        params.put(KEY_URL, url);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config,
                                           BundleConfig.Module module, int status, int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        loads.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        loads.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // The caller's status is passed through unchanged, unlike reportLoad, which derives it.
        loads.put(STATUS, status);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_MODULE_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    /**
     * The static version arrives as a string instead of being read from a config, and the success
     * flag maps to 0 or -1.
     */
    public static void reportModuleDownload(String appId, String nativeVersion, String staticVersion,
                                            BundleConfig.Module module, boolean isSucceed, int code, int type) {
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, staticVersion);
        loads.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        loads.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        loads.put(STATUS, isSucceed ? SUCCESS_CODE : FAILURE_CODE);
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_MODULE_DOWNLOAD, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config,
                                                 BundleConfig.Module module, int code, int type) {
        // This report carries no status key.
        Map<String, Object> loads = new HashMap<>();
        loads.put(KEY_APP_ID, appId);
        loads.put(KEY_NATIVE_VERSION, nativeVersion);
        loads.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        loads.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        loads.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        String attrs = toJson(loads);

        Map<String, Object> params = buildParams(EVENT_MODULE_CANCEL_INSTALL, type);
        params.put(KEY_ATTRS, attrs);
        post(params, type);
    }

    /**
     * Returns the same fixed name whatever type is passed.
     */
    private static String trackerName(int type) {
        return TRACKER_NAME;
    }

    public final static String TRACKER_NAME = "mait_tracker";

    public final static String TRACKER_ID = "mait_tracker";

    private static String hostUrl(int type) {
        return BASE_URL;
    }

    /**
     * Because statEndpoint is read here on each post, a change applies to every report posted
     * after it.
     */
    private static String statUrl(int type) {
        return statEndpoint;
    }

    public final static String BASE_URL = "https://tracker.example";

    public final static String SERVER_URL = BASE_URL;

    private final static String SERVER_STAT_URL = SERVER_URL + "/golden/stat";

    /**
     * Where reports are posted: the stat URL unless the host app (or a test) points it elsewhere.
     */
    public static String statEndpoint = STAT_URL;

    /**
     * One client is shared by all posts, so connections and threads are pooled across reports.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
}
