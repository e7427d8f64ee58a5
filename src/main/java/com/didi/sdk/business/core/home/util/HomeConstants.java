/*
 * Shared constants: integer flags for none, enabled and disabled, plus string keys and action
 * names used for running order results, payment lookup, day info and the home source.
 */
package com.didi.sdk.business.core.home.util;

public interface HomeConstants {

    int NONE = -1;
    int FLAG_ENABLED = 1;
    int FLAG_DISABLED = 0;

    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String GET_PAYMENT_ACTION = "ACTION_GET_PAYMENT";
    String PARAMS_OID = "params_oid";
    String PARAMS_PAY_STATUS = "params_pay_status";

    public static final String ACTION_GET_DAY_INFO = "action.get.dayinfo";
    public static final  String HOME_SOURCE = "home";
}
