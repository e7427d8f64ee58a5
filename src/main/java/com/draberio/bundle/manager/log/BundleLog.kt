/*
 * Logs under the shared TAG; log is the same as d, and instance returns the object itself.
 */
package com.draberio.bundle.manager.log

import android.util.Log
import com.draberio.bundle.manager.core.TAG

/**
 * bundle manager 的日志
 */
object BundleLog {
    val instance: BundleLog
        get() = this

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun log(msg: String) = d(msg)
}
