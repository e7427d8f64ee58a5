/*
 * Turns one SerialTrackEvent into a single hh_serial_order_card_sw tracking event whose four
 * params carry its type, order id, isType4 flag and time.
 */
package com.peltelin.driver.order_serving.serving.component.serial.track

import com.didi.sdk.business.api.BusinessTracker
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent

object SerialTrackRecorder {

    @JvmStatic
    fun record(event: SerialTrackEvent) {
        BusinessTracker.getInstance().trackEvent(
            "hh_serial_order_card_sw",
            mapOf(
                "type" to event.type,
                "oid" to event.orderId,
                "is_type4" to event.isType4,
                "time" to event.timeMillis
            )
        )
    }
}
