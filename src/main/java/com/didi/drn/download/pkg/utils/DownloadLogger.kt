/*
 * Writes debug-level logs under the TAG constant of the pkg package.
 */
package com.didi.drn.download.pkg.utils

import android.util.Log
import com.didi.drn.download.pkg.TAG

object DownloadLogger {
    fun log(msg: String) {
        Log.d(TAG, msg)
    }
}
