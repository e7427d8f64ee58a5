/*
 * Holds the host's settings for the dynamic library, copied once from a Builder into read-only
 * properties. The Builder needs only the application; the bridge callback, module provider and
 * tracker delegate are optional and stay null unless set.
 */
package com.lorretro.libdynamic

import android.app.Application
import com.lorretro.libdynamic.track.DynamicTracker

/**
 * 动态化库的配置，由宿主在启动时通过 Builder 构建
 */
class DynamicConfig private constructor(builder: Builder) {
    val application: Application = builder.application
    val bridgeCallback: BridgeCallback? = builder.bridgeCallback
    val moduleProvider: ModuleProvider? = builder.moduleProvider
    val trackerDelegate: DynamicTracker.TrackerDelegate? = builder.trackerDelegate

    /**
     * 宿主对动态化页面桥调用的回调
     */
    interface BridgeCallback

    /**
     * 宿主提供给动态化引擎的模块
     */
    interface ModuleProvider

    class Builder(internal val application: Application) {
        internal var bridgeCallback: BridgeCallback? = null
        internal var moduleProvider: ModuleProvider? = null
        internal var trackerDelegate: DynamicTracker.TrackerDelegate? = null

        /**
         * Each setter returns the same builder through apply, so calls can be chained before
         * build.
         */
        fun bridgeCallback(callback: BridgeCallback) = apply { bridgeCallback = callback }

        fun moduleProvider(provider: ModuleProvider) = apply { moduleProvider = provider }

        fun trackerDelegate(delegate: DynamicTracker.TrackerDelegate) = apply { trackerDelegate = delegate }

        fun build() = DynamicConfig(this)
    }
}
