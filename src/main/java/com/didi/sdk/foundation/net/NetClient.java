package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's client for its own API: posts form params to host + path, reads the JSON reply into
 * the given type and answers on the main thread. A reply with errno other than 0, an HTTP error or
 * a failed call goes to onReceiveError.
 */
public class NetClient {

    /**
     * The API host; a setting so the app (or a test) can point requests elsewhere.
     */
    public static String host = "https://api.driver.example";

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static <T extends BaseNetResponse> void post(String path, Map<String, Object> params, final Class<T> type,
                                                        final NetRequestCallback<T> callback) {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() != null) {
                body.add(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        Request request = new Request.Builder().url(host + path).post(body.build()).build();
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final BaseNetResponse error = new BaseNetResponse();
                error.errno = -1;
                error.errmsg = e.getMessage();
                MAIN.post(() -> callback.onReceiveError(null, error));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String text;
                T result = null;
                try (Response r = response) {
                    text = r.body().string();
                    result = new Gson().fromJson(text, type);
                } catch (JsonParseException e) {
                    onFailure(call, new IOException(e));
                    return;
                }
                final T reply = result;
                if (response.isSuccessful() && reply != null && reply.errno == 0) {
                    MAIN.post(() -> callback.onReceiveResponse(text, reply));
                } else {
                    final BaseNetResponse error = reply != null ? reply : new BaseNetResponse();
                    if (!response.isSuccessful()) {
                        error.errno = response.code();
                    }
                    MAIN.post(() -> callback.onReceiveError(text, error));
                }
            }
        });
    }
}
