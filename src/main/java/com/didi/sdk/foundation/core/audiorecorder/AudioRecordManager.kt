package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.foundation.passport.PassportManager
import java.io.File

/**
 * Owns the recorder, its uploader and event bus, and the dispatcher that fans their events and the
 * biz managers' events out to listeners.
 */
object AudioRecordManager {

    private lateinit var _recorder: AudioRecorder
    private val _uploader = AudioUploader()
    private val _eventBus = AudioRecordEventBus()

    lateinit var dispatcher: AudioRecordListenerDispatcher
        private set

    /**
     * Runs at app start, and tells the recorder whether the mic may be used. A second run (a new
     * Application) first undoes the old dispatcher's registrations with the biz managers.
     */
    @JvmStatic
    fun init(context: Context) {
        if (::dispatcher.isInitialized) {
            dispatcher.deInit()
        }
        _recorder = AudioRecorder(File(context.filesDir, "audio_record"))
        dispatcher = AudioRecordListenerDispatcher(
            { PassportManager.instance }, { OnlineStateManager }, { OrderServingManager }, { TtsManager })
        _recorder.setRecordListener(dispatcher)
        _recorder.setOnErrorListener(dispatcher)
        _recorder.setDurationChangedListener(dispatcher)
        _recorder.setUploader(_uploader)
        _uploader.setUploadListener(dispatcher)
        dispatcher.doInit()
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            dispatcher.notifyMicPermissionGranted()
        } else {
            dispatcher.notifyMicPermissionDenied()
        }
    }

    fun logger(): BusinessLogger = BusinessLogger.getInstance()

    fun recorder(): AudioRecorder = _recorder

    fun eventBus(): AudioRecordEventBus = _eventBus
}

/**
 * The recorder's state as the dispatcher last reported it, and the last upload's outcome.
 */
class AudioRecordEventBus {
    var micPermission = false
        private set
    var isLogin = false
        private set
    var isOnline = false
        private set
    var lastResult: RecordResult? = null
        private set
    var lastErrNo = 0
        private set

    fun setMicPermission(granted: Boolean) {
        micPermission = granted
    }

    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }

    fun setOnline(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        this.isOnline = isOnline
    }

    fun onRecordSuccess(result: RecordResult) {
        lastResult = result
        lastErrNo = 0
    }

    fun onRecordFail(result: RecordResult, errNo: Int, throwable: Throwable?) {
        lastResult = result
        lastErrNo = errNo
    }
}
