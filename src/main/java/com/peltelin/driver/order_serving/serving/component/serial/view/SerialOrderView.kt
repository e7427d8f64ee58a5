/*
 * Drives the serial order card with its refuse and grab buttons, turning driver taps and countdown
 * ends into BroadOrderViewModel requests and their results into presenter calls and dialogs.
 * Results arrive through seven LiveData observers, or in speed-order mode through one
 * BroadOrderResultListener callback on the order manager. Both routes end in striveSuccess,
 * striveFailed, refuseSuccess or an error toast. onCreate, getView and setPresenter must all have
 * run before a show call and before its taps or countdown fire, since the view model, buttons,
 * card and presenter are lateinit. A per-button MutualExclusionLogic lock, reset by each show
 * call, and the mIsLoading flag keep one tap from sending a request twice.
 */
package com.peltelin.driver.order_serving.serving.component.serial.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.business.api.BroadOrderConfig
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi
import com.didi.sdk.business.core.broadorder.model.BroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderCheatModel
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultCancelled
import com.didi.sdk.business.core.broadorder.model.BroadOrderResultListener
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.BroadOrderAbilityListener
import com.didi.sdk.business.core.broadorder.view.BroadOrderViewModel
import com.didi.sdk.business.core.broadorder.view.util.BroadOrderDialog
import com.didi.sdk.business.core.broadorder.view.util.MutualExclusionLogic
import com.didi.sdk.business.core.broadorder.view.view.BroadOrderButton
import com.didi.sdk.business.view.tools.ViewTools
import com.didi.sdk.foundation.tools.ResourceUtils
import com.didi.sdk.tools.utils.accessibility.AccessibilityProtector
import com.didi.sdk.tools.utils.click.FastClickUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter
import com.peltelin.driver.order_serving.serving.component.serial.track.SerialTrackRecorder
import com.peltelin.driver.order_serving.serving.model.SerialTrackEvent
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.OrderServingUtil
import com.peltelin.driver.order_serving.serving.util.RefuseHelper
import com.peltelin.driver.util.OrderClickTracker
import com.peltelin.driver.util.OrderUtil

/**
 * Serves as its own countdown listener: each show call passes this view to startCountDown, and the
 * view model reports back through grabWaitTick and grabWaitFinish.
 */
class SerialOrderView(val context: Context?, val container: ViewGroup?) : ISerialOrderView, BroadOrderViewModel.CountDownListener {
    private lateinit var mBroadOrderViewModel: BroadOrderViewModel
    private val mMutualExclusionLogic = MutualExclusionLogic()

    private lateinit var mCancelBtn: BroadOrderButton
    private lateinit var mConfirmBtn: BroadOrderButton
    private lateinit var mSerialCardView: SerialOrderCardView

    private var mIsLoading = false

    /**
     * Set by either strive-success path and cleared by showZhiPaiView; performGrabOrder reads it
     * to skip the failure dialog when this card's order was already won.
     */
    private var mIsStriveSucceed = false
    private lateinit var mPresenter: SerialOrderPresenter

    /**
     * Gets the view model from the hosting activity's ViewModelProvider, so it is shared with
     * other users of that activity; any other context type fails fast here.
     */
    override fun onCreate() {
        if (context is FragmentActivity) {
            mBroadOrderViewModel = ViewModelProvider(context).get(
                BroadOrderViewModel::class.java
            )
        } else {
            throw IllegalArgumentException("The type of context must be FragmentActivity.")
        }
        mBroadOrderViewModel.setAbilityListener(BroadOrderAbilityListener())
    }

    /**
     * Called on teardown: unregisters result delivery and stops the countdown so no late tick or
     * auto-grab reaches a dead view.
     */
    override fun onDestroy() {
        removeAllZhipaiPushObservers()
        if (BroadOrderApi.state().isSpeedOrderShowing) {
            val order = BroadOrderApi.state().orderManager().currentOrder()
            if (order != null) {
                // Records a track event of kind 1 for the speed order still on screen, flagging
                // whether its orderType is 4.
                val item = SerialTrackEvent(
                    1,
                    order.orderId,
                    order.orderType == 4,
                    System.currentTimeMillis()
                )
                SerialTrackRecorder.record(item)
            }
            // Clears the view model's loading only for orders whose type is not 4; outside
            // speed-order display, setLoading(false) is used instead.
            if (order != null && order.orderType != 4) {
                mBroadOrderViewModel.hideLoading()
            }
        } else {
            mBroadOrderViewModel.setLoading(false)
        }
        mBroadOrderViewModel.cancelCountDown()
    }


