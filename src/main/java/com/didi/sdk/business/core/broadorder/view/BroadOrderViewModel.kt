/*
 * The view model reads the order through BroadOrderApi's shared state, so it holds no order of its
 * own. Results are wrapped into the model classes and routed by deliver. The countdown is one
 * Runnable on the main looper that posts itself again each second, and onCleared cancels it.
 * Loading state changes only when callers use setLoading or hideLoading.
 */
package com.didi.sdk.business.core.broadorder.view

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.didi.sdk.business.api.SecurityReportService
import com.didi.sdk.business.core.broadorder.BroadOrderAbilityListener
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultListener
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.server.BroadOrderServer
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderResultLiveData
import com.didichuxing.foundation.spi.ServiceLoader

/**
 * Sends the strive and refuse requests for the order on offer and hands their results on: to the
 * orderManager's listeners in speed-order mode, else to the LiveData below. Each request sent is
 * reported to security reporting with the order id. Also runs the grab countdown.
 */
class BroadOrderViewModel : ViewModel() {
    /**
     * One LiveData per result kind; these are used only outside speed-order mode.
     */
    val striveSucceedLiveData = BroadOrderResultLiveData<BroadOrderStriveResult>()
    val strivedFailedLiveData = BroadOrderResultLiveData<BroadOrderStriveResult>()
    val orderStrivedLiveData = BroadOrderResultLiveData<BroadOrderStriveResult>()
    val orderCanceledApiLiveData = BroadOrderResultLiveData<BroadOrderStriveResult>()
    val orderCanceledPushLiveData = BroadOrderResultLiveData<BroadOrderResultCancelled>()
    val refuseSucceedLiveData = BroadOrderResultLiveData<BroadOrderRefuseResponse>()
    val refuseFailedLiveData = BroadOrderResultLiveData<BroadOrderRefuseResponse>()

    private var mAbilityListener: BroadOrderAbilityListener? = null
    private val mHandler = Handler(Looper.getMainLooper())
    private var mCountDown: Runnable? = null
    /**
     * Looked up once when the view model is created and used for every strive and refuse report.
     */
    private val mSecurityReport = ServiceLoader.load(SecurityReportService::class.java).get()

    fun setAbilityListener(listener: BroadOrderAbilityListener) {
        mAbilityListener = listener
    }

    /**
     * Only forwards to the ability listener; with none set, the call does nothing.
     */
    fun setLoading(isLoading: Boolean) {
        mAbilityListener?.onLoadingChanged(isLoading)
    }

    fun hideLoading() {
        setLoading(false)
    }

    fun striveOrder(cheatModel: BroadOrderCheatModel?) {
        val order = currentOrder() ?: return
        // Reported before the request goes out, so the report is made even if the request then
        // fails.
        mSecurityReport.reportGrabOrder(order.orderId)
        // Only whether a cheat model exists is passed, as a flag; its contents are not sent.
        BroadOrderServer.strive(order.orderId, cheatModel != null) { code, orderId, msg ->
            val result = BroadOrderStriveResult()
            // orderID comes from the callback, not from the order that was sent; tts is left
            // unset.
            result.orderID = orderId
            result.msg = msg
            // Example: CODE_TAKEN goes to orderStrivedLiveData or onOrderStrived. Any code not
            // listed counts as a failed strive.
            when (code) {
                BroadOrderServer.CODE_OK -> deliver(striveSucceedLiveData, result) { it.onStriveSucceed(result) }
                BroadOrderServer.CODE_TAKEN -> deliver(orderStrivedLiveData, result) { it.onOrderStrived(result) }
                BroadOrderServer.CODE_CANCELLED -> deliver(orderCanceledApiLiveData, result) { it.onOrderCanceledApi(result) }
                else -> deliver(strivedFailedLiveData, result) { it.onStriveFailed(result) }
            }
        }
    }

    fun refuseOrder() {
        val order = currentOrder() ?: return
        mSecurityReport.reportRefuseOrder(order.orderId)
        BroadOrderServer.refuse(order.orderId) { code, orderId, msg ->
            val response = BroadOrderRefuseResponse()
            response.oid = orderId
            response.errmsg = msg
            if (code == BroadOrderServer.CODE_OK) {
                // Cleared before delivery, so a receiver already sees no current order and a
                // repeated refuseOrder returns early. A failed refuse keeps the order for another
                // try.
                BroadOrderApi.state().orderManager().finishOrder()
                deliver(refuseSucceedLiveData, response) { it.onRefuseSucceed(response) }
            } else {
                deliver(refuseFailedLiveData, response) { it.onRefuseFailed(response) }
            }
        }
    }

    /**
     * Ticks once a second from tWait (or defaultSecs when tWait is not positive) down to 1, then
     * calls grabWaitFinish. A new countdown replaces a running one.
     */
    fun startCountDown(tWait: Int, tWaitDesc: String?, defaultSecs: Int, listener: CountDownListener) {
        // Removes the pending tick of a running countdown before the new one starts.
        cancelCountDown()
        // Example: tWait 3 ticks 3, 2, 1 and then finishes a second after the 1. tWait 0 with
        // defaultSecs 5 ticks from 5. A start of 0 or less finishes at once, inside this call.
        var left = (if (tWait > 0) tWait else defaultSecs).toLong()
        val tick = object : Runnable {
            override fun run() {
                if (left <= 0) {
                    // Cleared before the listener is called, so cancelCountDown called from
                    // grabWaitFinish finds nothing to remove.
                    mCountDown = null
                    listener.grabWaitFinish()
                    return
                }
                // Passes the current value and then decrements it. The first tick runs on the
                // caller's thread and later ones on the main thread.
                listener.grabWaitTick(left--, tWaitDesc)
                // The same Runnable posts itself again, so mCountDown names the pending callback
                // that cancelCountDown removes.
                mHandler.postDelayed(this, 1000L)
            }
        }
        // Stored before the first run so that a finish inside that run can set it back to null.
        mCountDown = tick
        tick.run()
    }

    fun cancelCountDown() {
        mCountDown?.let { mHandler.removeCallbacks(it) }
        mCountDown = null
    }

    override fun onCleared() {
        // Stops ticks from reaching the listener after the view model is cleared.
        cancelCountDown()
    }

    private fun currentOrder(): BroadOrder? = BroadOrderApi.state().let {
        // Both branches read the order manager's current order; speed-order mode reaches it
        // through speedOrder(). A null result makes strive and refuse return before reporting.
        if (it.isSpeedOrderMode) it.speedOrder() else it.orderManager().currentOrder()
    }

    private fun <T> deliver(
        liveData: BroadOrderResultLiveData<T>,
        result: T,
        toListener: (BroadOrderResultListener.Callback) -> Unit
    ) {
        // The mode is read when the result arrives, not when the request was sent, so a mode
        // switch in between changes where the result goes.
        if (BroadOrderApi.state().isSpeedOrderMode) {
            // Every registered callback gets the result, and the LiveData is left untouched in
            // this mode.
            BroadOrderApi.state().orderManager().notifyListeners(toListener)
        } else {
            liveData.setValue(result)
        }
    }

    /**
     * grabWaitTick gets the seconds left, from the start value down to 1, with the description
     * unchanged. grabWaitFinish comes once when no time is left, unless the countdown was
     * cancelled.
     */
    interface CountDownListener {
        fun grabWaitFinish()

        fun grabWaitTick(count: Long, desc: String?)
    }
}
