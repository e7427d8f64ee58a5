/*
 * Passes text to the ToastManager singleton. @JvmStatic lets Java call ToastHelper.showToast
 * directly.
 */
package com.peltelin.driver.order_serving.utils

import com.didi.sdk.business.api.ToastManager

object ToastHelper {

    @JvmStatic
    fun showToast(text: String) {
        ToastManager.getInstance().showToast(text)
    }
}
