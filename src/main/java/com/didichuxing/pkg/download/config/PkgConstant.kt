/*
 * Holds compile-time constants for the offline package download code: the update interval, log and
 * cache directory names, names of the bundled package and local config file, update hosts and API
 * paths, and the error codes, a few of which also have a string key.
 */
package com.didichuxing.pkg.download.config

object PkgConstant {

    /**
     * 更新间隔
     */
    const val INTERVAL = 60

    /**
     * 日志
     */
    const val LOG_NAME = "pkgdownload"

    const val DEBUG_API_URL = "/debug"

    /**
     * zip 存放目录
     */
    const val CACHE_DIR = "pkgdownload"

    /**
     * Its value differs from CACHE_DIR, so the temporary directory and the zip directory never
     * share a name.
     */
    const val TEMP_CACHE_DIR = "pkgsdownload_temp"

    /**
     * 内置离线包
     */
    const val H5 = "h5"
    const val LOCAL_ZIP_NAME = "pkgs.zip"

    /**
     * 本地配置文件
     */
    const val LOCAL_CONFIG_NAME = "offline_pkg.conf"

    /**
     * 更新 host
     */
    const val UPDATE_HOST_PRE = "https://offline-pkg-pre.intra.pkg-host.example"
    const val UPDATE_HOST = "https://offline-pkg.pkg-host.example"
    const val UPDATE_HOST_DEBUG = "https://offline-pkg-dev.pkg-host.example"

    const val UPDATE_API_URL = "/pkgs/getUpdates"

    /**
     * 每个错误码需要有单独的异常信心，方便问题的定位
     */
    const val ERROR_NOT_INIT_CODE = -79972
    /**
     * Every error code here is negative and no two are equal, so a reported value points back to
     * exactly one constant.
     */
    const val ERROR_SDK_INIT_CODE = -19977
    const val ERROR_LOCAL_UNMAPPED = -49977
    /**
     * Only the IO-zip and merge-zip errors have a string key, each paired with the matching *_CODE
     * value.
     */
    const val ERROR_IO_ZIP = "error_io_zip"
    const val ERROR_IO_ZIP_CODE = -79971
    const val ERROR_UNZIP = -39979
    const val ERROR_MERGE_ZIP = "error_merge_zip"
    const val ERROR_MERGE_ZIP_CODE = -29977
    const val ERROR_HIT_ZIP_NO_LATEST = -69977
    const val ERROR_HIT_ZIP_NO_EXISTS = -39978
    const val ERROR_HIT_ZIP = -9977
    const val ERROR_HIT_MAGIC_EXCEPTION = -39977
    const val ERROR_DELETE_ZIP = -39980
    const val HTTP_ERROR_CODE = -59977
}
