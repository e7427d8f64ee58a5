/*
 * Holds compile-time string constants in one object: parts of a "drn" scheme address, the base
 * bundle's name and prefix, snake_case event keys with Chinese labels, and camelCase timing event
 * keys. Since each is const, its value is inlined into the code that reads it, so changing one
 * needs that code rebuilt.
 */
package com.didi.drn.util

object Const {
    const val PAGE_FCP_NAME = "FCP"

    /**
     * With SCHEME_DRN, these form the parts of a scheme address; the fragment path extends the
     * page path by "/fragment".
     */
    const val SCHEME_DRN_HOST = "router"
    const val SCHEME_DRN_PATH = "/page"
    const val SCHEME_DRN_FRAGMENT_PATH = "/page/fragment"

    /**
     * The name uses a hyphen and the prefix an underscore, so the two strings differ.
     */
    const val CONST_BASE_BUNDLE_NAME = "drn-base"
    const val CONST_BASE_BUNDLE_PREFIX = "drn_base"

    const val BUNDLE_DOWNLOAD_BASE = "drn_bundle_download_base"
    const val BUNDLE_DOWNLOAD_BIZ = "drn_bundle_download_biz"
    const val BUNDLE_LOAD_BASE = "drn_bundle_load_base"
    const val BUNDLE_LOAD_BIZ = "drn_bundle_load_biz"
    const val BUNDLE_FETCH_BIZ = "drn_bundle_fetch_biz"
    const val PAGE_QUIT = "drn_page_quit"
    const val PAGE_FCP = "page_fcp"

    /**
     * Each label shares its name stem with a key above, e.g. BUNDLE_LOAD_BIZ_NAME with
     * BUNDLE_LOAD_BIZ.
     */
    const val PAGE_VIEW_NAME = "页面访问"
    const val BUNDLE_DOWNLOAD_BASE_NAME = "Base Bundle 下载"
    const val BUNDLE_LOAD_BASE_NAME = "Base Bundle 加载"
    const val BUNDLE_DOWNLOAD_BIZ_NAME = "Biz Bundle 下载"
    const val BUNDLE_LOAD_BIZ_NAME = "Biz Bundle 加载"
    const val PAGE_QUIT_NAME = "页面退出"

    // 埋点事件常量
    const val PAGE_VIEW = "pageView"
    const val BASE_BUNDLE_LOAD_START = "baseBundleLoadStart"
    const val BASE_BUNDLE_LOAD_END = "baseBundleLoadEnd"
    const val BIZ_BUNDLE_LOAD_START = "bizBundleLoadStart"
    const val BIZ_BUNDLE_LOAD_END = "bizBundleLoadEnd"
    const val RENDER_START = "renderStart"
    /**
     * Same text as PAGE_FCP_NAME, while PAGE_FCP is lowercase with an underscore.
     */
    const val FCP = "FCP"
    const val RENDER_FINISH = "renderFinish"
    const val BIZ_BUNDLE_REQUEST_START = "bizBundleRequestStart"
    const val BIZ_BUNDLE_REQUEST_END = "bizBundleRequestEnd"
    const val GET_ENGINE_START = "getEngineStart"
    const val GET_ENGINE_END = "getEngineEnd"
    const val OPEN_PAGE_START = "openPageStart"

    // 通用常量
    const val CONST_IS_FATAL = "isFatal"
    const val TRACK_END = "end"
    /**
     * Same text as BUNDLE_DOWNLOAD_BIZ_NAME; its stem matches BUNDLE_FETCH_BIZ.
     */
    const val BUNDLE_FETCH_BIZ_NAME = "Biz Bundle 下载"

    const val SCHEME_DRN = "drn"
}
