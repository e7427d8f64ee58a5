/*
 * Shows one evaluation option in an AlertDialog, with the option's icon text as the title and its
 * explanation as the message. When the arguments mark the order as not yet evaluated, the positive
 * button submits that option's state for the order through SatisfactionDialogFragment.submit, and
 * the dialog closes only when the server answers. Otherwise the button just closes the dialog. Any
 * dismiss listener that has been set is told on every dismissal.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.tripend.component.evaluate.model.ContentEvaluate

/**
 * 评价详情弹窗: the chosen option's text and explanation (args is_evaluated, data_evaluate,
 * order_id). Unanswered (is_evaluated 0), its button submits the option's state for order_id and
 * the dialog closes once the server takes it.
 */
class EvaluateDialogFragment : DialogFragment() {
    private var mOnDismissListener: (() -> Unit)? = null

    fun setOnDismissListener(listener: () -> Unit) {
        mOnDismissListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The as? cast yields null when the argument is missing or has another type, and the title
        // and message are then null.
        val evaluate = arguments?.getSerializable("data_evaluate") as? ContentEvaluate
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(evaluate?.iconText)
            .setMessage(evaluate?.explainText)
            .setPositiveButton(R.string.hh_main_serial_i_known_default, null)
            .create()
        // Bundle.getInt returns 0 for a missing key, so an absent is_evaluated also takes the
        // submit path, but null arguments do not.
        if (evaluate != null && arguments?.getInt("is_evaluated") == 0) {
            // The button exists only once the dialog is shown. Replacing its click listener here
            // also stops AlertDialog's automatic dismiss, so the dialog stays open until the
            // submit callback runs.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                    SatisfactionDialogFragment.submit(arguments?.getString("order_id"), evaluate.stateEvaluate) {
                        // Allowing state loss avoids the exception a plain dismiss throws if the
                        // answer arrives after the host has saved its state.
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's own handling for every dismissal: the button, back, a touch
        // outside or a programmatic dismiss.
        mOnDismissListener?.invoke()
    }
}
