/*
 * String constants for order serving, grouped under ServingKeys: ActionKeys holds action names and
 * ParamKeys holds the keys for values passed alongside them.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderServingKeys {

    interface ServingKeys {

        /**
         * Each value here is lower-case snake case except ACTION_GET_PAYMENT, whose value repeats
         * its constant name in upper case.
         */
        interface ActionKeys {

            String ACTION_ORDER_STATUS_CHANGED = "action_order_status_changed";

            String ACTION_ORDER_STATUS_ERROR = "action_order_status_error";

            String ACTION_SERVING_ACTIVITY_FINISHED = "action_order_serving_activity_finished";
            String ACTION_ORDER_FINISH_SUCCESS = "action_order_finish_success";
            String ACTION_CANCEL_BY_PASSENGER = "action_order_cancel_by_passenger";
            String ACTION_CANCELED_BY_DRIVER = "action_order_canceled_by_driver";
            String ACTION_GET_PAYMENT = "ACTION_GET_PAYMENT";
            String ACTION_CHANGE_ROUTE = "action_order_change_route";
        }

        /**
         * The strings follow no single pattern: KEY_ORDER_STATE is "o_state" and
         * KEY_IS_PRE_FINISHED is camel case, so copy the constant rather than retyping its value.
         */
        interface ParamKeys {

            String KEY_ORDER_ID = "params_oid";
            String KEY_DATA = "params_data";
            String KEY_TRAVEL_ID = "params_travel_id";
            String KEY_ORDER_STATE = "o_state";
            String KEY_PAY_STATUS = "params_pay_status";

            String KEY_IS_PRE_FINISHED = "isOrderPreFinished";

            String KEY_BUSINESS_ID = "order_business_id";
            String KEY_PRODUCT_ID = "im_product_id";
            String KEY_ORDER_PASSENGER_ID = "order_passenger_id";
        }
    }
}
