package com.didi.sdk.business.core.broadorder.api

import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the order on offer and the listeners that get its results in speed-order mode.
 */
class BroadOrderManager internal constructor() {
    private var mCurrentOrder: BroadOrder? = null
    private val mListeners = CopyOnWriteArrayList<BroadOrderResultListener.Callback>()
    private var mOrderListener: ((BroadOrder) -> Unit)? = null

    fun currentOrder(): BroadOrder? = mCurrentOrder

    fun isOrderInvalid(): Boolean = mCurrentOrder == null

    fun finishOrder() {
        mCurrentOrder = null
    }

    /**
     * A new order is on offer: it becomes the current one and the order listener is told.
     */
    fun dispatchOrder(order: BroadOrder) {
        mCurrentOrder = order
        mOrderListener?.invoke(order)
    }

    fun setOrderListener(listener: ((BroadOrder) -> Unit)?) {
        mOrderListener = listener
    }

    fun addListener(listener: BroadOrderResultListener.Callback) {
        mListeners.addIfAbsent(listener)
    }

    fun removeListener(listener: BroadOrderResultListener.Callback) {
        mListeners.remove(listener)
    }

    internal fun notifyListeners(action: (BroadOrderResultListener.Callback) -> Unit) {
        mListeners.forEach(action)
    }
}
