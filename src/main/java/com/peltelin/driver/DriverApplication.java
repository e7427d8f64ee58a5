package com.peltelin.driver;

import android.app.Application;

import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;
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
        // Every JS context of a page gets the business modules and the UI components.
        HummerInit.init(this, context -> {
            HummerStarter.start(context);
            ComponentRegistrar.registerComponents(context);
        });
        PerfTracker.getInstance().trackEvent(PerfTracker.APP_LAUNCH_TIME);
        MapLog.setLogFile(new File(getFilesDir(), "poibase.log"));
        // map-load timings go to tracking, each under its key, with the duration in ms
        MapLoadTracker.getInstance().setPreInitTime(System.currentTimeMillis());
        MapLoadTracker.getInstance().setListener((eventType, keyString, executeTime) ->
                OmegaSDK.trackEvent(keyString, Collections.singletonMap("duration", executeTime)));
    }
}
