/*
 * Holds card loading options; only wrapContainer, estimatedSize and ignoreViewCache can change
 * after construction.
 */
package com.didi.casper.core.config

import android.util.Size
import com.didi.casper.core.util.CasperSdkConfig

/**
 * maxTimeOut reads a seconds value from SDK config, defaulting to 10, and multiplies it by 1000L,
 * so 10 becomes 10000 ms.
 */
open class ManagerConfig(
    //包一层容器
    var wrapContainer: Boolean = false,
    //获取卡片以及加载资源的最长处理时间
    val maxTimeOut: Long = CasperSdkConfig.getInt(
        "casper_sdk_config_new",
        "net_max_timeout", 10
    ) * 1000L,
    //透传给卡片的自定义数据key
    val injectDataKey: String = "injectData",

    val isAutoReleaseGarbage: Boolean = true,
    //卡片的预估宽高
    var estimatedSize: Size? = null
) {
    //忽略view cache
    var ignoreViewCache = false
}
