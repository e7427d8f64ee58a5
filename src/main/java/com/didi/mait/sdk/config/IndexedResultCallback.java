/*
 * Callback that hands over one result of type T along with an int index.
 */
package com.didi.mait.sdk.config;

/**
 * 带索引的结果回调接口
 */
public interface IndexedResultCallback<T> {

    void onResult(int index, T result);
}
