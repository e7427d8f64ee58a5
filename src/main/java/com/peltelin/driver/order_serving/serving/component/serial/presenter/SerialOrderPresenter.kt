package com.peltelin.driver.order_serving.serving.component.serial.presenter

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.view.ISerialOrderView
import com.peltelin.driver.order_serving.serving.component.serial.view.SerialOrderView
import com.peltelin.driver.order_serving.serving.model.OrderInfo
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * Shows the serial order card in the container whenever the broad-order state has an order on
 * offer, and takes the card's confirm and hide requests.
 */
class SerialOrderPresenter(private val activity: FragmentActivity, private val container: ViewGroup) {
    private var mView: ISerialOrderView? = null
    private var mCardView: View? = null

    /**
     * Shows the order on offer now, if any, and every order dispatched later.
     */
    fun start() {
        BroadOrderApi.state().orderManager().setOrderListener { showSerialCard() }
        showSerialCard()
    }

    fun destroy() {
        BroadOrderApi.state().orderManager().setOrderListener(null)
        mView?.onDestroy()
    }

    private fun showSerialCard() {
        val order = currentOrder() ?: return
        val view = mView ?: SerialOrderView(activity, container).also {
            it.onCreate()
            mCardView = it.getView()
            it.setPresenter(this)
            mView = it
        }
        if (mCardView?.parent == null) {
            container.addView(mCardView)
        }
        OrderCache.getInstance().setOrderInfo(OrderInfo(order.orderId))
        if (isSpeedOrder()) {
            BroadOrderApi.state().isSpeedOrderShowing = true
            view.showSpeedOrderView(order)
        } else {
            view.showZhiPaiView(order)
        }
    }

    fun isSpeedOrder(): Boolean = BroadOrderApi.state().isSpeedOrderMode

    fun currentOrder(): BroadOrder? = BroadOrderApi.state().let {
        if (it.isSpeedOrderMode) it.speedOrder() else it.orderManager().currentOrder()
    }

    fun getWaitText(count: Int): CharSequence = activity.getString(R.string.hh_main_serial_wait_text, count)

    /**
     * 确认接单: announces the tts, ends the offer and hides the card; the order is then served
     * under oid.
     */
    fun confirmOrder(tts: String?, oid: String?) {
        if (!tts.isNullOrEmpty()) {
            ToastManager.getInstance().showToast(tts)
        }
        BroadOrderApi.state().orderManager().finishOrder()
        hideSerialCard()
    }

    fun hideSerialCard() {
        mView?.onViewHided()
        container.removeView(mCardView)
        BroadOrderApi.state().isSpeedOrderShowing = false
    }
}
