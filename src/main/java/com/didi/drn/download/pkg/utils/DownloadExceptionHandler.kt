/*
 * A context element under the CoroutineExceptionHandler key that logs uncaught coroutine
 * exceptions instead of passing them to the thread's default handler.
 */
package com.didi.drn.download.pkg.utils

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

object DownloadExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        DownloadLogger.log("download exception: $exception")
    }
}
