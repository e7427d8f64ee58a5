package com.didi.sdk.business.api.serving.order;

public interface OrderMessageTypes {

    int TYPE_ORDER_START = 1; // 服务开始(车来了/行程开始)
    int TYPE_ORDER_CHAT = 2; // 聊天消息
    int TYPE_ORDER_CANCEL = 4; // 订单取消
    int TYPE_ORDER_PAY = 5; // 订单支付
    int TYPE_DRIVER_ARRIVED = 7; // 司机到达
    int TYPE_ORDER_FINISH = 8; // 订单完成
    int TYPE_ORDER_ROUTE = 11; // 行程变化
    int TYPE_ORDER_PASSENGER = 12; // 乘客收到的消息
    int TYPE_ORDER_SERVICE = 2011; // 服务
}
