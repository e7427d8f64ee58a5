package com.peltelin.driver;

import android.app.Application;

import com.didi.sdk.business.api.push.DmcPush;
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver;

import app.context.ApplicationContextHolder;

/**
 * The app: app-wide setup that the modules expect before any screen shows.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContextHolder.setApplicationContext(this);
        DmcPush.register(new ServingNoLocationDmcMsgReceiver());
    }
}
