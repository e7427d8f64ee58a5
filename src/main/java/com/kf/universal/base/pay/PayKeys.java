/*
 * Holds the string constants used for analytics tracking: event names in SwitchKeys and parameter
 * names in OrderKeys. PayTracker sends an event name to OmegaSDK.trackEvent and fills five
 * OrderKeys entries itself from the current order parameters.
 */
package com.kf.universal.base.pay;

public class PayKeys {
    /**
     * 埋点事件名
     */
    public static class SwitchKeys {

        /**
         * The string values, not the field names, are what gets reported, so changing a value
         * changes the event name.
         */
        public final static String goodsIconCk = "kf_pay_goods_icon_ck";

        public final static String payWayCk = "kf_pay_payWay_ck";

        public final static String payItCk = "kf_pay_payIt_ck";

        /**
         * Pairs with feewarningSw below; the two values share a stem and differ only in the
         * _ck/_sw suffix.
         */
        public final static String feewarningCk = "kf_pay_feewarning_ck";

        public final static String feewarningSw = "kf_pay_feewarning_sw";

        public final static String bubblePayWayItemCk = "kf_bubble_payWay_item_ck";

        public final static String bubblePayWayOkCk = "kf_bubble_payWay_ok_ck";

        public final static String bubblePrePayItemCk = "kf_bubble_prePay_item_ck";

        public final static String bubblePrePayOkCk = "kf_bubble_prePay_ok_ck";

        /**
         * Unlike its neighbours, this value has neither a _ck nor a _sw suffix.
         */
        public final static String defaultChannel = "kf_pay_default_channel";

        public final static String bubblePayWaySw = "kf_bubble_payWay_sw";

        public final static String bubblePrePaySw = "kf_bubble_prePay_sw";

        public final static String payPageBillCk = "kf_pay_page_bill_ck";

        public final static String payPageBillRefundCk = "kf_pay_page_bill_refund_ck";

        public final static String billSw = "kf_pay_bill_sw";

        public final static String economicCardSw = "kf_pay_economic_card_sw";

        public final static String economicCardButtonCk = "kf_pay_economic_card_button_ck";

        public final static String endPriceQuestionsCk = "kf_end_price_questions_ck";

        public final static String endPriceQuestionsSw = "kf_end_price_questions_sw";

        public final static String endPriceExplainCk = "kf_end_price_explain_ck";

        public final static String endPriceExplainSw = "kf_end_price_explain_sw";

        public final static String payItSuccessSw = "kf_pay_payIt_success_sw";

        public final static String bubblePrePayAgreeCk = "kf_bubble_prePay_agree_ck";

        public final static String bubblePrePayMonthPaySw = "kf_bubble_prePay_monthPay_sw";

        /**
         * This value and the next three use a fin_pay_ prefix instead of kf_, which the field
         * names leave out.
         */
        public final static String xzyfCashierSw = "fin_pay_xzyf_cashier_sw";

        public final static String xzyfCashierContractCk = "fin_pay_xzyf_cashier_contract_ck";

        public final static String xzyfCashierPolicySelectboxCk = "fin_pay_xzyf_cashier_policy_selectbox_ck";

        public final static String xzyfCashierContractSw = "fin_pay_xzyf_cashier_contract_sw";

        public final static String goodsTagSw = "kf_pay_goods_tag_sw";
    }


    /**
     * 埋点参数名
     */
    public static class OrderKeys {

        /**
         * Values are snake_case even where the field is camelCase; for example, skuId maps to
         * sku_id.
         */
        public static final String skuId = "sku_id";

        public static final String orderId = "order_id";

        public static final String orderStatus = "order_status";

        /**
         * PayTracker writes businessId, orderId, orderStatus, carlevel and source on every event
         * that has order parameters, overwriting any caller value under the same key.
         */
        public static final String businessId = "business_id";

        public static final String type = "type";

        /**
         * The field is all lowercase, unlike the carLevel order field it is filled from.
         */
        public static final String carlevel = "carlevel";

        public static final String title = "title";

        public static final String skuType = "sku_type";

        public static final String payType = "pay_type";

        public static final String defaultCheckbox = "default_checkbox";

        public static final String payChannel = "pay_channel";

        public static final String detailId = "detail_id";

        public static final String billStatus = "bill_status";

        public static final String scene = "scene";

        /**
         * PayTracker reports 1 here for prepay orders, whatever the order's own source is.
         */
        public static final String source = "source";

        public static final String realnameStatus = "realname_status";

        public static final String realnameName = "realname_name";

        public static final String cashShowStatus = "cash_show_status";

        public static final String status = "status";

        public static final String payModel = "pay_model";

        public static final String authorizationStatus = "authorization_status";

        public static final String isFullScreen = "is_full_screen";

        public static final String contractName = "contract_name";

        public static final String feeTipType = "fee_tip_type";
    }


}
