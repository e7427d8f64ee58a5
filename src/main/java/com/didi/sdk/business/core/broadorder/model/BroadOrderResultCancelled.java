package com.didi.sdk.business.core.broadorder.model;

/**
 * 订单取消推送
 */
public class BroadOrderResultCancelled {

    public String oid;

    public String msg;

    /**
     * Puts a push cancellation into the strive-result form shared by the result dialogs.
     */
    public static BroadOrderStriveResult convertStriveResult(BroadOrderResultCancelled cancelled) {
        BroadOrderStriveResult result = new BroadOrderStriveResult();
        result.orderID = cancelled.oid;
        result.msg = cancelled.msg;
        return result;
    }
}
