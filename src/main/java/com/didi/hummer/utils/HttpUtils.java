/*
 * Shorthand GET requests that pass everything to the HttpAdapter singleton with null for the two
 * middle arguments. Overloads without a timeout use 10000. Overloads without a Type pass null for
 * it.
 */
package com.didi.hummer.utils;

import com.didi.hummer.adapter.HttpAdapter;
import com.didi.hummer.adapter.http.HttpCallback;

import java.lang.reflect.Type;

/**
 * 本类只是一个辅助类，底层实际调用的是adapter.HttpAdapter
 */
public class HttpUtils {

    public static <T> void get(String url, HttpCallback<T> callback) {
        get(url, 10000, callback);
    }

    public static <T> void get(String url, int timeout, HttpCallback<T> callback) {
        HttpAdapter.getInstance()
                .request(url, "GET", timeout, null, null, callback, null);
    }

    public static <T> void get(String url, HttpCallback<T> callback, Type type) {
        get(url, 10000, callback, type);
    }

    public static <T> void get(String url, int timeout, HttpCallback<T> callback, Type type) {
        HttpAdapter.getInstance()
                .request(url, "GET", timeout, null, null, callback, type);
    }

}
