package com.peltelin.driver.order_serving.serving.model

/**
 * 串单卡片埋点
 */
data class SerialTrackEvent(val type: Int, val orderId: String, val isType4: Boolean, val timeMillis: Long)
