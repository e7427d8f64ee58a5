package com.didi.hummerx.comp;

/**
 * KopHttpClient 网关模块: post, download and upload, served as HttpClient serves them.
 */
public class KopHttpClientInvoker extends HttpClientInvoker {

    public KopHttpClientInvoker() {
        super("KopHttpClient");
    }
}
