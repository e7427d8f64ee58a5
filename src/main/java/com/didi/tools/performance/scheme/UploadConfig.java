package com.didi.tools.performance.scheme;

public class UploadConfig {
    public static final String LOG_TAG = "start_time";
    /** A setting: tests point it at a local server. */
    public static String UPLOAD_URL = "http://perf.example/ct/launch_time/update_result";
}
