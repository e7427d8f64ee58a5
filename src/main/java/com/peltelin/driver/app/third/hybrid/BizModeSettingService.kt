package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * Web 页面使用的听单模式设置服务
 */
class BizModeSettingService : WebServiceInitConfig.ModeSettingService
