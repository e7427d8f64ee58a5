/*
 * Keeps the broadcast-order result-notify switch fixed for a whole run. allow() reports the value
 * read from key-value storage when the object is first used. The current remote toggle, and any
 * later change to it, is only written to storage, so it takes effect at the next start.
 * allowTrack() instead reads its own toggle on every call.
 */
package com.didi.sdk.business.core.broadorder.view.util

import com.didi.sdk.business.api.ApolloToggleProvider
import com.didi.sdk.business.api.BusinessLogger
import com.didi.sdk.business.api.KVStorageService
import com.didichuxing.apollo.sdk.Toggle

object BroadOrderResultApollo {
    private const val TAG = "BroadOrderResultApollo"
    private const val KEY_APOLLO_TOGGLE = "hhdriver_broadorder_result_notify_perf"
    private const val STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF =
        "storage_name_hh_broadorder_result_notify_perf"
    private const val KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF =
        "key_storage_hh_broadorder_result_notify_perf"
    private val resultNotifyPerfStorage =
        KVStorageService.getInstance().getStorage(STORAGE_NAME_HH_BROADORDER_RESULT_NOTIFY_PERF)
    /**
     * This is read once, before init runs, and never reassigned, so the storage writes below do
     * not change it. It defaults to false when nothing is stored.
     */
    private var perfEnabled: Boolean =
        resultNotifyPerfStorage.getBoolean(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, false)

    init {
        BusinessLogger.instance().info(TAG, "本次开关状态=$perfEnabled")
        val data = ApolloToggleProvider.getInstance()
            .getToggle(KEY_APOLLO_TOGGLE, false) { onToggleChanged(it) }
        // 把开关状态写入kv
        resultNotifyPerfStorage.put(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, data.allow())
        BusinessLogger.instance().info(TAG, "下次开关状态=${data.allow()}")
    }

    private fun onToggleChanged(toggle: Toggle) {
        // This overwrites the stored value for the next start only; perfEnabled keeps its current
        // value.
        resultNotifyPerfStorage.put(KEY_STORAGE_HH_BROADORDER_RESULT_NOTIFY_PERF, toggle.allow())
        BusinessLogger.instance().info(TAG, "下次开关状态=${toggle.allow()}")
    }

    /**
     * 是否开启开关
     */
    @JvmStatic
    fun allow() = perfEnabled

    /**
     * 是否开启track开关
     */
    @JvmStatic
    fun allowTrack() = ApolloToggleProvider.getInstance()
        .getToggle("hhdriver_broadorder_result_notify_perf_track", false)
        .allow()
}
