package com.didi.sdk.business.core.broadorder.view.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 播单按钮: a title line and, below it, a sub message taken from android:hint.
 */
class BroadOrderButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val mTitle = TextView(context)
    private val mSubMsg = TextView(context)

    var text: CharSequence?
        get() = mTitle.text
        set(value) {
            mTitle.text = value
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.hint))
        mSubMsg.text = a.getText(0)
        a.recycle()
        addView(mTitle)
        addView(mSubMsg)
    }

    /**
     * [STATE_HIGHLIGHT] marks the button as the one to tap; any other state clears the mark.
     */
    fun setState(state: Int) {
        isSelected = state == STATE_HIGHLIGHT
    }

    fun setSubMsgVisible(visibility: Int) {
        mSubMsg.visibility = visibility
    }

    companion object {
        const val STATE_HIGHLIGHT = 2
    }
}
