/*
 * Sends the satisfaction option click as one tracking event carrying its state.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate

import com.didi.sdk.business.api.BusinessTracker

object EvaluateTracker {

    /**
     * 满意度选项点击
     */
    @JvmStatic
    fun trackOption(stateEvaluate: Int) {
        BusinessTracker.getInstance().trackEvent("hh_trip_end_evaluate_option_ck", mapOf("state" to stateEvaluate))
    }
}
