package com.didi.tools.performance.scheme.model;

import java.util.Map;

/**
 * One launch's costs, as uploaded for a launch-time job.
 */
public class StartUploadModel {

    private final Map<String, Object> launch;

    public StartUploadModel(Map<String, Object> launch) {
        this.launch = launch;
    }

    @Override
    public String toString() {
        return String.valueOf(launch);
    }
}
