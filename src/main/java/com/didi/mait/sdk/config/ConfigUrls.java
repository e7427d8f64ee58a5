/*
 * Holds the MAIT path, file name and URL constants, and builds the config download URL from an app
 * id, an optional suffix and a config type. The getter methods return fixed constants. Several
 * constants are aliases of others, so both names give the same value.
 */
package com.didi.mait.sdk.config;

import android.text.TextUtils;

/**
 * MAIT 配置常量与 URL 构造工具
 */
public class ConfigUrls {

    // ==================== 路径与文件名常量 ====================

    /** packages 目录名 */
    public static final String PACKAGES_DIR = "packages";

    public static final String MAIT_DIR = "mait";

    public static final String PACKAGES_PATH = PACKAGES_DIR;

    /** MAIT 配置文件名称 */
    public static final String CONFIG_FILE_NAME = "config.json";

    public static final String MAIT_NAME = "mait";

    public static final String PREVIEW = "preview";

    public static final String NORMAL = "normal";

    public static final String LAZY = "lazy";

    public static final String SUCCESS_SUFFIX = ".SUCCESS";

    // ==================== URL 与文件名模板 ====================

    public static final String CONFIG_URL_PREFIX = "https://cdn.example/mait/config/";

    public static final String CONFIG_BASE_URL = CONFIG_URL_PREFIX;

    public static final String PREVIEW_CONFIG_FORMAT = "mait_%s_preview.json";

    /**
     * The placeholders are filled in order: first the app id, then the suffix with its leading
     * underscore.
     */
    public static final String STABLE_CONFIG_FORMAT = "mait_%s_android%s_stable.json";

    public static final String CONFIG_FILE_FORMAT = "mait_%s_android%s.json";

    public static final String STAR_BASE_URL = "https://upload.example";

    public static final String STAR_HOST = STAR_BASE_URL;

    public static final String PUBLIC_URLS_URL = STAR_BASE_URL + "/upload/getPublicUrls.node";

    public static final String PUBLIC_URLS_ENDPOINT = PUBLIC_URLS_URL;

    // ==================== 公共工具方法 ====================

    /**
     * 获取 MAIT 配置 URL
     * configType 为 2 时返回 stable 配置，为 3 时返回 preview 配置，其余返回默认配置
     */
    public static String buildConfigUrl(String appId, String appSuffix, int configType, int env) {
        // A null or empty suffix becomes an empty string, and any other suffix gets a leading
        // underscore, so an empty suffix adds no underscore to the name.
        appSuffix = TextUtils.isEmpty(appSuffix) ? "" : "_" + appSuffix;
        switch (configType) {
            case 2:
                // With type 2, app id "a" and suffix "x" give the prefix followed by
                // "mait_a_android_x_stable.json".
                return String.format(CONFIG_URL_PREFIX + STABLE_CONFIG_FORMAT, appId, appSuffix);
            case 3:
                // Type 3 uses only the app id, so any suffix is dropped.
                return String.format(CONFIG_URL_PREFIX + PREVIEW_CONFIG_FORMAT, appId);
            default:
                // Any other type, for example 0, with an empty suffix gives the prefix followed by
                // "mait_a_android.json".
                return String.format(CONFIG_URL_PREFIX + CONFIG_FILE_FORMAT, appId, appSuffix);
        }
    }

    /**
     * 获取公共URL接口地址
     */
    public static String getPublicUrlsEndpoint(int env) {
        return PUBLIC_URLS_URL;
    }

    /**
     * 获取 Star 服务主机地址
     */
    public static String getStarHost(int env) {
        return STAR_BASE_URL;
    }

    /**
     * 获取 packages 目录名
     */
    public static String getPackagesDir(int env) {
        return PACKAGES_DIR;
    }
}
