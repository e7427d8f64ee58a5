// Stands in for the JS engine's adapter holder: serves the HTTP adapter the host installs, or
// the engine's default one, which sends the request with okhttp (params as the query of a GET,
// else as a JSON body) and answers the body as a string, or parsed to the given type.
package com.didi.hummer.adapter;

import com.didi.hummer.adapter.http.HttpCallback;
import com.didi.hummer.adapter.http.IHttpAdapter;
import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class HttpAdapter {

    private static final OkHttpClient client = new OkHttpClient();

    private static IHttpAdapter instance = new IHttpAdapter() {
        @Override
        public String onUrlIntercept(String orgUrl) {
            return orgUrl;
        }

        @Override
        public <T> void request(String url, String method, int timeout, Map<String, Object> headers,
                                Map<String, Object> params, HttpCallback<T> callback, Type type) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(onUrlIntercept(url)).newBuilder();
            RequestBody body = null;
            if ("GET".equals(method) && params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    urlBuilder.addQueryParameter(e.getKey(), String.valueOf(e.getValue()));
                }
            } else if (!"GET".equals(method)) {
                body = RequestBody.create(new Gson().toJson(params), MediaType.get("application/json"));
            }
            Request.Builder builder = new Request.Builder().url(urlBuilder.build()).method(method, body);
            if (headers != null) {
                for (Map.Entry<String, Object> e : headers.entrySet()) {
                    builder.header(e.getKey(), String.valueOf(e.getValue()));
                }
            }
            client.newBuilder().callTimeout(timeout, TimeUnit.MILLISECONDS).build()
                    .newCall(builder.build()).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            callback.onResult(-1, null, e.getMessage());
                        }

                        @SuppressWarnings("unchecked")
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String text = response.body().string();
                            T data = type == null ? (T) text : new Gson().fromJson(text, type);
                            callback.onResult(response.code(), data, response.isSuccessful() ? null : response.message());
                        }
                    });
        }
    };

    public static IHttpAdapter getInstance() {
        return instance;
    }

    public static void setInstance(IHttpAdapter adapter) {
        instance = adapter;
    }
}
