/*
 * Router handler that turns a scheme request into stored upload settings that LaunchUploader reads
 * later. It reads job_id and flag from the request. Only if the uploader already has a context
 * does it write the app and build versions, the upload switch and the job id into SpHelper.
 * Without a context the call only logs.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.IRouterHandler;
import com.didi.drouter.router.Request;
import com.didi.drouter.router.Result;
import com.didi.tools.performance.scheme.util.LogRecorder;
import com.didi.tools.performance.scheme.util.SpHelper;
import com.didichuxing.security.safecollector.AppInfoCollector;

public class SchemeHandler implements IRouterHandler {

    @Override
    public void handle(Request request, Result response) {

        LogRecorder recorder = LogRecorder.getInstance();
        recorder.info(UploadConfig.LOG_TAG, "scheme execute");

        String jobId = request.getString("job_id");
        String flag = request.getString("flag");
        recorder.info(UploadConfig.LOG_TAG, "scheme params:[job_id]= " + jobId + " [flag]= " + flag);

        if (LaunchUploader.getInstance().getContext() != null) {
            recorder.info(UploadConfig.LOG_TAG, "写入SP开始");
            SpHelper params = SpHelper.getInstance(LaunchUploader.getInstance().getContext());
            String appVersion = AppInfoCollector.getAppVersion();
            String buildVersion = AppInfoCollector.getBuildVersion();

            recorder.info(UploadConfig.LOG_TAG, "buildVersion: " + buildVersion);
            recorder.info(UploadConfig.LOG_TAG, "appVersion: " + appVersion);

            params.putString("app_version", appVersion);
            params.putString("build_version", buildVersion);
            // Only the exact string "1" enables uploading, so null, "0" or "true" all store false.
            params.putBoolean("enable_upload_flag", "1".equals(flag));
            params.putString("job_id", jobId);
        }
    }

}
