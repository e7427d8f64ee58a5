/*
 * Holds the string constants for analytics. EventNames are the event ids passed to OmegaSDK, and
 * ParamKeys are the keys put into an event's parameter map. Each value is sent exactly as written,
 * so changing one changes what gets reported.
 */
package com.didi.payment.sign.track;

/**
 * 埋点常量类
 */
public class TrackingConstants {

    /**
     * TrackHelper.trackError uses only the WeChat and Alipay bind-error names. The others are
     * plain constants for callers to pass to track or trackWithParams.
     */
    public static class EventNames {
        public static final String passwordFreeNetbankBindError = "tong_p_x_password_free_netbank_bind_error";
        public static final String passwordFreeWechatBindError = "tong_p_x_password_free_wechat_bind_error";
        public static final String passwordFreeQqBindError = "tong_p_x_password_free_qq_bind_error";
        public static final String passwordFreeAlipayBindError = "tong_p_x_password_free_alipay_bind_error";
        public static final String pay19BindError = "tong_p_x_19pay__bind_error";

        public static final String insuredClick = "tone_p_x_wallet_payment_payment_insured_ck";
        public static final String travelCardSwitch = "tone_p_x_wallet_payment_travelcard_sw";
        public static final String travelCardClick = "tone_p_x_wallet_payment_travelcard_ck";

        public static final String rebateClick = "tone_p_x_wallet_payment_tehuifanli_ck";
        public static final String rebateSwitch = "tone_p_x_wallet_payment_tehuifanli_sw";
        public static final String paymentGuideClick = "tone_p_x_wallet_payment_payment_guide_ck";

        /**
         * Click and show events on the payment-settings sign-channel list, including the cancel
         * and confirm buttons of the close popup.
         */
        public static final String signChannelSwitch = "kf_payset_sign_channel_sw";
        public static final String signChannelClick = "kf_payset_sign_channel_ck";
        public static final String signChannelCloseClick = "kf_payset_sign_channel_close_ck";
        public static final String signChannelClosePopupCancelClick = "kf_payset_sign_channel_close_popup_cancel_ck";
        public static final String signChannelClosePopupConfirmClick = "kf_payset_sign_channel_close_popup_confirm_ck";

        /**
         * Events from the auto-pay popup: the return button, closing the popup, showing the popup
         * and choosing a pay method.
         */
        public static final String autoPayReturnButtonClick = "kf_autopay_return_bt_ck";
        public static final String autoPayPopupCloseClick = "kf_autopay_popup_close_ck";
        public static final String autoPayPopupSwitch = "kf_autopay_popup_sw";
        public static final String autoPayPaywayItemClick = "kf_autopay_payway_item_ck";
    }

    /**
     * TrackHelper.trackWithParams always fills passengerId and cityId. Callers add the remaining
     * keys to their own map.
     */
    public static class ParamKeys {
        public final static String passengerId = "passenger_id";
        public static final String cityId = "city_id";

        public static final String payChannel = "pay_channel";
        public static final String autoPayStatus = "auto_pay_status";
        public static final String btText = "bt_txt";
        public static final String channelId = "channel_id";
    }
}
