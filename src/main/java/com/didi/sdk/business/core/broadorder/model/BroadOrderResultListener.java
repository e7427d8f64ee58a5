/*
 * Declares seven callbacks that get results in speed-order mode. BroadOrderViewModel calls six of
 * them from its strive and refuse results, and each result reaches every registered callback.
 */
package com.didi.sdk.business.core.broadorder.model;

/**
 * 播单结果监听 (极速单模式下结果走这里, 不走 LiveData)
 */
public interface BroadOrderResultListener {

    interface Callback {

        void onStriveSucceed(BroadOrderStriveResult result);

        void onStriveFailed(BroadOrderStriveResult result);

        void onOrderCanceledPush(BroadOrderResultCancelled result);

        void onOrderCanceledApi(BroadOrderStriveResult result);

        void onOrderStrived(BroadOrderStriveResult result);

        void onRefuseSucceed(BroadOrderRefuseResponse result);

        void onRefuseFailed(BroadOrderRefuseResponse result);
    }
}
