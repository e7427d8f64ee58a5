/*
 * Holds the cache settings: a disk path, plus memory-count, disk-size and disk-age limits whose
 * defaults are read from the "casper_sdk_config_new" config each time an instance is built without
 * them. It can also carry optional memory and disk cache implementation classes. The two debug
 * flags are kept in CAPreferences. Their getters honour the stored value only while debug is
 * enabled for the context.
 */
package com.didi.casper.core.config

import com.didi.casper.core.base.util.CADensityUtil
import com.didi.casper.core.loader.protocol.CALoaderDiskCacheProtocol
import com.didi.casper.core.loader.protocol.CALoaderMemoryCacheProtocol
import com.didi.casper.core.util.CAConfigUtil
import com.didi.casper.core.util.CAPreferences

/**
 * 缓存配置
 */
class CacheConfig(

    /**
     * 磁盘存储路径
     */
    val diskCachePath: String,

    /**
     * 最大内存缓存数量
     */
    val maxMemoryCount: Int = CAConfigUtil.Config.getInt(
        "casper_sdk_config_new",
        "cache_max_memory_count",
        200
    ), // 默认值设为 200 个

    /**
     * 最大磁盘缓存容量
     */
    val maxDiskSize: Int = CAConfigUtil.Config.getInt(
        "casper_sdk_config_new",
        "cache_max_disk_size",
        200
    ), // 默认值设为 200 M

    /**
     * 最大磁盘缓存过期时间
     */
    val maxDiskAge: Long = CAConfigUtil.Config.getInt(
        "casper_sdk_config_new",
        "cache_disk_age",
        30
    ) * 24 * 60 * 60 * 1000L, // 默认值设为 30 天。转化为毫秒。必须为 Long，Int * Int 会越界

    /**
     * 内存缓存 class
     */
    val memoryCacheClass: Class<out CALoaderMemoryCacheProtocol>? = null,

    /**
     * 磁盘缓存 class
     */
    val diskCacheClass: Class<out CALoaderDiskCacheProtocol>? = null
) {

    /**
     * 是否打开调试 - 忽略缓存
     */
    var ignoreCache: Boolean
        get() = if (CADensityUtil.isDebugEnabled(CADensityUtil.getContext())) {
            // If the flag was never stored, it reads as false, so caching stays on.
            CAPreferences.getInstance().getBoolean("ca_debug_ignore_cache", false)
        } else {
            // With debug disabled, the getter returns false whatever is stored.
            false
        }
        set(value) {
            // The setter writes even while debug is disabled, so the value takes effect once debug
            // is enabled.
            CAPreferences.getInstance().putBoolean("ca_debug_ignore_cache", value)
        }

    var ignoreViewCache: Boolean
        get() = if (CADensityUtil.isDebugEnabled(CADensityUtil.getContext())) {
            // Unlike ignoreCache, this flag defaults to true, so with debug enabled the view cache
            // is skipped until it is explicitly set to false.
            CAPreferences.getInstance().getBoolean("ca_debug_global_ignore_view_cache", true)
        } else {
            false
        }
        set(value) {
            CAPreferences.getInstance().putBoolean("ca_debug_global_ignore_view_cache", value)
        }

}
