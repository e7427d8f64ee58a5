package com.didi.casper.core.config

import android.content.Context
import com.didi.casper.core.base.util.CADensityUtil

class CasperConfig @JvmOverloads constructor(
    val context: Context,
    val netConfig: NetConfig = NetConfig(),
    val cacheConfig: CacheConfig = CacheConfig(context.cacheDir.absolutePath)
) {
    init {
        // Passes the application context rather than the one given, so the density helper is set
        // up from a context that outlives any single screen.
        CADensityUtil.init(context.applicationContext)
        current = this
    }

    companion object {
        // The config built last; the SDK's own requests read its NetConfig.
        var current: CasperConfig? = null
    }
}
