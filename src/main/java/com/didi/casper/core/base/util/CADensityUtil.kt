package com.didi.casper.core.base.util

import android.content.Context
import android.content.pm.ApplicationInfo

object CADensityUtil {
    private var context: Context? = null

    fun init(context: Context) {
        this.context = context
    }

    fun getContext(): Context? = context

    fun isDebug(context: Context): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    fun isDebugEnabled(context: Context?): Boolean = context != null && isDebug(context)
}

/**
 * Uses the context given to init; before init the density is taken as 1.
 */
fun dpToPx(dp: Float): Int =
    (dp * (CADensityUtil.getContext()?.resources?.displayMetrics?.density ?: 1f) + 0.5f).toInt()
