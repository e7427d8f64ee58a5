package com.peltelin.driver;

import android.app.Application;

import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;
import com.didi.sdk.business.api.SecurityParamModel;
import com.didi.sdk.business.api.SecurityReportService;
import com.didi.sdk.business.core.hotmap.api.HotMapFacade;
import com.didichuxing.foundation.spi.ServiceLoader;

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
        SecurityReportService securityReport = ServiceLoader.load(SecurityReportService.class).get();
        securityReport.init(new SecurityParamModel(this, false));
        securityReport.getEvents().start();
        HotMapFacade.getInstance().initialize(this);
    }
}
