/*
 * Handles DMC pushes of message type 991005: each payload is logged first, and then, if data is
 * present, a tracking event is reported with its order id and status.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.BusinessTracker
import com.didi.sdk.business.api.push.DmcDiPushListener
import com.didi.sdk.business.api.push.model.DmcMsg

/**
 * 服务中无定位 DMC 推送接收器，收到消息后上报埋点
 *
 * Push Type: 991005
 */
class ServingNoLocationDmcMsgReceiver : DmcDiPushListener<ServingNoLocationMsg> {

    override fun onReceived(dmcMsg: DmcMsg<ServingNoLocationMsg>) {
        BusinessLogger.getInstance().info(
            "ServingNoLocationDmcMsgReceiver -> ",
            "msgType = ${getTargetMsgTypes().contentToString()}, data = ${dmcMsg.data}"
        )
        // A null payload is still logged above but ends handling here, so no tracking event is
        // sent.
        val msg = dmcMsg.data ?: return
        BusinessTracker.getInstance().trackEvent(
            "hh_tech_serving_no_location_push_resp_ck",
            mapOf(
                "oid" to msg.oid,
                "order_status" to msg.orderStatus
            )
        )
    }

    /**
     * Also read by the log line in onReceived.
     */
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)
}
