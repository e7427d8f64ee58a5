/*
 * Thin static wrappers over LoadingDialogManager, callable from Java.
 */
package com.peltelin.driver.order_serving.serving.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LoadingDialogManager

object OrderServingUtil {

    @JvmStatic
    fun showLoading(activity: Activity?) {
        // An activity that is not a FragmentActivity is passed on as null.
        LoadingDialogManager.getInstance().showLoading(activity as? FragmentActivity)
    }

    @JvmStatic
    fun hideLoading() {
        LoadingDialogManager.getInstance().hideLoading()
    }
}
