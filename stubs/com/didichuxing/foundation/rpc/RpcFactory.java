/*
 * Stand-in for the foundation RPC SDK's factory (outside code). A service interface's method
 * (params map, callback) becomes an HTTP POST of the params as JSON to <host>/<method name>; the
 * answer is parsed with Gson into the callback's type argument and handed to the callback on
 * OkHttp's thread. A host can be pointed elsewhere (a test's server) with setHost.
 */
package com.didichuxing.foundation.rpc;

import android.content.Context;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RpcFactory {

    private static final Map<String, String> hosts = new ConcurrentHashMap<>();

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final OkHttpClient client = new OkHttpClient();

    private final Gson gson = new Gson();

    public RpcFactory(Context context) {
    }

    /** Sends the calls for host to target instead. */
    public static void setHost(String host, String target) {
        hosts.put(host, target);
    }

    @SuppressWarnings("unchecked")
    public <T> T create(Class<T> service, String host) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, args);
            }
            Object params = null;
            RpcCallbacks.Callback<Object> callback = null;
            Type resultType = Object.class;
            for (int i = 0; args != null && i < args.length; i++) {
                if (args[i] instanceof RpcCallbacks.Callback) {
                    callback = (RpcCallbacks.Callback<Object>) args[i];
                    Type type = method.getGenericParameterTypes()[i];
                    if (type instanceof ParameterizedType) {
                        resultType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    }
                } else if (args[i] instanceof Map) {
                    params = args[i];
                }
            }
            call(hosts.getOrDefault(host, host) + "/" + method.getName(), params, resultType, callback);
            return null;
        });
    }

    private void call(String url, Object params, Type resultType, RpcCallbacks.Callback<Object> callback) {
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(gson.toJson(params), JSON)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (callback != null) {
                    callback.onFailure(e);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        throw new IOException("HTTP " + r.code());
                    }
                    result = gson.fromJson(r.body().string(), resultType);
                } catch (IOException | RuntimeException e) {
                    onFailure(call, e instanceof IOException ? (IOException) e : new IOException(e));
                    return;
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }
        });
    }
}
