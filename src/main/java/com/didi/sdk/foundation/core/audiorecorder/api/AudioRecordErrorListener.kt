/*
 * One callback reporting a recording error as an Int code.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordErrorListener {
    fun onError(errCode: Int)
}
