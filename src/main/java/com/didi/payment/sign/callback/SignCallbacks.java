package com.didi.payment.sign.callback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.payment.sign.sdk.sign.SignFailure;
import com.didi.payment.sign.server.bean.AutoPayInfo;
import com.didi.payment.sign.server.bean.SignInfo;
import com.didi.payment.sign.server.bean.SignStatus;

/**
 * 签约相关回调接口
 */
public interface SignCallbacks {
    /**
     * 签约结果回调
     */
    interface SignResultCallback {
        /**
         * 当前步骤切换
         *
         * @param currentStep 当前签约步骤
         */
        void onStepChanged(int currentStep);

        /**
         * 签约成功
         *
         * @param signInfo  签约信息
         * @param payMethod 支付方式
         */
        void onSignSuccess(SignInfo signInfo, int payMethod);

        /**
         * 签约失败
         *
         * @param failure 失败信息
         */
        void onSignFailure(SignFailure failure);

        /**
         * 选择支付方式回调
         *
         * @param payway 支付方式
         */
        void onPayChannelSelected(int payway);

        /**
         * 设置免密回调
         *
         * @param info      免密信息
         * @param isSuccess 是否成功
         */
        void onAutoPaySet(AutoPayInfo info, boolean isSuccess);

        /**
         * 失败回调
         *
         * @param errno 错误码
         */
        void onError(int errno);
    }

    /**
     * 页面视图回调
     */
    interface PageViewCallback {
        ///////////////////////////////////////////////////////////////////////////
        // 信息查询接口
        ///////////////////////////////////////////////////////////////////////////

        /**
         * 获取 Fragment 对应的 Activity
         *
         * @return Fragment 对应的 Activity
         */
        FragmentActivity getActivity();

        /**
         * 获取 Context
         */
        Context getContext();

        ///////////////////////////////////////////////////////////////////////////
        // 页面操作接口
        ///////////////////////////////////////////////////////////////////////////
        /**
         * dismiss loading 框
         */
        void dismissLoading();

        /**
         * 显示签约状态
         *
         * @param status 当前签约信息
         */
        void showSignStatus(SignStatus status);

        ///////////////////////////////////////////////////////////////////////////
        // 提示窗接口
        ///////////////////////////////////////////////////////////////////////////

        /**
         * dialog
         *
         * @param message 提示消息
         * @param isError 是否错误
         */
        void showDialog(String message, boolean isError);

        /**
         * Toast msg
         *
         * @param message Toast 消息
         */
        void showToast(String message);

        /**
         * Error msg
         */
        void showError(String error);

        ///////////////////////////////////////////////////////////////////////////
        // PageView 接口
        ///////////////////////////////////////////////////////////////////////////

        /**
         * openUrl
         *
         * @param url H5 地址
         */
        void openUrl(String url);

        /**
         * 跳转
         *
         * @param jumpData 跳转信息
         */
        void navigateTo(String jumpData);
    }
}
