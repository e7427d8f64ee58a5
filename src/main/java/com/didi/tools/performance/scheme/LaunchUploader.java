/*
 * Posts a launch-timing model as JSON to UploadConfig.UPLOAD_URL, but only when a stored flag
 * allows it. Call setContext on the single instance before upload, because upload builds the
 * SpHelper from that context. doUpload then reads the job id and version from the same stored
 * preferences that SchemeHandler writes. Sending runs asynchronously through OkHttp, and the
 * outcome is only logged.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtil;
import com.didi.tools.performance.scheme.util.LogRecorder;
import com.didi.tools.performance.scheme.util.SpHelper;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LaunchUploader {

    private static class SingletonHolder {
        private static final LaunchUploader INSTANCE = new LaunchUploader();
    }

    private final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    private SpHelper bootParams;

    private LaunchUploader() {

    }

    private Context context;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static LaunchUploader getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Returns without sending unless enable_upload_flag was stored as true. With no stored value,
     * the default false skips the upload.
     */
    public void upload(final StartUploadModel model) {
        bootParams = SpHelper.getInstance(context);
        boolean flag = bootParams.getBoolean("enable_upload_flag", false);
        if (!flag) {
            return;
        }
        doUpload(model);
    }

    private void doUpload(final StartUploadModel model) {
        final LogRecorder recorder = LogRecorder.getInstance();
        recorder.info(UploadConfig.LOG_TAG, "[doUpload] execute");
        OkHttpClient client = new OkHttpClient.Builder().build();
        Map<String, Object> params = new HashMap<>();
        // Defaults are job id "0" and empty versions, so with nothing stored the version string
        // becomes "()". With 5.1 and 123 stored, it becomes "5.1(123)".
        String jobId = bootParams.getString("job_id", "0");
        String version = bootParams.getString("app_version", "");
        String versionType = bootParams.getString("build_version", "");
        String fullVersion = version + "(" + versionType + ")";

        params.put("job_id", jobId);
        params.put("data", model);
        params.put("version", fullVersion);

        // The body has the shape {job_id, data, version}, with the model serialised as the data
        // field.
        String paramString = JsonUtil.toJson(params);

        recorder.info(UploadConfig.LOG_TAG, "params [job_id] = " + jobId);
        recorder.info(UploadConfig.LOG_TAG, "upload data" + paramString);

        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, paramString);
        Request request = new Request.Builder()
                .url(UploadConfig.UPLOAD_URL)
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        // enqueue returns at once and the callbacks run later on an OkHttp thread, so upload never
        // blocks its caller.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                recorder.error(UploadConfig.LOG_TAG, "upload fail ---> " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closing first releases the connection. Only the status code is read afterwards,
                // and the body is never used.
                response.close();
                if (!response.isSuccessful()) {
                    recorder.error(UploadConfig.LOG_TAG, "upload fail ---> " + response.code());
                    return;
                }
                recorder.info(UploadConfig.LOG_TAG, "upload success ---> boot_info = " + model.toString());
            }
        });

    }
}
