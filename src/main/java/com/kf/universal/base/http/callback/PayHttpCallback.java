/*
 * Turns an RPC result into a typed object for a PayServiceCallback. onSuccess casts the result to
 * BaseResponse and passes it to handleResponse. On errno 0, handleResponse turns the data node
 * into a JSON string and parses it into responseClass. A nonzero errno is forwarded with the
 * server's own code and message. A null parse result, an exception during handling and a network
 * IOException all become an Error with code -1 and the localized network-failure string. A null
 * callback only suppresses notification; logging still happens.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.RpcCallbacks;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

/**
 * Http接口回调 做响应的解析和错误处理等..
 */
public class PayHttpCallback<T> implements RpcCallbacks.Callback {

    private static final String LOG_TAG = "HttpCallback";
    private final Class<T> responseClass;
    private final PayServiceCallback<T> callback;
    private final Context context;
    /**
     * Only labels the log lines; it starts empty.
     */
    private String requestTag = "";

    public PayHttpCallback(Context context, Class<T> responseClass, PayServiceCallback<T> callback) {
        this.responseClass = responseClass;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        handleResponse((BaseResponse) result);
    }

    public void handleResponse(BaseResponse response) {
        try {
            // Zero is the sole success code; any other value, negative included, goes to the
            // failure branch.
            if (response.errno == 0) {
                //定义Json串
                String responseJsonStr;
                //Data节点赋值
                if (response.data != null) {
                    responseJsonStr = response.data.toString();
                } else {
                    // Missing data is parsed as an empty JSON object rather than treated as an
                    // error.
                    responseJsonStr = "{}";
                }
                LogUtil.d(LOG_TAG, "success [" + requestTag + "] : " + responseJsonStr);

                //Callback不为空
                if (callback != null) {
                    //Json串转换成对象
                    T responseT = JsonUtil.objectFromJson(responseJsonStr, responseClass);
                    if (responseT != null) {
                        callback.onSuccess(responseT);
                    } else {
                        // A parse that yields null is reported like a network failure, not as a
                        // server error.
                        callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
                    }
                }
            } else {
                LogUtil.d(LOG_TAG, "fail [" + requestTag + "] : " + response.errno + " - " + response.errmsg);
                if (callback != null) {
                    callback.onFail(new Error(response.errno, response.errmsg));
                }
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by callback.onSuccess, so a throwing listener
            // then gets onFail as well. A null response lands here too, through the errno read.
            e.printStackTrace();
            if (callback != null) {
                callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
            }
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Transport failures carry no server code, so they share code -1 with parse failures.
        LogUtil.d(LOG_TAG, "fail [" + requestTag + "] : " + e.getMessage());
        if (callback != null) {
            callback.onFail(new Error(-1, context.getString(R.string.universal_net_failed)));
        }
    }
}
