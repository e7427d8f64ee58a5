/*
 * Reads the broad-order cache expiry, in seconds, from the Apollo toggle kfdriver_broadorder_cache
 * and hands it out in milliseconds; init subscribes to changes, then applies the current config
 * once.
 */
package com.didi.sdk.business.core.broadorder.cache

import com.didi.sdk.business.api.ApolloManager
import com.didi.sdk.business.api.BusinessLogger
import com.didichuxing.apollo.sdk.IToggle

/**
 * Apollo配置
 * 项目-主板： kfdriver_broadorder_cache
 *
 */
@Suppress("ProtectedInFinal", "PropertyName")
object BroadCacheApollo {
    private const val TAG = "BroadCacheApollo"

    /**
     * Fallback when the config lacks the key: 3600 seconds, one hour.
     */
    private const val MAX_ORDER_LIFE_SECOND = 3600

    /** 缓存超时时间，单位 秒*/
    private var cacheExpireTimeSecond = 0

    init {
        val toggle = ApolloManager.getInstance().getToggle("kfdriver_broadorder_cache") {
            refreshConfig(it)
        }
        refreshConfig(toggle)
    }


    @JvmStatic
    fun getCacheExpireTimeMs(): Long {
        // Multiplying by a Long keeps large values from overflowing Int, e.g. 3600 becomes
        // 3,600,000.
        return cacheExpireTimeSecond * 1000L
    }

    private fun refreshConfig(toggle: IToggle) {
        cacheExpireTimeSecond = toggle.config.getInt("cache_expire_time_second", MAX_ORDER_LIFE_SECOND)
        BusinessLogger.getInstance().info(TAG, "kfdriver_broadorder_cache: cache_expire_time_second=$cacheExpireTimeSecond")
    }
}
