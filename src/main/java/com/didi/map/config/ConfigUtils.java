package com.didi.map.config;

/**
 * 配置工具类 (Configuration Utils)
 */
public final class ConfigUtils {

    // ===== Private Constructor =====

    /**
     * 私有构造函数，防止实例化
     */
    private ConfigUtils() {
        // Prevent instantiation
    }
}
