/*
 * Serves the page's HTTP calls. get and post are handed to the shared HTTP adapter, while download
 * and upload run on one static OkHttpClient through send, which reports asynchronously. Every
 * method takes the url first and the JS callback last, and each reply reaches the callback as
 * (code, data, error). The name is a constructor argument so subclasses can register the same
 * behaviour under another module name.
 */
package com.didi.hummerx.comp;

import com.didi.hummer.adapter.HttpAdapter;
import com.didi.hummer.adapter.http.HttpCallback;
import com.didi.hummer.context.HummerContext;
import com.didi.hummer.context.Invoker;
import com.didi.hummer.context.JSCallback;
import com.didi.hummer.utils.HttpUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * HttpClient 网络模块: get(url, callback) and post(url, params, callback) go through the HTTP
 * adapter; download(url, path, callback) saves the body to path and upload(url, path, callback)
 * sends the file as the multipart part "file". The callback gets (code, data, error).
 */
public class HttpClientInvoker implements Invoker {

    /**
     * Shared by all instances and subclasses, so their download and upload calls reuse one
     * connection pool.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private final String name;

    public HttpClientInvoker() {
        this("HttpClient");
    }

    protected HttpClientInvoker(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object onInvoke(HummerContext context, long objectID, String methodName, Object... params) {
        String url = (String) params[0];
        // The callback is taken from the last argument whatever the method's arity: params[1] for
        // get, params[2] for post, download and upload.
        JSCallback callback = (JSCallback) params[params.length - 1];
        HttpCallback<String> result = (code, data, error) -> callback.call(code, data, error);
        switch (methodName) {
            case "get":
                HttpUtils.get(url, result);
                break;
            case "post":
                HttpAdapter.getInstance().request(url, "POST", 10000, null, (Map<String, Object>) params[1], result, null);
                break;
            case "download":
                send(new Request.Builder().url(url).build(), new File((String) params[1]), callback);
                break;
            case "upload":
                File file = new File((String) params[1]);
                RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                        .addFormDataPart("file", file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")))
                        .build();
                send(new Request.Builder().url(url).post(body).build(), null, callback);
                break;
        }
        return null;
    }

    private static void send(Request request, File saveTo, JSCallback callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure has no HTTP status, so -1 is reported as the code, with the
                // exception message as the error.
                callback.call(-1, null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Only a successful download is written to disk; a failed one falls through and
                // reports the body text, with the HTTP message as the error.
                if (saveTo != null && response.isSuccessful()) {
                    // try-with-resources closes the sink, so the file is flushed before the
                    // callback receives the path.
                    try (BufferedSink sink = Okio.buffer(Okio.sink(saveTo))) {
                        sink.writeAll(response.body().source());
                    }
                    callback.call(response.code(), saveTo.getPath(), null);
                } else {
                    callback.call(response.code(), response.body().string(), response.isSuccessful() ? null : response.message());
                }
            }
        });
    }
}
