/*
 * An eagerly created singleton that reports the default locale as a language tag.
 */
package com.didi.sdk.map.language;

import java.util.Locale;

/**
 * 当前界面语言，格式如 zh-CN、en-US
 */
public class LanguageManager {

    private static final LanguageManager instance = new LanguageManager();

    private LanguageManager() {
    }

    public static LanguageManager getInstance() {
        return instance;
    }

    public String getLanguage() {
        // Not cached: each call reads the current default, so a locale change shows up at once.
        return Locale.getDefault().toLanguageTag();
    }
}
