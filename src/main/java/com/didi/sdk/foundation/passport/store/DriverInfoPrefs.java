/*
 * Process-wide singleton for driver profile values stored in the "driverInfo" preferences file,
 * with key-name constants for callers. getInstance builds the instance from the first context it
 * receives, and later calls ignore their context. getCarType reads once and memoizes in
 * carTypeCache; reset and putString do not touch that cache, so after the first read the same
 * value keeps being returned.
 */
package com.didi.sdk.foundation.passport.store;

import android.content.Context;

public final class DriverInfoPrefs extends BasePrefs {

    private static DriverInfoPrefs instance;

    public static final String BUSINESS_ID = "driver_business_id";
    public static final String CITY_NAME = "driver_city_name";
    public static final String CITY_ID = "driver_city_id";
    public static final String NAME = "driver_name";
    public static final String PHOTO_URL = "driver_photo_url";
    public static final String ROLE = "driver_role";
    public static final String BALANCE = "driver_balance";
    public static final String COMPANY = "company";
    public static final String LICENSE = "license";
    public static final String CAR_TYPE = "car_type";
    public static final String SERIAL_ID = "driver_serialid";
    public static final String QRCODE_URL = "qrcode_url";
    

    public static final String DOUBLE_IDENTITY = "driver_double_identity";
    public static final String CURRENT_CITY_NAME = "driver_current_city_name";
    /**
     * 司机合作模式
     */
    public static final String COOP_MODE = "coop_mode";
    

    public static final String NEAREST_ACCOUNT = "nearest_account";
    public static final int ROLE_NONE = 0;
    public static final int DEFAULT_ROLE = 2;

    private DriverInfoPrefs(Context context) {
        super(context);
    }

    /**
     * The whole check sits inside the outer synchronized block, so every call takes the class lock
     * and the inner block just re-enters the same monitor.
     */
    public static DriverInfoPrefs getInstance(Context context) {
        synchronized (DriverInfoPrefs.class) {
            if (instance == null) {
                synchronized (DriverInfoPrefs.class) {
                    if (instance == null) {
                        // Only this first caller's context is used to open the preferences file.
                        instance = new DriverInfoPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    private String carTypeCache = null;
    public String getCarType() {
        // 不考虑多线程安全问题
        if (carTypeCache == null) {
            // A missing key yields "", which is non-null, so the cache is filled after one read
            // even when no car type is stored.
            carTypeCache = getString(CAR_TYPE, "");
        }
        return carTypeCache;
    }

    public int getRole() {
        // With no stored role this returns DEFAULT_ROLE (2), not ROLE_NONE (0).
        return getInt(ROLE, DEFAULT_ROLE);
    }

    public void reset() {
        clearAll();
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }
}
