package com.peltelin.driver;

import android.app.Application;

import com.didi.drn.download.pkg.utils.AesUtils;
import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;
import com.didi.onehybrid.FusionEngine;
import com.draberio.bundle.manager.BundleManager;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.dynamic.DynamicHelper;

import java.nio.charset.StandardCharsets;

import app.context.ApplicationContextHolder;

/**
 * The app: app-wide setup that the modules expect before any screen shows.
 */
public class DriverApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationContextHolder.setApplicationContext(this);
        AesUtils.INSTANCE.setKey(getString(R.string.drn_bundle_aes_key).getBytes(StandardCharsets.UTF_8));
        AesUtils.INSTANCE.setMode(getString(R.string.drn_bundle_aes_mode));
        BundleManager.INSTANCE.setHost(getString(R.string.drn_bundle_host));
        BundleManager.INSTANCE.init(this);
        DynamicHelper.INSTANCE.init(this);
        FusionEngine.init(new HybridInitHelper.HybridWebServiceInitConfig());
        // Every JS context of a page gets the business modules and the UI components.
        HummerInit.init(this, context -> {
            HummerStarter.start(context);
            ComponentRegistrar.registerComponents(context);
        });
    }
}
