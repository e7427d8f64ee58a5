// Stands in for the sign-in SDK's LoginManager: writes into the stand-in LoginApi store.
package com.didi.unifylogin.manager;

import com.didi.unifylogin.api.LoginApi;

public final class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void logout() {
        LoginApi.getStore().setUid(0);
        LoginApi.getTokenStore().saveToken(null);
    }

    public void setRole(int role) {
        LoginApi.getStore().setRole(role);
    }

    public void setCountryCode(String countryCode) {
        LoginApi.getStore().setCountryCode(countryCode);
    }

    public void setLoginName(String loginName) {
        LoginApi.getStore().setLoginName(loginName);
    }

    public void setUid(long uid) {
        LoginApi.getStore().setUid(uid);
    }
}
