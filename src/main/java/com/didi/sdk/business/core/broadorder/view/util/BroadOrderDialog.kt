/*
 * Each entry point picks a message and hands it to show. show builds a plain alert whose one
 * acknowledge button has no listener, so a tap only closes the dialog.
 */
package com.didi.sdk.business.core.broadorder.view.util

import android.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.broadorder.model.BroadOrderRefuseResponse
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.peltelin.driver.R

/**
 * 播单结果弹窗; a null activity shows nothing.
 */
object BroadOrderDialog {

    /**
     * 抢单PK失败
     */
    @JvmStatic
    fun showStriveResult(activity: FragmentActivity?) {
        // With a null activity the message is null too, and show returns before using it.
        show(activity, activity?.getString(R.string.hh_broadorder_pk_fail))
    }

    @JvmStatic
    fun showStriveResult(activity: FragmentActivity?, result: BroadOrderStriveResult) {
        // The server message wins; the stock PK-failure text is used only when msg is null.
        show(activity, result.msg ?: activity?.getString(R.string.hh_broadorder_pk_fail))
    }

    @JvmStatic
    fun showRefuseResult(activity: FragmentActivity?, response: BroadOrderRefuseResponse?) {
        show(activity, activity?.getString(R.string.hh_broadorder_refuse_done))
    }

    private fun show(activity: FragmentActivity?, message: String?) {
        // No dialog is attached to an activity that is already going away.
        if (activity == null || activity.isFinishing) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setPositiveButton(R.string.hh_main_serial_i_known_default, null)
            .show()
    }
}
