/*
 * A lazily created singleton that gives the host's environment tag from a provider found through
 * the service loader.
 */
package com.didichuxing.pkg.download.core

import com.didichuxing.foundation.spi.ServiceLoader
import com.didichuxing.pkg.download.config.PkgDownloadProvider

/**
 * 离线包 SDK 的核心，宿主的配置来自 SPI 注册的 PkgDownloadProvider
 */
class PkgCore private constructor() {

    private val provider: PkgDownloadProvider? by lazy {
        // The lookup runs once, on first access, and its result is kept for later calls.
        ServiceLoader.load(PkgDownloadProvider::class.java).get()
    }

    /**
     * 宿主环境标识；宿主没有注册 provider 时为空串
     */
    val xenv: String
        get() = provider?.getXenv().orEmpty()

    companion object {
        val instance: PkgCore by lazy { PkgCore() }
    }
}
