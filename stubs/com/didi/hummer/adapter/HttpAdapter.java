// Stands in for the JS engine's adapter holder: serves the HTTP adapter that the host installs at
// start.
package com.didi.hummer.adapter;

import com.didi.hummer.adapter.http.IHttpAdapter;

public class HttpAdapter {

    private static IHttpAdapter instance;

    public static IHttpAdapter getInstance() {
        return instance;
    }

    public static void setInstance(IHttpAdapter adapter) {
        instance = adapter;
    }
}
