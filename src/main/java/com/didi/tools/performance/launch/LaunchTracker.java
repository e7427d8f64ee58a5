package com.didi.tools.performance.launch;

import com.didi.tools.performance.LaunchConstants;
import com.didi.tools.performance.scheme.LaunchUploader;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends page and launch costs as tracking events. Named costs recorded during the launch go out
 * with the launch report, which is also uploaded when a deep link has switched that on.
 */
public final class LaunchTracker {

    private static final Map<String, Object> customs = new LinkedHashMap<>();

    public static void report(Map<String, Object> map) {
        OmegaSDK.trackEvent(LaunchConstants.PAGE_TAG, map);
    }

    public static synchronized void recordCost(String name, long cost) {
        customs.put(name, cost);
    }

    public static synchronized void reportLaunch(Map<String, Object> map) {
        Map<String, Object> event = new HashMap<>(map);
        Object mode = map.get(LaunchConstants.KEY_LAUNCH_MODE);
        if (mode instanceof Integer) {
            event.put(LaunchConstants.KEY_LAUNCH_MODE_NAME, LaunchConstants.getLaunchModeName((Integer) mode));
        }
        event.put(LaunchConstants.KEY_CUSTOMS, new LinkedHashMap<>(customs));
        customs.clear();
        OmegaSDK.trackEvent(LaunchConstants.LAUNCH_TAG, event);
        LaunchUploader.getInstance().upload(new StartUploadModel(event));
    }
}
