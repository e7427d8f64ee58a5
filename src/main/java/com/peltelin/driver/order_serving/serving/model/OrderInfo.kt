package com.peltelin.driver.order_serving.serving.model

/**
 * 服务中订单信息
 */
data class OrderInfo(var orderId: String?)
