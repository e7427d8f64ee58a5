/*
 * Holds three on/off switches for broad-order cache clearing and checking, read as integers from
 * the Apollo toggle kfdriver_broadorder_cache_fix. Only the value 1 counts as enabled. Init
 * subscribes to changes and then applies the current config. Each refresh rewrites all three flags
 * and then passes the location-report flag to every registered listener, even when that flag is
 * unchanged.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.BusinessLogger
import com.didichuxing.apollo.sdk.IToggle
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * Apollo配置
 * 项目-主板： kfdriver_broadorder_cache_fix
 *
 */
@Suppress("ProtectedInFinal", "PropertyName")
object BroadCacheFixApollo {
    private const val TAG = "BroadCacheFixApollo"

    /** 收到全局推送结果时是否允许清理。0关闭，1开启*/
    private var allowClearWhenGlobalPushResult = 0

    /** 内存缓存过期时是否允许清理。0关闭，1开启*/
    private var allowClearWhenMemoryExpired = 0

    /** 上报位置时是否允许检测。0关闭，1开启*/
    private var allowCheckWhenLocationReport = 0

    /**
     * 配置变更监听器
     */
    private val toggleChangeListeners = Collections.newSetFromMap(ConcurrentHashMap<IToggleChangeListener, Boolean>())

    /**
     * toggleChangeListeners is declared above this block, so it is already set when the first
     * refreshConfig runs; placed below, it would still be null then.
     */
    init {
        val toggle = ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache_fix") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }

    @JvmStatic
    fun isAllowClearWhenGlobalPushResult(): Boolean {
        // Any value other than 1, such as the default 0 or 2, reads as disabled.
        return allowClearWhenGlobalPushResult == 1
    }


    @JvmStatic
    fun isAllowClearWhenMemoryExpired(): Boolean {
        return allowClearWhenMemoryExpired == 1
    }


    @JvmStatic
    fun isAllowCheckWhenLocationReport(): Boolean {
        return allowCheckWhenLocationReport == 1
    }


    @JvmStatic
    fun registerToggleChangeListener(listener: IToggleChangeListener) {
        // The set ignores duplicates. A new listener hears nothing until the next refresh, so it
        // must read the current flag itself.
        toggleChangeListeners.add(listener)
    }


    @JvmStatic
    fun unregisterToggleChangeListener(listener: IToggleChangeListener) {
        toggleChangeListeners.remove(listener)
    }


    private fun refreshConfig(toggle: IToggle) {
        allowClearWhenGlobalPushResult = toggle.config.getInt("allow_clear_when_global_push_result", 0)
        allowClearWhenMemoryExpired = toggle.config.getInt("allow_clear_when_memory_expired", 0)
        allowCheckWhenLocationReport = toggle.config.getInt("allow_check_when_location_report", 0)
        // Iterating a copy lets a listener register or unregister inside its callback without
        // affecting this loop.
        toggleChangeListeners.toList().forEach { it.onLocationReportChanged(isAllowCheckWhenLocationReport()) }

        BusinessLogger.getInstance().info(
                TAG, "kfdriver_broadorder_cache_fix: allow_clear_when_global_push_result=${allowClearWhenGlobalPushResult}, " +
                "allow_clear_when_memory_expired=${allowClearWhenMemoryExpired}, " +
                "allow_check_when_location_report=${allowCheckWhenLocationReport}")
    }


    /**
     * 配置变更监听器
     */
    interface IToggleChangeListener {
        fun onLocationReportChanged(allow: Boolean)
    }

}
