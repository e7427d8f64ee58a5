package com.peltelin.driver.order_serving.push

/**
 * 服务中无定位推送内容 (push type 991005)
 */
data class ServingNoLocationMsg(val oid: String?, val orderStatus: Int?)