    /**
     * Inflates without attaching to the container; the caller adds the returned view. The three
     * lateinit views are bound here, so any show call must come after this.
     */
    override fun getView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.hh_main_serial_layout, container, false)

        mSerialCardView = view.findViewById(R.id.serial_card)
        mCancelBtn = view.findViewById(R.id.btn_cancel)
        mConfirmBtn = view.findViewById(R.id.btn_confirm)

        // With the accessibility-cheat config on, the grab button gets a left margin and the
        // refuse button a rounded refuse background.
        if (BroadOrderConfig.getInstance().isAccessibilityCheatEnabled) {
            setMarginForQuJieDan()
            ViewTools.setRoundBackground(
                mCancelBtn,
                R.drawable.hh_broadorder_shape_bg_btn_refuse,
                true,
                3
            )
        }

        return view
    }

    override fun setPresenter(presenter: SerialOrderPresenter) {
        mPresenter = presenter
    }

    /**
     * Resets all per-order state before binding, so leftover locks, a stale success flag or a
     * loading overlay from the previous order cannot block this one.
     */
    override fun showZhiPaiView(broadOrder: BroadOrder) {
        mMutualExclusionLogic.reset()
        mIsStriveSucceed = false
        hideLoading()

        addAllZhipaiPushObservers()

        mSerialCardView.bind(broadOrder)

        mCancelBtn.text = ResourceUtils.getString(R.string.hh_main_serial_refuse_text)

        mConfirmBtn.setState(BroadOrderButton.STATE_HIGHLIGHT)

        mCancelBtn.setOnClickListener {
            // Each tap passes through the fast-click filter, then the cancel lock; once locked,
            // further taps are logged and ignored until the next show call calls reset.
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            if (mMutualExclusionLogic.isLocked(MUTUAL_KEY_CANCEL_BTN)) {
                BusinessLogger.getInstance().i(TAG, "因存在按钮互斥，拒单按钮点击未生效")
                return@setOnClickListener
            }
            mMutualExclusionLogic.lock(MUTUAL_KEY_CANCEL_BTN)
            // An order already gone (no speed order in speed mode, or the manager reports it
            // invalid) is treated as refused locally, without any request.
            val isOrderInvalid = if (BroadOrderApi.state().isSpeedOrderMode) {
                BroadOrderApi.state().speedOrder() == null
            } else {
                BroadOrderApi.state().orderManager().isOrderInvalid()
            }
            if (isOrderInvalid) {
                refuseSuccess()
                return@setOnClickListener
            }
            // The lock is taken before this check, so a tap during loading still consumes the
            // lock.
            if (isLoading()) return@setOnClickListener
            showLoading()
            mBroadOrderViewModel.refuseOrder()
        }

        mConfirmBtn.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            performGrabOrder()
        }

        // Starts the refuse-or-grab countdown from the order's wait time and text, with 8 as the
        // supplied default; when it ends, grabWaitFinish grabs the order automatically.
        mBroadOrderViewModel.startCountDown(
            broadOrder.mTWait, broadOrder.mTWaitDesc,
            DEFAULT_TIMEOUT_DURATION_ZHIPAI, this
        )

        // When accessibility is open, both buttons are handed to AccessibilityProtector together.
        if (BroadOrderApi.state().isAccessibilityOpen) {
            BusinessLogger.getInstance().i(TAG, "开启无障碍反作弊")
            val list = mutableListOf<BroadOrderButton>()
            list.add(mCancelBtn)
            list.add(mConfirmBtn)
            val builder = AccessibilityProtector.Config.Builder()
            builder.setViews(list)
            AccessibilityProtector.protect(builder.build())
        }
    }

    /**
     * Speed orders skip the strive request: confirm goes straight to the presenter, and cancel
     * only stops the countdown and shows a refuse toast.
     */
    override fun showSpeedOrderView(broadOrder: BroadOrder) {
        mMutualExclusionLogic.reset()
        removeAllZhipaiPushObservers()
        hideLoading()
        mSerialCardView.bind(broadOrder)

        mConfirmBtn.setState(BroadOrderButton.STATE_HIGHLIGHT)

        mConfirmBtn.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            mPresenter.confirmOrder(broadOrder.mConfirmPlayTxt, broadOrder.orderId)
        }

        mCancelBtn.text = context?.getString(R.string.hh_main_cancel_order)
        mCancelBtn.setSubMsgVisible(View.GONE)

        // Cancelling needs a non-empty orderId; then the countdown stops and the confirm button
        // switches to its acknowledgement text, so a later tap confirms.
        mCancelBtn.setOnClickListener {
            if (FastClickUtil.isFastClick()) return@setOnClickListener
            OrderClickTracker.track(broadOrder.orderType)
            if (!OrderUtil.isEmpty(broadOrder.orderId)) {
                mBroadOrderViewModel.cancelCountDown()

                mConfirmBtn.text = mConfirmBtn.context.getString(R.string.hh_main_serial_i_known_default)

                RefuseHelper.showRefuseToast(context, broadOrder.orderId)
            }
        }

        // Same countdown as the other card, with 15 as the supplied default.
        mBroadOrderViewModel.startCountDown(
            broadOrder.mTWait, broadOrder.mTWaitDesc,
            DEFAULT_TIMEOUT_DURATION_SPEEDORDER, this
        )
    }

    /**
     * Countdown end: a speed order is confirmed with the presenter's current order, whose text and
     * id may be null; any other order goes through performGrabOrder, so the grab lock and
     * invalid-order checks still apply.
     */
    override fun grabWaitFinish() {
        if (mPresenter.isSpeedOrder()) {
            mPresenter.confirmOrder(mPresenter.currentOrder()?.mConfirmPlayTxt,
                mPresenter.currentOrder()?.orderId)
        } else {
            performGrabOrder()
        }
    }

    override fun grabWaitTick(count: Long, desc: String?) {
        // Truncates the tick count to Int for the presenter; a count of 5 shows getWaitText(5) on
        // the grab button.
        mConfirmBtn.text = mPresenter.getWaitText(count.toInt())
    }

    /**
     * Stops result delivery and the countdown so a hidden card cannot grab on timeout.
     */
    override fun onViewHided() {
        removeAllZhipaiPushObservers()
        mBroadOrderViewModel.cancelCountDown()
    }

    override fun showPkFailDialog() {
        BroadOrderDialog.showStriveResult(this.context as? FragmentActivity)
    }

    private fun isLoading(): Boolean {
        return mIsLoading
    }

    /**
     * 订单抢单成功CallBack
     */
    private val striveSucceedObserver = Observer<BroadOrderStriveResult?> { result ->
        mIsStriveSucceed = true
        hideLoading()
        result?.let {
            // Prefers the server's tts, then the local success string; with a null context the
            // text is empty.
            val tts = it.tts ?: context?.getString(R.string.hh_main_serial_strive_suc_tts) ?: ""
            striveSuccess(tts, it.orderID)
        }
    }

    /**
     * 订单抢单失败CallBack
     */
    private val strivedFailedObserver = Observer<BroadOrderStriveResult?> { result ->
        hideLoading()
        // Failure, order-taken and API-cancel results all end in the same striveFailed path.
        result?.let {
            striveFailed(it)
        }
    }

    /**
     * 订单被抢CallBack
     */
    private val orderStrivedObserver = Observer<BroadOrderStriveResult?> { result ->
        hideLoading()
        result?.let {
            striveFailed(it)
        }
    }

    /**
     * 取消订单CallBack
     */
    private val orderCanceledApiObserver = Observer<BroadOrderStriveResult?> { result ->
        hideLoading()
        result?.let {
            striveFailed(it)
        }
    }

    /**
     * 取消订单推送CallBack
     */
    private val orderCanceledPushObserver = Observer<BroadOrderResultCancelled?> { result ->
        hideLoading()
        result?.let {
            // A cancel push carries a different model, so it is converted to a strive result
            // first.
            striveFailed(BroadOrderResultCancelled.convertStriveResult(it))
        }
    }

    /**
     * 拒单成功CallBack
     */
    private val refuseSucceedObserver = Observer<BroadOrderRefuseResponse?> { response ->
        hideLoading()
        response?.let {
            refuseSuccess(it)
        }
    }

    /**
     * Speed-order counterpart of the seven LiveData observers, registered on the order manager;
     * each callback repeats the matching observer's handling.
     */
    private val mBroadOrderResultListener = object : BroadOrderResultListener.Callback {

        override fun onStriveSucceed(result: BroadOrderStriveResult) {
            mIsStriveSucceed = true
            hideLoading()

            val tts = result.tts ?: context?.getString(R.string.hh_main_serial_strive_suc_tts) ?: ""

            striveSuccess(tts, result.orderID)
        }

        override fun onStriveFailed(result: BroadOrderStriveResult) {
            hideLoading()
            striveFailed(result)
        }

        override fun onOrderCanceledPush(result: BroadOrderResultCancelled) {
            hideLoading()
            striveFailed(BroadOrderResultCancelled.convertStriveResult(result))
        }

        override fun onOrderCanceledApi(result: BroadOrderStriveResult) {
            hideLoading()
            striveFailed(result)
        }

        override fun onOrderStrived(result: BroadOrderStriveResult) {
            hideLoading()
            striveFailed(result)
        }

        override fun onRefuseSucceed(result: BroadOrderRefuseResponse) {
            hideLoading()
            refuseSuccess(result)
        }

        override fun onRefuseFailed(result: BroadOrderRefuseResponse) {
            hideLoading()
            ToastManager.getInstance().showToast(result.errmsg ?: "")
        }
    }

    /**
     * 拒单失败CallBack
     */
    private val refuseFailedObserver = Observer<BroadOrderRefuseResponse?> { response ->
        hideLoading()
        response?.let {
            ToastManager.getInstance().showToast(it.errmsg ?: "")
        }
    }

    /**
     * The two durations are the defaults passed to startCountDown for speed and other orders; the
     * two keys name the refuse and grab locks in MutualExclusionLogic.
     */
    companion object {
        private const val DEFAULT_TIMEOUT_DURATION_SPEEDORDER = 15
        private const val DEFAULT_TIMEOUT_DURATION_ZHIPAI = 8

        private const val MUTUAL_KEY_CANCEL_BTN = 0
        private const val MUTUAL_KEY_CONFIRM_BTN = 1

        private const val TAG = "SerialOrderView ->"
    }

    /**
     * Assumes the grab button sits in a ConstraintLayout; another parent makes the cast throw.
     * Reassigning layoutParams makes the new 10dp left margin take effect.
     */
    private fun setMarginForQuJieDan() {
        val layoutParams = (mConfirmBtn.layoutParams as ConstraintLayout.LayoutParams)
        layoutParams.leftMargin = ResourceUtils.getDimenPx(R.dimen._10_dp)
        mConfirmBtn.layoutParams = layoutParams
    }

    private fun addAllZhipaiPushObservers() {
        // In speed-order mode only the manager listener is registered; the LiveData observers stay
        // detached.
        if (BroadOrderApi.state().isSpeedOrderMode) {
            BroadOrderApi.state().orderManager().addListener(mBroadOrderResultListener)
            return
        }

        // Without a LifecycleOwner context nothing is observed; with one, LiveData delivers only
        // while the owner is active and drops the observers when it is destroyed.
        val owner: LifecycleOwner = context as? LifecycleOwner ?: return

        // Drop any earlier registrations so each observer is attached only once
        removeAllZhipaiPushObservers()

        with(mBroadOrderViewModel) {
            striveSucceedLiveData     .observe(owner, striveSucceedObserver     )
            strivedFailedLiveData     .observe(owner, strivedFailedObserver     )
            orderStrivedLiveData      .observe(owner, orderStrivedObserver      )
            orderCanceledApiLiveData  .observe(owner, orderCanceledApiObserver  )
            orderCanceledPushLiveData .observe(owner, orderCanceledPushObserver )
            refuseSucceedLiveData     .observe(owner, refuseSucceedObserver     )
            refuseFailedLiveData      .observe(owner, refuseFailedObserver      )
        }
    }

    private fun removeAllZhipaiPushObservers() {
        // Uses the same mode check as addAllZhipaiPushObservers to choose what to unregister.
        if (BroadOrderApi.state().isSpeedOrderMode) {
            BroadOrderApi.state().orderManager().removeListener(mBroadOrderResultListener)
            return
        }

        with(mBroadOrderViewModel) {
            striveSucceedLiveData     .removeObserver(striveSucceedObserver     )
            strivedFailedLiveData     .removeObserver(strivedFailedObserver     )
            orderStrivedLiveData      .removeObserver(orderStrivedObserver      )
            orderCanceledApiLiveData  .removeObserver(orderCanceledApiObserver  )
            orderCanceledPushLiveData .removeObserver(orderCanceledPushObserver )
            refuseSucceedLiveData     .removeObserver(refuseSucceedObserver     )
            refuseFailedLiveData      .removeObserver(refuseFailedObserver      )
        }
    }

    /**
     * Shared by the grab button and the countdown end; cheatModel is null on both paths here.
     */
    private fun performGrabOrder(cheatModel: BroadOrderCheatModel? = null) {
        if (mMutualExclusionLogic.isLocked(MUTUAL_KEY_CONFIRM_BTN)) {
            BusinessLogger.getInstance().i(TAG, "因存在按钮互斥，接单按钮点击未生效")
            return
        }
        mMutualExclusionLogic.lock(MUTUAL_KEY_CONFIRM_BTN)
        val isOrderInvalid = if (BroadOrderApi.state().isSpeedOrderMode) {
            BroadOrderApi.state().speedOrder() == null
        } else {
            BroadOrderApi.state().orderManager().isOrderInvalid()
        }
        // For an order already gone, the card is finished and hidden, and the PK-fail dialog
        // appears only if no strive success arrived.
        if (isOrderInvalid) {
            BroadOrderApi.state().orderManager().finishOrder()
            mPresenter.hideSerialCard()
            if (!mIsStriveSucceed) {
                showPkFailDialog()
            }
            return
        }
        // The grab lock is taken before this check, so a grab during loading still uses up the
        // lock.
        if (isLoading()) return
        showLoading()
        mBroadOrderViewModel.striveOrder(cheatModel)
    }

    private fun striveSuccess(tts: String, oid: String) {
        // Passes the cached order's id (null when nothing is cached) with the winning id to
        // OrderCache before the presenter confirms.
        val orderInfo = OrderCache.getInstance().getOrderInfo()
        OrderCache.getInstance().setOrderId(orderInfo?.orderId, oid)
        mPresenter.confirmOrder(tts, oid)
        mBroadOrderViewModel.hideLoading()
    }

    private fun striveFailed(result: BroadOrderStriveResult) {
        mPresenter.hideSerialCard()
        mBroadOrderViewModel.hideLoading()
        // A context that is not a FragmentActivity reaches the dialog helper as null.
        BroadOrderDialog.showStriveResult(this.context as? FragmentActivity, result)
    }

    /**
     * result is null when a refuse is done locally for an invalid order, and the dialog helper
     * receives it as it is.
     */
    private fun refuseSuccess(result: BroadOrderRefuseResponse? = null) {
        mPresenter.hideSerialCard()
        mBroadOrderViewModel.hideLoading()
        BroadOrderDialog.showRefuseResult(this.context as? FragmentActivity, result)
    }

    /**
     * mIsLoading tracks only this overlay; the view model's own loading is cleared separately in
     * the success, failure and refuse paths.
     */
    private fun showLoading() {
        mIsLoading = true
        OrderServingUtil.showLoading((context as? Activity))
    }

    private fun hideLoading() {
        mIsLoading = false
        OrderServingUtil.hideLoading()
    }

}
