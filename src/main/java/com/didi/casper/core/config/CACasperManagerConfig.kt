package com.didi.casper.core.config

/**
 * CACasperManager 的配置：requestTimeout 即 ManagerConfig 的 maxTimeOut
 */
class CACasperManagerConfig(requestTimeout: Long) : ManagerConfig(maxTimeOut = requestTimeout) {
    val requestTimeout: Long
        get() = maxTimeOut
}
