// Stands in for the sign-in SDK's LoginApi. No real sign-in: the store keeps phone, role, uid and
// token as they are set, a saved token means logged in, and the login screens are a plain activity.
// Phone and password changes succeed only when logged in; a new phone set in the store becomes the phone.
package com.didi.unifylogin.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.didi.unifylogin.entrance.OneLoginActivity;
import com.didi.unifylogin.listener.LoginListeners;

import java.util.ArrayList;
import java.util.List;

public final class LoginApi {

    public static final int STATUS_LOGGED_OUT = 0;
    public static final int STATUS_LOGGED_IN = 1;
    public static final String EXTRA_LOGIN_TYPE = "login_type";

    private static final Actions ACTIONS = new Actions();
    private static final Store STORE = new Store();
    private static final Functions FUNCTIONS = new Functions();

    public static Actions getActions() {
        return ACTIONS;
    }

    public static Store getStore() {
        return STORE;
    }

    public static Store getTokenStore() {
        return STORE;
    }

    public static Functions getFunctions() {
        return FUNCTIONS;
    }

    static Intent loginIntent(Context context) {
        Intent intent = new Intent(context, OneLoginActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static final class Actions {
        public void startLogin(Context context) {
            context.startActivity(loginIntent(context));
        }

        public void startLoginForResult(Context context, int requestCode) {
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(loginIntent(context), requestCode);
            } else {
                startLogin(context);
            }
        }

        public void startLoginDirect(Context context) {
            startLogin(context);
        }

        public void startLoginWithType(Context context, int type) {
            context.startActivity(loginIntent(context).putExtra(EXTRA_LOGIN_TYPE, type));
        }

        /** Signed in, the number entered for the change (the store's new phone), if any, becomes the phone. */
        public void updatePhone(Context context, LoginListeners.PhoneUpdateListener listener) {
            if (STORE.isLoggedIn()) {
                if (STORE.newPhone != null) {
                    STORE.setPhone(STORE.newPhone);
                }
                listener.onSuccess(context instanceof Activity ? (Activity) context : null);
            } else {
                listener.onFail();
            }
        }

        public void updatePassword(Context context, LoginListeners.PasswordUpdateListener listener) {
            if (STORE.isLoggedIn()) {
                listener.onSuccess(context instanceof Activity ? (Activity) context : null);
            } else {
                listener.onFail();
            }
        }
    }

    public static final class Store {
        private String phone;
        private String newPhone;
        private String token;
        private int role;
        private long uid;
        private String countryCode;
        private String loginName;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setNewPhone(String newPhone) {
            this.newPhone = newPhone;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public void setLoginName(String loginName) {
            this.loginName = loginName;
        }

        public String getToken() {
            return token;
        }

        public void saveToken(String token) {
            this.token = token;
            FUNCTIONS.notifyListeners(isLoggedIn());
        }

        public boolean isLoggedIn() {
            return token != null && !token.isEmpty();
        }

        public int getLoginStatus() {
            return isLoggedIn() ? STATUS_LOGGED_IN : STATUS_LOGGED_OUT;
        }

        public boolean isRoleSupported(int role) {
            return role == this.role;
        }

        public String getAccountId() {
            return uid == 0 ? null : String.valueOf(uid);
        }

        public void clear() {
            phone = null;
            newPhone = null;
            token = null;
            role = 0;
            uid = 0;
            countryCode = null;
            loginName = null;
        }
    }

    public static final class Functions {
        private final List<LoginListeners.LoginListener> listeners = new ArrayList<>();

        public void openAccountPage(Context context) {
            context.startActivity(loginIntent(context));
        }

        public void addLoginListener(LoginListeners.LoginListener listener) {
            listeners.add(listener);
        }

        void notifyListeners(boolean loggedIn) {
            for (LoginListeners.LoginListener listener : new ArrayList<>(listeners)) {
                listener.onLoginStateChanged(loggedIn);
            }
        }
    }
}
