package com.didi.sdk.foundation.net;

/**
 * Answer of an API request, on the main thread; s is the raw reply text.
 */
public interface NetRequestCallback<T> {

    void onReceiveResponse(String s, T response);

    void onReceiveError(String s, BaseNetResponse response);
}
