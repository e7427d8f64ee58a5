/*
 * Makes chosen views refuse click actions that arrive through accessibility, while every other
 * accessibility action works as before. A Config built from a list of views is passed to protect,
 * which sets one shared delegate on each of those views.
 */
package com.didi.sdk.tools.utils.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 无障碍反作弊: protected views ignore clicks performed by an accessibility service (auto-grab
 * tools), while a finger tap still works.
 */
public class AccessibilityProtector {

    private static final View.AccessibilityDelegate NO_SERVICE_CLICKS = new View.AccessibilityDelegate() {
        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            // The && short-circuits, so ACTION_CLICK returns false without calling the default
            // handler; other actions return the default result.
            return action != AccessibilityNodeInfo.ACTION_CLICK && super.performAccessibilityAction(host, action, args);
        }
    };

    public static void protect(Config config) {
        for (View view : config.views) {
            // This replaces any delegate the view already had.
            view.setAccessibilityDelegate(NO_SERVICE_CLICKS);
        }
    }

    public static class Config {

        private final List<View> views = new ArrayList<>();

        public static class Builder {

            private final Config config = new Config();

            public Builder setViews(List<? extends View> views) {
                config.views.addAll(views);
                return this;
            }

            public Config build() {
                return config;
            }
        }
    }
}
