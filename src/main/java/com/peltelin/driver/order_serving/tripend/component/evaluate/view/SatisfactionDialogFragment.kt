/*
 * Lists satisfaction options from the arguments as the items of an AlertDialog. Tapping one posts
 * that option's state with the order id through the companion's submit. The SubCommitListener
 * hears onSubmitCommit only when the response callback fires, and errors are shown as a toast.
 * EvaluateDialogFragment uses the same submit, so the request shape is shared by both dialogs.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.api.ToastManager
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequestCallback
import com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces.SubCommitListener
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.FeedbackSatisfaction

/**
 * 满意度评价面板: lists the options (args data_feedbackSatisfaction, order_id); a tapped option is
 * submitted and, once the server takes it, the listener is told.
 */
class SatisfactionDialogFragment : DialogFragment() {
    /**
     * Read only when an item is tapped, so it can be set any time before the tap.
     */
    private var mSubCommitListener: SubCommitListener? = null

    fun setSubCommitListener(listener: SubCommitListener) {
        mSubCommitListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val satisfaction = arguments?.getSerializable("data_feedbackSatisfaction") as? FeedbackSatisfaction
        // A missing satisfaction or a null collection gives an empty list, and the dialog then
        // shows just the title with no items.
        val options = satisfaction?.contentEvaluateCollection.orEmpty()
        val oid = arguments?.getString("order_id")
        return AlertDialog.Builder(requireContext())
            .setTitle(satisfaction?.titleEvaluate)
            .setItems(options.map { it.iconText }.toTypedArray()) { _, which ->
                val listener = mSubCommitListener
                // which indexes the same list that produced the labels, so options[which] is the
                // tapped option. AlertDialog closes on an item tap, so the dialog is gone before
                // the server answers.
                submit(oid, options[which].stateEvaluate) { listener?.onSubmitCommit() }
            }
            .create()
    }

    companion object {
        /**
         * Submits the chosen satisfaction state for the order; onCommit runs once the server takes
         * it, an error is toasted.
         */
        fun submit(oid: String?, stateEvaluate: Int, onCommit: () -> Unit) {
            // A null oid stays in the map as a null value.
            val params = mapOf<String, Any?>("oid" to oid, "state_evaluate" to stateEvaluate)
            NetClient.post("/trip/evaluate/satisfaction", params, BaseNetResponse::class.java,
                object : NetRequestCallback<BaseNetResponse> {
                    // onCommit runs whenever this callback fires, without looking at the response
                    // body.
                    override fun onReceiveResponse(s: String?, response: BaseNetResponse?) {
                        onCommit()
                    }

                    override fun onReceiveError(s: String?, response: BaseNetResponse?) {
                        // A null response or null errmsg falls back to an empty toast message, and
                        // onCommit is not called.
                        ToastManager.getInstance().showToast(response?.errmsg ?: "")
                    }
                })
        }
    }
}
