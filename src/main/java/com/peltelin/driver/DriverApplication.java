package com.peltelin.driver;

import android.app.Application;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.MapLoadTracker;
import com.sdk.poibase.MapLog;
import com.sdk.poibase.PerfTracker;

import java.io.File;
import java.util.Collections;

import app.context.ApplicationContextHolder;

/**
 * The app: app-wide setup that the modules expect before any screen shows.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContextHolder.setApplicationContext(this);
        PerfTracker.getInstance().trackEvent(PerfTracker.APP_LAUNCH_TIME);
        MapLog.setLogFile(new File(getFilesDir(), "poibase.log"));
        // map-load timings go to tracking, each under its key, with the duration in ms
        MapLoadTracker.getInstance().setPreInitTime(System.currentTimeMillis());
        MapLoadTracker.getInstance().setListener((eventType, keyString, executeTime) ->
                OmegaSDK.trackEvent(keyString, Collections.singletonMap("duration", executeTime)));
    }
}
