package com.peltelin.driver.dynamic

import android.app.Application
import com.lorretro.libdynamic.DynamicConfig
import com.lorretro.libdynamic.DynamicManager
import com.lorretro.libdynamic.net.DynamicNet

object DynamicHelper {
    /**
     * Sets up DynamicManager with this app's bridge callback, module provider and tracking
     * delegate, and routes the dynamic engines' HTTP through the app's client.
     */
    fun init(app: Application) {
        DynamicManager.init(
            DynamicConfig.Builder(app)
                .bridgeCallback(DynamicBridgeCallback())
                .moduleProvider(DynamicModuleProvider())
                .trackerDelegate(TrackDelegate())
                .build()
        )
        DynamicNet.casperNet = DynamicHttp
        DynamicNet.hummerNet = DynamicHttp
    }
}
