/*
 * Contract for deciding whether an order boom is intercepted and for receiving the intercept
 * dialog's button clicks as a type plus a Bundle.
 */
package com.didi.sdk.business.core.carstatus.api.boom

import android.os.Bundle

/**
 * description 订单boom拦截接口定义
 */
interface IOrderBoomInterceptBizController {

    companion object{
        const val BUNDLE_KEY_CALENDAR_NOTICE_INFO = "BUNDLE_KEY_CALENDAR_NOTICE_INFO"
    }

    fun proxyInterceptDialogListener(listener: OnDialogListener?)

    fun isIntercepted() : Boolean


    interface OnDialogListener {
        fun onButtonClick(type: Int, bundle: Bundle)
    }
}
