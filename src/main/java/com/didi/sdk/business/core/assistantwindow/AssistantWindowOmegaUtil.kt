package com.didi.sdk.business.core.assistantwindow

import com.didi.sdk.business.api.OmegaManager

/**
 * 司机公用小浮条数据上报工具类，涵盖omega埋点上报功能
 */
class AssistantWindowOmegaUtil {

    companion object {

        /**
         * 司机公用小浮条曝光
         * @param page String 页面类型
         * @param dock_status String 浮条类型
         * @param dock_status_sub String 浮窗内容类型
         */
        @JvmStatic
        fun reportDockSw(page: String, dock_status: String, dock_status_sub: String) {
            // Both events send the same three keys, so keep this map in step with reportDockCk.
            OmegaManager.instance.trackEvent(
                "hh_dri_dock_sw",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }

        /**
         * 司机公用小浮条点击
         * @param page String 页面类型
         * @param dock_status String 浮条类型
         * @param dock_status_sub String 浮窗内容类型
         */
        @JvmStatic
        fun reportDockCk(page: String, dock_status: String, dock_status_sub: String) {
            OmegaManager.instance.trackEvent(
                "hh_dri_dock_ck",
                mapOf(
                    "page" to page,
                    "dock_status" to dock_status,
                    "dock_status_sub" to dock_status_sub
                )
            )
        }

    }
}
