package com.peltelin.driver.app.third.hybrid

import com.didi.sdk.business.api.WebServiceInitConfig

/**
 * Web 页面使用的出车状态服务
 */
class BizOnlineService : WebServiceInitConfig.OnlineService
