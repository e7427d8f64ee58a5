package com.didi.sdk.foundation.push;

import com.didi.unifylogin.api.LoginApi;

/**
 * The driver's identity for the push channels, read from the passport store on every call.
 */
public final class PushUtil {

    /** The driver app's type on the message center. */
    public static final int APP_TYPE_DRIVER = 3;

    public static String getToken() {
        return LoginApi.getStore().getToken();
    }

    public static String getUid() {
        return String.valueOf(LoginApi.getStore().getUid());
    }

    public static String getPhone() {
        return LoginApi.getStore().getPhone();
    }

    public static boolean isLogin() {
        return LoginApi.getStore().isLoggedIn();
    }

    public static int getAppType() {
        return APP_TYPE_DRIVER;
    }
}
