/*
 * Three in-process managers that AudioRecordManager hands to its dispatcher: online state, the
 * order being served, and TTS playback. Each keeps its listeners in an insertion-ordered set, so a
 * listener registered twice is called only once. The app pushes changes through the plain methods,
 * which notify a snapshot of the listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService

/**
 * The driver's online state. The app sets it when the driver goes on or off duty.
 */
object OnlineStateManager : BizOnlineStateManager {
    private val _listeners = mutableSetOf<BizOnlineStateManager.OnlineStateChangedListener>()

    override fun registerListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        _listeners.add(listener)
    }

    override fun unregisterListener(listener: BizOnlineStateManager.OnlineStateChangedListener) {
        _listeners.remove(listener)
    }

    fun setOnline(isOnline: Boolean, triggeredBySetOnline: Boolean) {
        // Iterating a toList copy lets a listener unregister itself, or add another, inside its
        // callback without a ConcurrentModificationException. A listener added during the call
        // first hears the next change.
        _listeners.toList().forEach { it.onOnlineStateChanged(isOnline, triggeredBySetOnline) }
    }
}

/**
 * The order being served. The app tells it when a trip begins, ends or its order changes.
 */
object OrderServingManager : BizOrderServingManager {
    private val _servingListeners = mutableSetOf<BizOrderServingManager.TravelServingStateChangedListener>()
    private val _orderListeners = mutableSetOf<BizOrderServingManager.OrderOrStateChangedListener>()

    /**
     * Set by travelBegin and cleared by travelEnd; only this object writes it.
     */
    var order: BizOrderServingManager.BizOrder? = null
        private set

    override fun registerListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        _servingListeners.add(listener)
    }

    override fun unregisterListener(listener: BizOrderServingManager.TravelServingStateChangedListener) {
        _servingListeners.remove(listener)
    }

    override fun registerListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        _orderListeners.add(listener)
    }

    override fun unregisterListener(listener: BizOrderServingManager.OrderOrStateChangedListener) {
        _orderListeners.remove(listener)
    }

    fun travelBegin(order: BizOrderServingManager.BizOrder) {
        // The order is stored before any listener runs, so a listener that reads order sees the
        // new trip. Order listeners are told before the serving listeners get onTravelBegin.
        this.order = order
        _orderListeners.toList().forEach { it.onOrderOrStateChanged(order) }
        _servingListeners.toList().forEach { it.onTravelBegin() }
    }

    fun travelEnd() {
        val ended = order
        // The order is cleared before the callbacks run, so listeners receive the ended order as
        // the argument while order already reads null. With no trip stored, they receive null.
        order = null
        _servingListeners.toList().forEach { it.onTravelEnd(ended) }
    }
}

/**
 * Voice broadcasts. The app's TTS player reports each task's start and stop here.
 */
object TtsManager : TtsService {
    private val _listeners = mutableSetOf<TtsService.TtsListener>()

    override fun registerListener(listener: TtsService.TtsListener) {
        _listeners.add(listener)
    }

    override fun unregisterListener(listener: TtsService.TtsListener) {
        _listeners.remove(listener)
    }

    fun ttsStart(taskId: Int, ttsData: ByteArray?, len: Int) {
        _listeners.toList().forEach { it.onTtsStart(taskId, ttsData, len) }
    }

    fun ttsStop(taskId: Int) {
        _listeners.toList().forEach { it.onTtsStop(taskId) }
    }
}
