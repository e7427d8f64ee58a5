/*
 * Getters for one order being served: its ids, the driver's phone, its state and pay status, its
 * start, end and pass points, and flags for what the ride allows or has reached. The interface
 * extends IMServiceProvider.IMMessageTypes and ServingListeners.Listener. It redeclares
 * getProductId and getOrderState, whose @Override marks mean a parent already declares them.
 */
package com.didi.sdk.business.api.serving.order;

import com.didi.sdk.business.api.IMServiceProvider;
import com.didi.sdk.business.api.MapServiceProvider;
import com.didi.sdk.business.api.ServingListeners;

import java.util.List;

public interface OrderServingProvider extends IMServiceProvider.IMMessageTypes,
    ServingListeners.Listener {

    /**
     * Three order state values, numbered 0 to 2 like ServingMode and ServingState.
     */
    int STATE_IDLE = 0;
    int STATE_PENDING = 1;
    int STATE_ACTIVE = 2;

    @Override
    int getProductId();

    String getOrderId();

    String getDriverPhone();

    String getTravelId();

    @Override
    int getOrderState();

    int getPayStatus();

    MapServiceProvider.Poi getStartPoi();

    MapServiceProvider.Poi getEndPoi();

    List<MapServiceProvider.Poi> getPassPois();

    boolean isNewOrder(); // 是否新建订单

    boolean isPreFinished(); // 是否提前结束

    boolean isCancelable(); // 是否可取消

    boolean isAirport(); // 是否接送机

    boolean isChatEnabled(); // 是否可以聊天

    boolean isNeedComment(); // 是否需要评价

    boolean isPaid(); // 是否已支付

    boolean isWaitingForPay();

    boolean isInvoiceRequired(); // 是否需要填写发票

    boolean isRedirectEnabled(); // 是否司机可接受转单

    boolean isSafetyOn(); // 是否开启安全防护

    boolean isServiceStarted(); // 是否服务开始

    boolean isDriverArrived(); // 司机是否已到达

    boolean isPassengerOnBoard(); // 是否已上车

    boolean isRouteChanged(); // 是否存在路线变化

    boolean isPoolOrder(); // 是否为特价车

    boolean isSpecialCar();

    boolean isSupportCall(); // 是否支持拨打电话

    int getServiceType(); // 服务类型

    boolean isCancelFeeShown(); // 是否有取消违约金

    boolean isShareEnabled(); // 是否可以分享
}
