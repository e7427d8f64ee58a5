package com.peltelin.driver;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.didi.drouter.api.DRouter;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordManager;
import com.didi.sdk.immersive.ImmersiveManager;
import com.didi.tools.performance.scheme.LaunchUploader;
import com.didi.tools.performance.scheme.SchemeHandler;
import com.didichuxing.security.safecollector.AppInfoCollector;

import com.didi.hummer.jsbridge.ComponentRegistrar;
import com.didi.hummerx.HummerInit;
import com.didi.hummerx.HummerStarter;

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
        ApplicationContextHolder.setApplicationContext(this);
        AudioRecordManager.init(this);
        AppInfoCollector.init(this);
        LaunchUploader.getInstance().setContext(this);
        DRouter.register(LAUNCH_UPLOAD_LINK, new SchemeHandler());
        registerActivityLifecycleCallbacks(new ImmersiveHook());
        // Every JS context of a page gets the business modules and the UI components.
        HummerInit.init(this, context -> {
            HummerStarter.start(context);
            ComponentRegistrar.registerComponents(context);
        });
    }

    /**
     * Hands each activity that comes up to the immersive listener, when one is set.
     */
    private static final class ImmersiveHook implements ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ImmersiveManager.ActivityListener listener = ImmersiveManager.getInstance().getListener();
            if (listener != null) {
                listener.onActivity(activity);
            }
        }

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
