/*
 * Holds the top-level constants shared by the hybrid web layer: event and attribute names, the
 * cache directory and its byte limit, cache entry indexes, resource source codes, sensitive URL
 * parameter keys, an injected metrics script template, bridge error codes, offline package
 * broadcast keys and response header values. Being const values, they are inlined where they are
 * used.
 */
package com.didi.onehybrid.business

/**
 * 性能埋点事件名
 */
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val TRACE_ID_LENGTH = 11

/**
 * 配置版本
 */
const val VERSION = 202206

/**
 * 缓存目录最大长度（字节）
 */
const val MAX_DIR_LEN = 157286400L

/**
 * 缓存目录
 */
const val HYBRID_DIR = "fusioncache"

const val WEB_ASSEMBLER = "webAssembler"

const val WHITE_CHECKER = "whiteChecker"

const val WEB_DELEGATE = "webDelegate"

/**
 * 缓存条目索引
 */
const val ENTRY_METADATA = 0

const val ENTRY_BODY = 1

/**
 * ENTRY_METADATA (0) and ENTRY_BODY (1) fill index slots 0 and 1, so this count of 2 must grow
 * with any new entry index.
 */
const val ENTRY_COUNT = 2

/**
 * 资源来源
 */
const val SYSTEM = 1

const val HTTP = 2

const val DISK = 3

const val OFFLINE = 4

/**
 * The five source codes 1 to 5 are distinct, so a new source needs an unused number.
 */
const val ACTIVE = 5

const val MAX_SIZE_MULTIPLIER = 0.1f

/**
 * A multiplier of 0.0f gives zero whatever it scales, for example 0.0 × 1000 = 0.
 */
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0f

/**
 * URL敏感参数
 */
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

const val FUSION_URL_SENSITIVE_KRY = "param_key"

const val FUSION_URL_SENSITIVE_VALUE = "param_value"

/**
 * 敏感参数监控埋点
 */
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

/**
 * This value is an Int, while the attribute keys around it are strings.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1

const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"

/**
 * FK-Metrics向网页注入的js脚本
 */
const val UPLOAD_JS = ("javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();")

/**
 * UA标识
 */
const val FUSION_UA = "FusionKit/2.0.0"

/**
 * 错误码
 */
const val ERROR_CODE_NO_MODULE = "400"

/**
 * Error codes are strings running from "400" to "403".
 */
const val ERROR_CODE_NO_INTERFACE = "401"

const val ERROR_CODE_INVALID_ARGUMENTS = "402"

const val ERROR_CODE_CALLBACK = "403"

/**
 * 离线包事件
 */
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"

const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"

const val FUSION_OFFLINE_DEF_EVENT = "0"

/**
 * These event type values are strings, while the message code below is an Int.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"

const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

/**
 * 资源来源header
 */
const val FUSION_HEADER_KEY = "fusion_source"

const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val FUSION_HEADER_SOURCE_NET = "net"

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

/**
 * This is the standard CORS response header name.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
