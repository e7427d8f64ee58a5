/*
 * Filled with orderID and msg from the strive callback; tts stays unset there.
 */
package com.didi.sdk.business.core.broadorder.model;

/**
 * 抢单结果
 */
public class BroadOrderStriveResult {

    /**
     * 抢单成功后的订单id
     */
    public String orderID;

    public String tts;

    public String msg;
}
