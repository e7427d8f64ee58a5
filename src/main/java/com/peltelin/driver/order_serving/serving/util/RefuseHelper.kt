package com.peltelin.driver.order_serving.serving.util

import android.content.Context
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.ToastManager
import com.peltelin.driver.R

object RefuseHelper {

    /**
     * Tells the driver the order is turned down; a null context shows nothing.
     */
    @JvmStatic
    fun showRefuseToast(context: Context?, orderId: String) {
        BusinessLogger.getInstance().i("RefuseHelper ->", "refused order $orderId")
        context ?: return
        ToastManager.getInstance().showToast(context.getString(R.string.hh_main_serial_refused_toast))
    }
}
