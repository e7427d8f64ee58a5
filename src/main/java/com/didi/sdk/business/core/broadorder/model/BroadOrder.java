/*
 * Plain mutable order fields, set and read directly; the view model sends orderId with its strive
 * and refuse requests.
 */
package com.didi.sdk.business.core.broadorder.model;

/**
 * 播单订单
 */
public class BroadOrder {

    public String orderId;

    /**
     * 订单类型, 4 为一口价订单
     */
    public int orderType;

    /**
     * 抢单等待秒数; 0 或负数时用卡片的默认值
     */
    public int mTWait;

    public String mTWaitDesc;

    /**
     * 确认接单时播报的文案
     */
    public String mConfirmPlayTxt;

    public String mStartName;

    public String mEndName;
}
