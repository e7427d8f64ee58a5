// Stands in for the sign-in SDK's listener types.
package com.didi.unifylogin.listener;

import android.app.Activity;

public interface LoginListeners {

    interface PhoneUpdateListener {
        void onSuccess(Activity activity);

        void onFail();
    }

    interface PasswordUpdateListener {
        void onSuccess(Activity activity);

        void onFail();
    }

    interface LoginListener {
        void onLoginStateChanged(boolean loggedIn);
    }
}
