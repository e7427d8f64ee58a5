package com.peltelin.driver;

import android.app.Application;

import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;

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
    }
}
