/*
 * Integer codes for order-serving events and results; ERROR_UNKNOWN alone is negative.
 */
package com.didi.sdk.business.api.serving.order;

public interface OrderServingCodes {

    int CODE_ORDER_CHANGED = 1025;

    int CODE_ORDER_SERVICE = 2011;

    int CODE_SUCCESS = 1;
    int CODE_FAILED = 2;
    int CODE_CANCELED = 4;

    int ERROR_UNKNOWN = -2;
}
