/*
 * Forwards tracking calls unchanged to the trackerDelegate of DynamicManager.config, which is read
 * at each call. Events sent before DynamicManager.init, or while the delegate is null, go nowhere,
 * and nothing is queued for later.
 */
package com.lorretro.libdynamic.track

import com.lorretro.libdynamic.DynamicManager

/**
 * 动态化库的埋点，交给宿主配置的 TrackerDelegate；未 init 时丢弃
 */
object DynamicTracker {

    interface TrackerDelegate {
        fun trackEvent(name: String, params: MutableMap<String, Any?>?)

        fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float)
    }

    fun trackEvent(name: String, params: MutableMap<String, Any?>? = null) {
        DynamicManager.config?.trackerDelegate?.trackEvent(name, params)
    }

    fun trackSampleEvent(eventId: String, params: Map<String, Any?>?, sampleRate: Float) {
        DynamicManager.config?.trackerDelegate?.trackSampleEvent(eventId, params, sampleRate)
    }
}
