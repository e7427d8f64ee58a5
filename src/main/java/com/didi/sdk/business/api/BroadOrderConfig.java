package com.didi.sdk.business.api;

/**
 * 播单配置, set by the app from its settings.
 */
public class BroadOrderConfig {

    private static final BroadOrderConfig INSTANCE = new BroadOrderConfig();

    /**
     * 无障碍反作弊样式 (拒单按钮圆角背景, 接单按钮左移)
     */
    private boolean mAccessibilityCheatEnabled;

    public static BroadOrderConfig getInstance() {
        return INSTANCE;
    }

    public boolean isAccessibilityCheatEnabled() {
        return mAccessibilityCheatEnabled;
    }

    public void setAccessibilityCheatEnabled(boolean enabled) {
        mAccessibilityCheatEnabled = enabled;
    }
}
