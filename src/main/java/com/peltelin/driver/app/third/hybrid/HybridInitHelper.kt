package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

class HybridInitHelper {

    class HybridWebServiceInitConfig : WebServiceInitConfig {

        /**
         * Built on the first getModeSettingService call and reused afterwards; the default lazy
         * mode synchronizes that first creation, so every caller gets one shared instance.
         */
        private val _modeSettings by lazy { BizModeSettingService() }

        /**
         * Follows the same lazy rule: a single BizOnlineService is created on the first
         * getOnlineService call.
         */
        private val _onlineService by lazy { BizOnlineService() }

        override fun getModeSettingService(): BizModeSettingService {
            return _modeSettings
        }

        override fun getOnlineService(): BizOnlineService {
            return _onlineService
        }
    }
}
