package com.peltelin.driver.dynamic

import android.app.Application
import com.lorretro.libdynamic.DynamicConfig
import com.lorretro.libdynamic.DynamicManager

object DynamicHelper {
    /**
     * Sets up DynamicManager with this app's bridge callback, module provider and tracking
     * delegate.
     */
    fun init(app: Application) {
        DynamicManager.init(
            DynamicConfig.Builder(app)
                .bridgeCallback(DynamicBridgeCallback())
                .moduleProvider(DynamicModuleProvider())
                .trackerDelegate(TrackDelegate())
                .build()
        )
    }
}
