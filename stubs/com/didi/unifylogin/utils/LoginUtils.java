// Stands in for the sign-in SDK's LoginUtils: clears the stand-in store.
package com.didi.unifylogin.utils;

import com.didi.unifylogin.api.LoginApi;

public final class LoginUtils {

    public static void clearCache() {
        LoginApi.getStore().clear();
    }
}
