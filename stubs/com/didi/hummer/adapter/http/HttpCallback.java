// Stands in for the JS engine's HTTP result callback: the status code, the body as the
// requested type (null on failure) and the failure message (null on success).
package com.didi.hummer.adapter.http;

public interface HttpCallback<T> {

    void onResult(int code, T data, String error);
}
