/*
 * Singleton that turns DriverLoginHelper's login events into stored driver identity and
 * BizPassportManager callbacks. On login it copies the phone, uid and role from LoginApi's store
 * into ImConfigPrefs and DriverInfoPrefs, and refreshes UserInfoProvider with the token. On logout
 * it only resets UserInfoProvider. Listeners are told after the stores are written.
 */
package com.didi.sdk.foundation.passport;

import android.content.Context;

import com.didi.sdk.business.api.BusinessLogger;
import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager;
import com.didi.sdk.foundation.passport.sdk.driver.DriverLoginHelper;
import com.didi.sdk.foundation.passport.store.DriverInfoPrefs;
import com.didi.sdk.foundation.passport.store.ImConfigPrefs;
import com.didi.unifylogin.api.LoginApi;

import java.util.LinkedHashSet;
import java.util.Set;

import app.context.ApplicationContextHolder;

/**
 * The passport module's entry: its logger and context, and the login flow. A login writes the
 * driver's phone, uid and role to the prefs that the profile and IM identity read, and the signed-in
 * user to UserInfoProvider, then tells the login-state listeners.
 */
public final class PassportManager implements BizPassportManager {

    /**
     * Created eagerly when the class loads, which is when it registers with DriverLoginHelper.
     */
    public static final PassportManager instance = new PassportManager();

    private final Set<LoginStateChangedListener> listeners = new LinkedHashSet<>();

    private PassportManager() {
        // The listeners field is initialized before this constructor body runs, so an event
        // arriving right away finds the set ready.
        DriverLoginHelper.addLoginListener(this::onLoginStateChanged);
    }

    public BusinessLogger getLogger() {
        return BusinessLogger.getInstance();
    }

    public ContextProvider getContextProvider() {
        // Returns a new provider on each call, which reads ApplicationContextHolder only when
        // getContext is invoked.
        return ApplicationContextHolder::getApplicationContext;
    }

    @Override
    public void registerListener(LoginStateChangedListener listener) {
        listeners.add(listener);
    }

    @Override
    public void unregisterListener(LoginStateChangedListener listener) {
        listeners.remove(listener);
    }

    private void onLoginStateChanged(boolean isLogin) {
        getLogger().info("login state changed, isLogin: " + isLogin);
        if (isLogin) {
            Context context = getContextProvider().getContext();
            LoginApi.Store store = LoginApi.getStore();
            ImConfigPrefs imConfig = ImConfigPrefs.getInstance(context);
            imConfig.putString("driver_phone", store.getPhone());
            imConfig.putString("new_driver_id", String.valueOf(store.getUid()));
            DriverInfoPrefs.getInstance(context).putInt(DriverInfoPrefs.ROLE, store.getRole());
            UserInfoProvider.getInstance().update(store.getPhone(), String.valueOf(store.getUid()),
                    LoginApi.getTokenStore().getToken());
        } else {
            // The prefs keep the previous driver's phone, uid and role; only UserInfoProvider is
            // reset.
            UserInfoProvider.getInstance().update("", "", "");
        }
        // Iterating an array copy lets a listener unregister during its callback. The
        // LinkedHashSet calls listeners in registration order, each one once.
        for (LoginStateChangedListener listener : listeners.toArray(new LoginStateChangedListener[0])) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public interface ContextProvider {
        Context getContext();
    }
}
