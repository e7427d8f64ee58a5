/*
 * Fans out recorder, upload, mic-permission, login, online-state, order and TTS events to sets of
 * registered listeners, after applying most of them to the shared AudioRecordManager recorder and
 * event bus. doInit subscribes this object to the business managers returned by the constructor
 * suppliers, and deInit removes those subscriptions; recorder and uploader events arrive through
 * the interfaces the class implements. Each incoming event is logged (except duration ticks and
 * TTS), applied to the recorder or event bus where relevant, and then handed to a snapshot of the
 * matching listener set. Client code adds and removes its own listeners through the paired
 * register and unregister methods, which only touch the local sets.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.audiorecorder.helper.AudioUploader
import com.didi.sdk.audiorecorder.helper.recorder.AudioRecorder
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback

/**
 * The managers are passed as suppliers, not instances, so each one is looked up again on every
 * doInit and deInit call. A supplier that returns null turns that manager's subscription step into
 * a silent no-op.
 */
class AudioRecordListenerDispatcher(
    private val _acquirePassportManager: () -> BizPassportManager?,
    private val _acquireOnlineStateManager: () -> BizOnlineStateManager?,
    private val _acquireOrderServingManager: () -> BizOrderServingManager?,
    private val _acquireTtsService: () -> TtsService?
) : AudioRecorder.RecordListener,
    AudioRecorder.OnErrorListener,
    AudioRecorder.DurationChangedListener,
    AudioUploader.UploadListener,
    BizOnlineStateManager.OnlineStateChangedListener,
    BizPassportManager.LoginStateChangedListener,
    BizOrderServingManager.OrderOrStateChangedListener,
    BizOrderServingManager.TravelServingStateChangedListener,
    TtsService.TtsListener{

    /**
     * Every listener set below is created on first use by lazy and comes from mutableSetOf.
     * Iteration therefore follows registration order, and adding a listener that is already
     * present (by equals) leaves the set unchanged.
     */
    private val _recordStateListeners by lazy {
        return@lazy mutableSetOf<AudioRecordStateListener>()
    }

    private val _recordErrorListeners by lazy {
        return@lazy mutableSetOf<AudioRecordErrorListener>()
    }

    private val _recordDurationListeners by lazy {
        return@lazy mutableSetOf<AudioRecordDurationListener>()
    }

    private val _micPermissionChangedListeners by lazy {
        return@lazy mutableSetOf<MicPermissionCheckCallback>()
    }

    private val _audioUploadListeners by lazy {
        return@lazy mutableSetOf<AudioRecordUploadListener>()
    }

    private val _loginStateListeners by lazy {
        return@lazy mutableSetOf<BizPassportManager.LoginStateChangedListener>()
    }

    private val _onlineStateListeners by lazy {
        return@lazy mutableSetOf<BizOnlineStateManager.OnlineStateChangedListener>()
    }

    private val _servingStateListeners by lazy {
        return@lazy mutableSetOf<BizOrderServingManager.TravelServingStateChangedListener>()
    }

    private val _orderOrStateListeners by lazy {
        return@lazy mutableSetOf<BizOrderServingManager.OrderOrStateChangedListener>()
    }

    private val _ttsListeners by lazy {
        return@lazy mutableSetOf<TtsService.TtsListener>()
    }

    /**
     * Until this runs, listeners registered here for login, online, order and TTS events receive
     * nothing from those managers, because the dispatcher itself is not yet subscribed to them.
     */
    fun doInit() {
        _acquirePassportManager()?.registerListener(this)
        _acquireOnlineStateManager()?.registerListener(this)
        // The casts pick between the order manager's two registerListener overloads. This class
        // implements both listener types, so an uncast this would not resolve to a single
        // overload. The supplier is called once per subscription.
        _acquireOrderServingManager()?.registerListener(this as BizOrderServingManager.TravelServingStateChangedListener)
        _acquireOrderServingManager()?.registerListener(this as BizOrderServingManager.OrderOrStateChangedListener)
        _acquireTtsService()?.registerListener(this)
    }

    /**
     * Unsubscribes from whatever instances the suppliers return now, so it undoes doInit only when
     * they return the same managers as at init time. The local listener sets are left untouched.
     */
    fun deInit() {
        _acquirePassportManager()?.unregisterListener(this)
        _acquireOnlineStateManager()?.unregisterListener(this)
        _acquireOrderServingManager()?.unregisterListener(this as BizOrderServingManager.TravelServingStateChangedListener)
        _acquireOrderServingManager()?.unregisterListener(this as BizOrderServingManager.OrderOrStateChangedListener)
        _acquireTtsService()?.unregisterListener(this)
    }

    //region Record State Callback
    fun registerRecordStateListener(listener: AudioRecordStateListener) {
        // Registering the same listener twice has no extra effect because the set drops
        // duplicates.
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册录音状态监听：$listener")
        this._recordStateListeners.add(listener)
    }

    fun unregisterRecordStateListener(listener: AudioRecordStateListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册录音状态监听：$listener")
        // Removing a listener that was never added is a no-op.
        this._recordStateListeners.remove(listener)
    }

    override fun onStart() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已开始录音")
        // Timing is restarted on both start and resume, and stopped on pause, stop and error. The
        // recorder's timer therefore runs only between a start or resume and the next pause, stop
        // or error.
        AudioRecordManager.recorder().startTiming()
        // Iterating over a toList copy lets a listener unregister itself or others inside the
        // callback without a ConcurrentModificationException; such changes apply from the next
        // event on.
        this._recordStateListeners.toList().forEach { it.onAudioRecordStart() }
    }

    override fun onResume() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已继续开始录音")
        AudioRecordManager.recorder().startTiming()
        this._recordStateListeners.toList().forEach { it.onAudioRecordResume() }
    }

    override fun onPause() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已暂停录音")
        AudioRecordManager.recorder().stopTiming()
        this._recordStateListeners.toList().forEach { it.onAudioRecordPause() }
    }

    override fun onStop() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发录音状态变化事件：已停止录音")
        AudioRecordManager.recorder().stopTiming()
        this._recordStateListeners.toList().forEach { it.onAudioRecordStop() }
    }
    //endregion

    //region Record Error Callback
    fun registerRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册录音启动报错监听：$listener")
        this._recordErrorListeners.add(listener)
    }

    fun unregisterRecordErrorListener(listener: AudioRecordErrorListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册录音启动报错监听：$listener")
        this._recordErrorListeners.remove(listener)
    }

    override fun onError(errCode: Int) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发录音启动报错事件：$errCode")
        // Stopping the timer here means an error ends timing just as onStop does.
        AudioRecordManager.recorder().stopTiming()
        this._recordErrorListeners.toList().forEach { it.onError(errCode) }
    }
    //endregion

    //region Record Duration Callback
    fun registerRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册录音时长监听：$listener")
        this._recordDurationListeners.add(listener)
    }

    fun unregisterRecordDurationListener(listener: AudioRecordDurationListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册录音时长监听：$listener")
        this._recordDurationListeners.remove(listener)
    }

    override fun onTimeTick(duration: Int) {
        // Passes the duration through unchanged, with no logging and no recorder side effect.
        this._recordDurationListeners.toList().forEach { it.onTimeTick(duration) }
    }
    //endregion

    //region Mic Permission Callback
    fun registerMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册麦克风授权状态变化监听：$listener")
        this._micPermissionChangedListeners.add(listener)
    }

    fun unregisterMicPermissionGrantListener(listener: MicPermissionCheckCallback) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册麦克风授权状态变化监听：$listener")
        this._micPermissionChangedListeners.remove(listener)
    }

    /**
     * Not part of any implemented interface, so the result of a permission check has to be pushed
     * in by callers. The recorder is enabled and the event bus updated before listeners run, so
     * listeners already see the new state.
     */
    fun notifyMicPermissionGranted() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发麦克风权限已授予事件")
        // onOnlineStateChanged also calls enable and disable, so at this level the recorder's
        // enabled state follows whichever of the two events came last. For example, granting
        // permission while offline still calls enable.
        AudioRecordManager.recorder().enable()
        AudioRecordManager.eventBus().setMicPermission(true)

        this._micPermissionChangedListeners.toList().forEach { it.onGranted() }
    }

    fun notifyMicPermissionDenied() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 分发麦克风权限已禁止事件")
        // Mirrors the grant path: the recorder is disabled and false is recorded on the event bus
        // before listeners hear onDenied.
        AudioRecordManager.recorder().disable()
        AudioRecordManager.eventBus().setMicPermission(false)

        this._micPermissionChangedListeners.toList().forEach { it.onDenied() }
    }
    //endregion

    //region Record Upload Callback
    fun registerAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册录音上传结果监听：$listener")
        this._audioUploadListeners.add(listener)
    }

    fun unregisterAudioUploadListener(listener: AudioRecordUploadListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册录音上传结果监听：$listener")
        this._audioUploadListeners.remove(listener)
    }

    override fun onSuccess(recordResult: RecordResult) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 录音上传成功：$recordResult")
        // The event bus receives the full RecordResult, while public listeners receive the reduced
        // SimpleRecord.
        AudioRecordManager.eventBus().onRecordSuccess(recordResult)
        // convert2Simple runs inside the loop, so every listener receives its own SimpleRecord
        // instance.
        this._audioUploadListeners.toList().forEach { it.onSuccess(convert2Simple(recordResult)) }
    }

    override fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 录音上传失败：errNo = $errNo, $recordResult")
        // errNo and the possibly null throwable are passed through unchanged to both the event bus
        // and every listener.
        AudioRecordManager.eventBus().onRecordFail(recordResult, errNo, throwable)
        this._audioUploadListeners.toList().forEach { it.onFail(convert2Simple(recordResult), errNo, throwable) }
    }

    private fun convert2Simple(result: RecordResult): AudioRecordUploadListener.SimpleRecord {
        // Copies seven fields positionally into SimpleRecord's constructor: path, url, size,
        // duration, md5, format and creation time. Their order here must match that constructor.
        return AudioRecordUploadListener.SimpleRecord(result.filePath, result.fileUrl, result.fileSize, result.duration, result.md5, result.format, result.createTime)
    }
    //endregion

    //region Passport Callback
    fun registerLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册登录状态变化监听：$listener")
        this._loginStateListeners.add(listener)
    }

    fun unregisterLoginStateChangedListener(listener: BizPassportManager.LoginStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册登录状态变化监听：$listener")
        this._loginStateListeners.remove(listener)
    }

    override fun onLoginStateChanged(isLogin: Boolean) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> ${if (isLogin) "已登录" else "已登出"}")

        // The recorder reacts first, the event bus then stores the flag, and only then do
        // listeners run. Listeners therefore observe a recorder that has already processed the
        // login change.
        if (isLogin) {
            AudioRecordManager.recorder().onLogin()
        } else {
            AudioRecordManager.recorder().onLogout()
        }
        AudioRecordManager.eventBus().setLogin(isLogin)

        this._loginStateListeners.toList().forEach { it.onLoginStateChanged(isLogin) }
    }
    //endregion

    //region Online State Changed Callback
    fun registerOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册出收车状态变化监听：$listener")
        this._onlineStateListeners.add(listener)
    }

    fun unregisterOnlineStateChangedListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册出收车状态变化监听：$listener")
        this._onlineStateListeners.remove(listener)
    }

    override fun onOnlineStateChanged(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        // triggeredBySetOnline only chooses the log wording and is forwarded as-is; it plays no
        // part in enabling the recorder.
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> ${if (triggeredBySetOnline) "手动" else "被动"}${if (isOnline) "出车" else "收车"}成功")

        // Going online enables the recorder and going offline disables it, however the change was
        // triggered.
        if (isOnline) {
            AudioRecordManager.recorder().enable()
        } else {
            AudioRecordManager.recorder().disable()
        }
        AudioRecordManager.eventBus().setOnline(isOnline, triggeredBySetOnline)

        this._onlineStateListeners.toList().forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }
    //endregion

    //region TravelServingStateChanged Callback
    fun registerTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册订单状态变化监听：$listener")
        this._servingStateListeners.add(listener)
    }

    fun unregisterTravelServingStateChangedListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册订单状态变化监听：$listener")
        this._servingStateListeners.remove(listener)
    }

    override fun onTravelBegin() {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 行程开始服务")
        // The recorder is told about the trip before any listener, so listeners see it after it
        // has handled the begin event.
        AudioRecordManager.recorder().onTravelBegin()

        this._servingStateListeners.toList().forEach { it.onTravelBegin() }
    }

    override fun onTravelEnd(order: BizOrderServingManager.BizOrder?) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 行程停止服务")
        // order may be null and is forwarded to listeners unchanged, while the recorder's
        // onTravelEnd receives no order at all.
        AudioRecordManager.recorder().onTravelEnd()

        this._servingStateListeners.toList().forEach { it.onTravelEnd(order) }
    }
    //endregion

    //region Order Or State Changed Callback
    fun registerOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册订单或其状态变化监听：$listener")
        this._orderOrStateListeners.add(listener)
    }

    fun unregisterOrderOrStateChangeListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册订单或其状态变化监听：$listener")
        this._orderOrStateListeners.remove(listener)
    }

    override fun onOrderOrStateChanged(order: BizOrderServingManager.BizOrder) {
        // Unlike the other business events, this one has no recorder or event-bus side effect and
        // is only logged and relayed. order is non-null here, so its orderId can be logged
        // directly.
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 订单或其状态已变化：${order.orderId}")
        this._orderOrStateListeners.toList().forEach { it.onOrderOrStateChanged(order) }
    }
    //endregion


    //region Tts Callback
    fun registerTtsListener(listener: TtsService.TtsListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 注册TTS播报监听：$listener")
        this._ttsListeners.add(listener)
    }

    fun unregisterTtsListener(listener: TtsService.TtsListener) {
        AudioRecordManager.logger().i("AudioRecordListenerDispatcher -> 反注册TTS播报监听：$listener")
        this._ttsListeners.remove(listener)
    }

    override fun onTtsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        // The audio buffer and length are relayed as given, including a null ttsData; nothing is
        // logged and the recorder is not touched.
        this._ttsListeners.toList().forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    override fun onTtsStop(taskId: Int) {
        // Only the task id is relayed when playback stops, again without logging or recorder side
        // effects.
        this._ttsListeners.toList().forEach { it.onTtsStop(taskId) }
    }
    //endregion
}
