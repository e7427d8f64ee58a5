/*
 * A TextView showing the order's start and end joined by an arrow, so start A and end B read "A →
 * B".
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.didi.sdk.business.core.broadorder.model.BroadOrder

/**
 * 串单订单信息: start and end of the order on offer.
 */
class SerialOrderCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextView(context, attrs) {

    /**
     * A null name appears as the text null.
     */
    fun bind(order: BroadOrder) {
        text = "${order.mStartName} → ${order.mEndName}"
    }
}
