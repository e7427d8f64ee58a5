package com.didi.sdk.business.view.tools

import android.graphics.drawable.GradientDrawable
import android.view.View

object ViewTools {

    /**
     * Sets the drawable as the view's background with the given corner radius (in dp when isDp,
     * else px); only a shape drawable takes the radius.
     */
    @JvmStatic
    fun setRoundBackground(view: View, drawableRes: Int, isDp: Boolean, radius: Int) {
        val drawable = view.context.getDrawable(drawableRes)?.mutate()
        if (drawable is GradientDrawable) {
            drawable.cornerRadius = if (isDp) radius * view.resources.displayMetrics.density else radius.toFloat()
        }
        view.background = drawable
    }
}
