package com.draberio.bundle.manager.util

import android.util.Log
import com.draberio.bundle.manager.core.TAG

/**
 * bundle manager 的日志，log 包下的 Log2 是同一个对象
 */
object Log2 {
    val instance: Log2
        get() = this

    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }

    fun log(msg: String) = d(msg)
}
