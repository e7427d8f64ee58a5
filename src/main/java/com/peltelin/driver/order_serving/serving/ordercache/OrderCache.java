package com.peltelin.driver.order_serving.serving.ordercache;

import android.text.TextUtils;

import com.peltelin.driver.order_serving.serving.model.OrderInfo;

/**
 * 服务中订单缓存
 */
public class OrderCache {

    private static final OrderCache INSTANCE = new OrderCache();

    private OrderInfo mOrderInfo;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public synchronized OrderInfo getOrderInfo() {
        return mOrderInfo;
    }

    public synchronized void setOrderInfo(OrderInfo orderInfo) {
        mOrderInfo = orderInfo;
    }

    /**
     * Renames the cached order from oldOrderId to newOrderId; with nothing cached the new id is
     * cached, and a cache holding another order is left as it is.
     */
    public synchronized void setOrderId(String oldOrderId, String newOrderId) {
        if (mOrderInfo == null) {
            mOrderInfo = new OrderInfo(newOrderId);
        } else if (TextUtils.equals(mOrderInfo.getOrderId(), oldOrderId)) {
            mOrderInfo.setOrderId(newOrderId);
        }
    }
}
