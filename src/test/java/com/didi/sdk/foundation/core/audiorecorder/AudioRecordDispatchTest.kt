/*
 * Follows a trip recording through the audio record manager's dispatcher. State, duration, upload
 * and error listeners are registered, and login and online state are set. Trip begin and end then
 * drive recording start, ticks, pause, resume, stop and upload. Every listener in a test writes to
 * one shared events list, so the final assertion sees a single interleaved order. The second test
 * shows that beginning a trip while offline reports a not-ready error.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.os.Looper.getMainLooper
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener.SimpleRecord
import com.didi.sdk.foundation.passport.sdk.driver.DriverLoginHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AudioRecordDispatchTest {

    /**
     * Collects entries from all listeners of one test; JUnit creates a fresh instance of the class
     * for each test method.
     */
    private val events = mutableListOf<String>()

    /**
     * Builds a listener that prefixes each state change with name, so the two listeners registered
     * below can be told apart.
     */
    private fun stateListener(name: String) = object : AudioRecordStateListener {
        override fun onAudioRecordStart() { events += "$name start" }
        override fun onAudioRecordResume() { events += "$name resume" }
        override fun onAudioRecordPause() { events += "$name pause" }
        override fun onAudioRecordStop() { events += "$name stop" }
    }

    @Test
    fun tripRecordingReachesListenersInOrderAndUploads() {
        val dispatcher = AudioRecordManager.dispatcher
        dispatcher.registerRecordStateListener(stateListener("a"))
        dispatcher.registerRecordStateListener(stateListener("b"))
        dispatcher.registerRecordDurationListener(object : AudioRecordDurationListener {
            override fun onTimeTick(duration: Int) { events += "tick $duration" }
        })
        val uploads = mutableListOf<SimpleRecord>()
        dispatcher.registerAudioUploadListener(object : AudioRecordUploadListener {
            override fun onSuccess(record: SimpleRecord) { uploads += record }
            override fun onFail(record: SimpleRecord, errNo: Int, throwable: Throwable?) {}
        })
        DriverLoginHelper.saveToken("token")
        // Both online flags are true here; with both false, starting a trip reports not ready, as
        // the second test shows.
        OnlineStateManager.setOnline(true, true)

        OrderServingManager.travelBegin(BizOrder("o1"))
        // Two simulated seconds produce two ticks, 1 and 2.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2))
        AudioRecordManager.recorder().pause()
        AudioRecordManager.recorder().resume()
        OrderServingManager.travelEnd()

        // For every state change, listeners are called in registration order: a before b.
        assertEquals(listOf("a start", "b start", "tick 1", "tick 2", "a pause", "b pause",
            "a resume", "b resume", "a stop", "b stop"), events)
        // The expected size scales with the two seconds idled: 2 × 32,000 = 64,000.
        assertEquals(2 * 32000L, uploads.single().fileSize)
        // A hex MD5 digest is 32 characters long.
        assertEquals(32, uploads.single().md5!!.length)
        // The token saved above makes the event bus report a login.
        assertTrue(AudioRecordManager.eventBus().isLogin)
    }

    @Test
    fun offlineTripReportsNotReady() {
        val errors = mutableListOf<Int>()
        AudioRecordManager.dispatcher.registerRecordErrorListener(object : AudioRecordErrorListener {
            override fun onError(errCode: Int) { errors += errCode }
        })
        DriverLoginHelper.saveToken("token")
        OnlineStateManager.setOnline(false, false)

        OrderServingManager.travelBegin(BizOrder("o2"))

        // Exactly one error, ERROR_NOT_READY, is reported for the offline trip.
        assertEquals(listOf(AudioRecorder.ERROR_NOT_READY), errors)
    }
}
