/*
 * Declares string keys that name configuration entries, from logging and timing to toggles,
 * limits, audio playback timeout and speed settings. Fields in an interface are implicitly public
 * static final, so each key is a constant any implementer or caller can read.
 */
package com.peltelin.driver;

/**
 * 配置集合
 */
public interface DriverConfigKeys {

    /**
     * Lookups depend on the string value, not the constant name, so renaming a field is safe but
     * editing its value changes which entry is read.
     */
    String apiLog = "api_log";

    String timeInterval = "time_interval";

    // 司机端：守护进程开关
    String daemonToggle = "driver_daemon_toggle";

    // 上传位置的最大数量
    String uploadLocationMaxNumber = "driver_upload_location_max_number";

    // 司机端：IDC 降级开关
    String idcDegradeToggle = "driver_idcDegrade_toggle";

    // 司机端：优化preferences存储
    String preferencesOptimization = "driver_preferences_optimization";

    // 司机端：开启数据库WAL模式
    String dbWalModeToggle = "driver_db_wal_mode_toggle";

    // 司机端：更新CityId配置
    String updateCityIdConfig = "driver_update_city_id_config";

    // 播单超时配置
    String audioPlayTimeoutParam = "DComponet_Audio_play_timeout_param";

    // 变速设置
    String timeSpeedParam = "timeSpeedParam";
}
