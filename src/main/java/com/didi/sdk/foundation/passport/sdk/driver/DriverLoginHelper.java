/*
 * Static helper that forwards driver-side login work to the unified login library's LoginApi and
 * LoginManager. That work covers starting login, changing phone or password, logout, the token,
 * and setting role, country, name and uid. Most methods that open a screen pass their context
 * through resolveContext, which uses the PassportManager context provider when the caller passes
 * null; openAccountPage and startLoginWithType skip it. Only startLogin and startLoginForResult
 * catch a SecurityException from the launch, and they just log it. The phone and password updates
 * report success through an optional SuccessCallback and do nothing on failure.
 */
package com.didi.sdk.foundation.passport.sdk.driver;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.foundation.passport.PassportManager;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;
import com.didi.unifylogin.manager.LoginManager;
import com.didi.unifylogin.utils.LoginUtils;

/**
 * Helper for driver side to use login module
 */
public class DriverLoginHelper {

    public static void startLogin(Context context) {
        try {
            // A SecurityException is logged, not rethrown, so the caller gets no sign that the
            // login screen did not open.
            LoginApi.getActions().startLogin(resolveContext(context));
        } catch (SecurityException ex) {
            PassportManager.instance.getLogger()
                    .error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    /**
     * start login and get the result with ActivityResult mechanism.
     */
    public static void startLoginForResult(Context context, int requestCode) {
        try {
            // requestCode is passed through unchanged so the caller's onActivityResult can match
            // the login result.
            LoginApi.getActions().startLoginForResult(resolveContext(context), requestCode);
        } catch (SecurityException ex) {
            PassportManager.instance.getLogger().error("java.lang.SecurityException: Not allowed to start new login activity!");
        }
    }

    public static void startLoginDirect(Context context) {
        // Unlike the two methods above, nothing is caught here, so a SecurityException reaches the
        // caller.
        LoginApi.getActions().startLoginDirect(resolveContext(context));
    }

    public static void exitLogin() {
        LoginManager.getInstance().logout();
    }

    public static int getLoginStatus() {
        return LoginApi.getStore().getLoginStatus();
    }

    public static boolean isLoggedIn() {
        return LoginApi.getStore().isLoggedIn();
    }

    /**
     * Register or login with given phone.
     */
    public static void setPhone(String phone) {
        try {
            // Any exception while storing the phone is swallowed and only logged at info level,
            // together with the phone value.
            LoginApi.getStore().setPhone(phone);
        } catch (Exception e) {
            PassportManager.instance.getLogger()
                    .info("handleRegisterFromPassenger set phone fail, phone:" + phone);
        }
    }

    public static void setRole(int role) {
        LoginManager.getInstance().setRole(role);
    }

    public static void setCountryCode(String countryCode) {
        LoginManager.getInstance().setCountryCode(countryCode);
    }

    public static void setLoginName(String loginName) {
        LoginManager.getInstance().setLoginName(loginName);
    }

    public static void setUid(long uid) {
        LoginManager.getInstance().setUid(uid);

    }

    public static void clearCache() {
        LoginUtils.clearCache();
    }

    public static String getLoginActivityName() {
        return OneLoginActivity.class.getName();
    }

    /**
     * 修改手机号
     *
     * @param context 上下文
     */
    public static void updatePhoneNumber(Context context, final SuccessCallback callback) {
        PassportManager.instance.getLogger().info("start update phone number!");
        // Only onSuccess acts; onFail is empty, so on failure the callback is never called and
        // only the start log line is left.
        LoginApi.getActions().updatePhone(resolveContext(context), new LoginListeners.PhoneUpdateListener() {

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.instance
                        .getLogger()
                        .info("driver login sdk update phone number success!");
                if (null != callback) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    /**
     * 修改密码
     */
    public static void updatePassword(Context context, final SuccessCallback callback) {
        PassportManager.instance.getLogger().info("start update password!");
        // Same pattern as updatePhoneNumber: the callback runs only on success, and failures are
        // silent.
        LoginApi.getActions().updatePassword(resolveContext(context), new LoginListeners.PasswordUpdateListener() {

            @Override
            public void onSuccess(Activity activity) {
                PassportManager.instance
                        .getLogger()
                        .info("driver login sdk update password success!");
                if (null != callback) {
                    callback.onSuccess(activity);
                }
            }

            @Override
            public void onFail() {
            }
        });
    }

    public static void saveToken(String token) {
        // Null or empty tokens return early, leaving the token store untouched.
        if (TextUtils.isEmpty(token)) {
            return;
        }
        LoginApi.getTokenStore().saveToken(token);
    }

    /**
     * @param context 上下文
     */
    public static void openAccountPage(Context context) {
        // The context is passed as given, without resolveContext, so a null context reaches the
        // login library unchanged.
        LoginApi.getFunctions().openAccountPage(context);
    }


    /**
     * Receives the Activity reported by the library's success listener; the update methods accept
     * a null callback and then just skip it.
     */
    public interface SuccessCallback {
        void onSuccess(Activity activity);
    }

    public static boolean isRoleSupported(int roleType) {
        return LoginApi.getStore().isRoleSupported(roleType);
    }

    public static void addLoginListener(LoginListeners.LoginListener loginListener) {
        LoginApi.getFunctions().addLoginListener(loginListener);
    }

    public static void startLoginWithType(Context context, int loginBusinessType) {
        // Like openAccountPage, this does not go through resolveContext.
        LoginApi.getActions().startLoginWithType(context,loginBusinessType);
    }

    /**
     * Returns the argument when it is non-null; only a null argument is replaced by
     * PassportManager's provided context.
     */
    private static Context resolveContext(Context context) {
        if (context == null) {
            return PassportManager.instance.getContextProvider().getContext();
        }
        return context;
    }

}
