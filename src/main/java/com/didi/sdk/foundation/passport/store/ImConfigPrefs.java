/*
 * Singleton over the "imconfig" preferences file that caches the driver phone and numeric uid in
 * static volatile fields after the first successful read. getUid parses the text from getUidText,
 * which reads "new_driver_id" (default "0") only while the cached uid is still 0. getUid logs when
 * parsing fails or the result stays 0. getAccountId is not cached and asks the login library's
 * store on every call.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.unifylogin.api.LoginApi;

/**
 * Define global cache keys here
 */
public final class ImConfigPrefs extends BasePrefs {
    private static ImConfigPrefs instance;

    public static final String MIN_SYS = "min_sys";
    public static final String CANCEL_MAP = "cancel_map";
    public static final String GUIDE_VERSION = "guide_version";
    public static final String HAVE_NEW_VERSION = "have_new_version";
    public static final String BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";

    private static volatile String cachedSetting;
    private static volatile String cachedDriverId;
    private static volatile String cachedPhone;
    private static volatile long cachedUid;

    private ImConfigPrefs(Context context) {
        super(context);
    }

    public static ImConfigPrefs getInstance(Context context) {
        synchronized (ImConfigPrefs.class) {
            if (instance == null) {
                synchronized (ImConfigPrefs.class) {
                    if (instance == null) {
                        instance = new ImConfigPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    public String getPhone() {
        // An empty or null cache causes a locked re-check; if the stored phone is missing the
        // cache stays null, and each later call reads preferences again.
        if (StringUtils.isEmpty(cachedPhone))
            synchronized (ImConfigPrefs.class) {
                if (StringUtils.isEmpty(cachedPhone)) {
                    cachedPhone = getString("driver_phone", null);
                }
            }
        return cachedPhone;
    }


    public String getAccountId() {
        return LoginApi.getStore().getAccountId();
    }


    public long getUid() {
        try {
            // 0 means not loaded; a stored "0", or the default "0", keeps it 0, so every call
            // reparses and logs again.
            if (cachedUid == 0) {
                cachedUid = Long.parseLong(getUidText());
            }
        }catch (Exception e){
            BusinessLogger.getInstance().log("uid parse long has exception, current uid is: " + getUidText() + "NumberFormatException, rturn 0");
        }
        if (cachedUid == 0) {
            BusinessLogger.getInstance().log("IMLog   getdddrrrrt()  IMDLong="+cachedUid);
        }
        return cachedUid;
    }


    public String getUidText() {
        // Starts from the cache, so once 12345 has been parsed the text "12345" comes back without
        // touching preferences.
        String tempText = String.valueOf(cachedUid);
        synchronized (ImConfigPrefs.class) {
            if (cachedUid == 0) {
                // An empty stored string is returned as is and only logged, which makes the parse
                // in getUid fail.
                tempText = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(tempText)){
                    BusinessLogger.getInstance().log("IMLog getdddid() IMDddc=" + tempText);
                }
            }
        }
        return tempText;
    }


    @Override
    protected String getPrefsName() {
        return "imconfig";
    }

}
