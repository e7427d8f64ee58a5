/*
 * All SDK logging goes through one fixed tag at info, error and debug levels, and tracking events
 * go with their params to the tracking SDK. casperLog writes at debug level, while casperTrack and
 * onCAEvent are two names for the same report call.
 */
package com.didi.casper.core.base.protocol

import android.util.Log
import com.didichuxing.omega.sdk.init.OmegaSDK

/**
 * Casper 日志与埋点出口：日志写入 Logcat，埋点交给 Omega
 */
object CACasperLogger {
    private const val TAG = "Casper"

    fun logInfo(msg: String) {
        Log.i(TAG, msg)
    }

    fun logError(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun log(msg: String) {
        Log.d(TAG, msg)
    }

    fun report(eventId: String, params: Map<String, Any?>) {
        OmegaSDK.trackEvent(eventId, params)
    }
}

fun casperLog(msg: String) = CACasperLogger.log(msg)

fun casperTrack(eventId: String, params: Map<String, Any?>) = CACasperLogger.report(eventId, params)

fun onCAEvent(eventId: String, params: Map<String, Any?>) = CACasperLogger.report(eventId, params)
