/*
 * One callback reporting the recording's duration as an Int.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordDurationListener {
    fun onTimeTick(duration: Int)
}
