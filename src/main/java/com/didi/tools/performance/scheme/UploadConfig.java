package com.didi.tools.performance.scheme;

public class UploadConfig {
    public static final String LOG_TAG = "start_time";
    public static final String UPLOAD_URL = "http://perf.example/ct/launch_time/update_result";
}
