/*
 * Runs the process-wide setup as one fixed sequence in onCreate, before any activity is created.
 * The application context is stored first, so code that reads ApplicationContextHolder later finds
 * it, including the package-download provider that casts it back to Application. Settings are
 * pushed into singletons before the init call that uses them, such as the AES key and mode and the
 * host before BundleManager.init. ImmersiveHook then passes each newly created activity to the
 * immersive listener.
 */
package com.peltelin.driver;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.didi.casper.core.activity.CACasperActivityNavigationHandlerProtocol;
import com.didi.casper.core.config.CasperConfig;
import com.didi.casper.core.render.CardRenderer;
import com.didi.casper.core.service.ServiceLocator;
import com.didi.casper.engine.CAPlainRenderEngine;
import com.didi.drn.download.pkg.utils.AesUtils;
import com.didi.drouter.api.DRouter;
import com.didi.hummer.adapter.HttpAdapter;
import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;
import com.didi.onehybrid.FusionEngine;
import com.didi.sdk.business.api.SecurityParamModel;
import com.didi.sdk.business.api.SecurityReportService;
import com.didi.sdk.business.api.push.DmcPush;
import com.didi.sdk.business.core.hotmap.api.HotMapFacade;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordManager;
import com.didi.sdk.immersive.ImmersiveManager;
import com.didi.tools.performance.scheme.LaunchUploader;
import com.didi.tools.performance.scheme.SchemeHandler;
import com.didichuxing.foundation.spi.ServiceLoader;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.didichuxing.security.safecollector.AppInfoCollector;
import com.draberio.bundle.manager.BundleManager;
import com.kf.universal.base.hybrid.PayHybridModule;
import com.lorretro.libdynamic.net.DynamicNet;
import com.peltelin.driver.app.third.hybrid.HybridInitHelper;
import com.peltelin.driver.dynamic.DynamicHelper;
import com.peltelin.driver.order_serving.push.ServingNoLocationDmcMsgReceiver;
import com.sdk.poibase.MapLoadTracker;
import com.sdk.poibase.MapLog;
import com.sdk.poibase.PerfTracker;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import app.context.ApplicationContextHolder;

/**
 * The app: app-wide setup that the modules expect before any screen shows.
 */
public class DriverApplication extends Application {

    /** The deep link that switches the launch-time upload on ({@code flag=1}) or off. */
    public static final String LAUNCH_UPLOAD_LINK = "peltelin://driver/performance/launch_upload";

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first. DriverPkgDownloadProvider.getApplication reads this value back and casts it
        // to Application, which holds because the value is this instance.
        ApplicationContextHolder.setApplicationContext(this);
        AudioRecordManager.init(this);
        AppInfoCollector.init(this);
        LaunchUploader.getInstance().setContext(this);
        // LaunchUploader gets its context just above, before the launch-upload link is routed to
        // SchemeHandler.
        DRouter.register(LAUNCH_UPLOAD_LINK, new SchemeHandler());
        // Registered here, so the hook sees onActivityCreated for every activity created
        // afterwards, MainActivity included.
        registerActivityLifecycleCallbacks(new ImmersiveHook());
        // The key is the UTF-8 bytes of the string resource. Key, mode and host are all set before
        // BundleManager.init runs.
        AesUtils.INSTANCE.setKey(getString(R.string.drn_bundle_aes_key).getBytes(StandardCharsets.UTF_8));
        AesUtils.INSTANCE.setMode(getString(R.string.drn_bundle_aes_mode));
        BundleManager.INSTANCE.setHost(getString(R.string.drn_bundle_host));
        BundleManager.INSTANCE.init(this);
        DynamicHelper.INSTANCE.init(this);
        // the JS engine's requests go through the same host client as the dynamic library's
        HttpAdapter.setInstance(DynamicNet.INSTANCE.getHummerNet());
        FusionEngine.init(new HybridInitHelper.HybridWebServiceInitConfig());
        FusionEngine.export(PayHybridModule.HYBRID_MODULE_NAME, PayHybridModule.class);
        // Every JS context of a page gets the business modules and the UI components.
        HummerInit.init(this, context -> {
            HummerStarter.start(context);
            ComponentRegistrar.registerComponents(context);
        });
        // This is the first launch time point. MainActivity adds MAINACTIVITY_CREATE_TIME and
        // MAINACTIVITY_ONSTART_TIME to the same PerfTracker.
        PerfTracker.getInstance().trackEvent(PerfTracker.APP_LAUNCH_TIME);
        MapLog.setLogFile(new File(getFilesDir(), "poibase.log"));
        // map-load timings go to tracking, each under its key, with the duration in ms
        MapLoadTracker.getInstance().setPreInitTime(System.currentTimeMillis());
        // The listener does not use eventType, so two events that share a keyString are tracked
        // the same way whatever their type.
        MapLoadTracker.getInstance().setListener((eventType, keyString, executeTime) ->
                OmegaSDK.trackEvent(keyString, Collections.singletonMap("duration", executeTime)));
        // The SecurityReportService implementation is looked up through ServiceLoader, then
        // initialized before its event collection is started.
        SecurityReportService securityReport = ServiceLoader.load(SecurityReportService.class).get();
        securityReport.init(new SecurityParamModel(this, false));
        securityReport.getEvents().start();
        HotMapFacade.getInstance().initialize(this);
        // card SDK: its config, the card engine and the host's page navigation
        new CasperConfig(this);
        // The engine is registered under the name casper, the same string that
        // MainActivity.openCardLink checks as the link scheme.
        CardRenderer.registerEngine("casper", CAPlainRenderEngine.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context passed in is not an
        // Activity. The url goes out as an ACTION_VIEW intent, so whichever activity declares that
        // link receives it.
        ServiceLocator.register(CACasperActivityNavigationHandlerProtocol.class, (context, url) ->
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)));
        DmcPush.register(new ServingNoLocationDmcMsgReceiver());
    }

    /**
     * Hands each activity that comes up to the immersive listener, when one is set.
     */
    private static final class ImmersiveHook implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // The listener is read on each callback rather than cached, so one set after startup
            // still applies to activities created later. With no listener set, the activity is
            // skipped.
            ImmersiveManager.ActivityListener listener = ImmersiveManager.getInstance().getListener();
            if (listener != null) {
                listener.onActivity(activity);
            }
        }

        /**
         * The remaining callbacks are required by the interface and do nothing.
         */
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
