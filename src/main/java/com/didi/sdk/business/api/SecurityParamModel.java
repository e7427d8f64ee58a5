/*
 * Settings handed to SecurityReportService.init: the application and a fast-mode flag, both set
 * once in the constructor.
 */
package com.didi.sdk.business.api;

import android.app.Application;

public class SecurityParamModel {

    private final Application application;
    private final boolean fastMode;

    public SecurityParamModel(Application application, boolean fastMode) {
        this.application = application;
        this.fastMode = fastMode;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isFastMode() {
        return fastMode;
    }
}
