/*
 * Inflates a retry layout into this FrameLayout and swaps between a loading state and an error
 * state, showing one and hiding the other.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.didi.casper.core.R

/**
 * 弹窗异常时的View
 */
class CADialogErrorView@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
):FrameLayout(context, attrs) {

    private val errorView: View
    private val loadingView: View
    private val closeDialogView: View

    init {
        // The lookups below must come after inflation, since the child views exist only once the
        // layout is attached.
        inflate(context, R.layout.ca_layout_dialog_retry_half, this)
        errorView = findViewById<View>(R.id.error_view)
        loadingView = findViewById<View>(R.id.loading_view)
        closeDialogView = findViewById<View>(R.id.close_dialog_view)
    }

    fun showLoading(){
        // INVISIBLE rather than GONE keeps the hidden view's space, so switching states does not
        // resize the layout.
        errorView.visibility = View.INVISIBLE
        loadingView.visibility = View.VISIBLE
    }

    fun showErrView(){
        errorView.visibility = View.VISIBLE
        loadingView.visibility = View.INVISIBLE
    }

    fun setCloseDialogViewClickListener(listener: OnClickListener){
        closeDialogView.setOnClickListener(listener)
    }
}
