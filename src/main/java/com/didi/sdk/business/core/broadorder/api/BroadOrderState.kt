package com.didi.sdk.business.core.broadorder.api

import android.content.Context
import android.view.accessibility.AccessibilityManager
import app.context.ApplicationContextHolder
import com.didi.sdk.business.core.broadorder.model.BroadOrder

/**
 * 播单状态
 */
class BroadOrderState internal constructor() {
    /**
     * 极速单模式: the order is confirmed without a strive request, and results reach the
     * orderManager's listeners instead of the view model's LiveData.
     */
    var isSpeedOrderMode = false

    var isSpeedOrderShowing = false

    private val mOrderManager = BroadOrderManager()

    /**
     * 系统无障碍服务是否开启
     */
    val isAccessibilityOpen: Boolean
        get() = (ApplicationContextHolder.getApplicationContext()
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isEnabled

    fun orderManager(): BroadOrderManager = mOrderManager

    /**
     * The order on offer while in speed-order mode, else null.
     */
    fun speedOrder(): BroadOrder? = if (isSpeedOrderMode) mOrderManager.currentOrder() else null
}
