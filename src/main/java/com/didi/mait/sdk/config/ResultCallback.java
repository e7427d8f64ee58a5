/*
 * Callback that hands over a single result of type T, with no index.
 */
package com.didi.mait.sdk.config;

/**
 * 结果回调接口
 */
public interface ResultCallback<T> {

    void onResult(T result);
}
