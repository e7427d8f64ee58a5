/*
 * Extends the base key set with entrance, permission-alert, upload, power-saving and order-flow
 * keys. Implementing or referencing this interface therefore exposes every key from both
 * interfaces.
 */
package com.peltelin.driver;

/**
 * 配置集合
 */
public interface DriverEntranceConfigKeys extends DriverConfigKeys {

    String h5EntranceUrl = "h5_entrance_url";

    // 司机端：音频上传服务
    String androidAudioUploadService = "driver_android_audio_upload_service";

    // 司机端：检查地理位置权限
    String checkLocationPermissionToggle = "driver_check_location_permission_toggle";

    // 司机端：悬浮窗开关
    String floatViewToggle = "driver_float_view_toggle";

    // 司机端：麦克风无权限提示开关
    String microphoneNoPermissionAlertTextToggle = "driver_microphone_nopermission_alertText_toggle";

    // 司机端：上传地址校验开关
    String uploadUrlCheckToggle = "driver_upload_url_check_toggle";

    // 进入省电模式的时间
    String timeOfEntrySavePowerMode = "time_of_entry_save_power_mode";

    /**
     * The value keeps an hh_ prefix that no other key here uses, so it must stay exactly as
     * written.
     */
    String goingEndchargePolicy = "hh_driver_going_endcharge_policy";

    String orderServingFinish = "driver_order_serving_finish";

    /**
     * This value lacks the driver_ prefix that the microphone alert toggle key above carries.
     */
    String noPermissionAlertText = "nopermission_alertText";

    String startTargetActivity = "driver_start_target_activity";

    String entranceActivity = "driver_entrance_activity";

    String recoveryTravel = "driver_recovery_travel";

    // 无存储卡写入权限的提示文案
    String noWriteSdcardPermissionAlertText = "no_write_sdcard_permission_alertText";
}
