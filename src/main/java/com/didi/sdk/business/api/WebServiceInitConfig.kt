/*
 * Declares two nested interfaces with no members and one getter that returns each.
 */
package com.didi.sdk.business.api

/**
 * 宿主交给 Web 容器的业务服务
 */
interface WebServiceInitConfig {

    /**
     * 听单模式设置
     */
    interface ModeSettingService

    /**
     * 出车（在线）状态
     */
    interface OnlineService

    fun getModeSettingService(): ModeSettingService

    fun getOnlineService(): OnlineService
}
