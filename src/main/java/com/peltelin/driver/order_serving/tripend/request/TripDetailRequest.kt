/*
 * Posts one trip-detail request for an order, with an optional travel id and two flags. The
 * NTripDetailResponse goes straight to the caller's callback.
 */
package com.peltelin.driver.order_serving.tripend.request

import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.serving.model.NTripDetailResponse

/**
 * 行程详情请求
 */
class TripDetailRequest {

    fun request(
        oid: String,
        travelId: String?,
        needEvaluate: Boolean,
        isHistory: Boolean,
        callback: NetRequestCallback<NTripDetailResponse>
    ) {
        val params = mapOf<String, Any?>(
            "oid" to oid,
            "travel_id" to travelId,
            "need_evaluate" to if (needEvaluate) 1 else 0,
            "is_history" to if (isHistory) 1 else 0
        )
        NetClient.post("/trip/detail", params, NTripDetailResponse::class.java, callback)
    }
}
