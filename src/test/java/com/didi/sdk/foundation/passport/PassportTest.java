/*
 * Checks that login data written through DriverLoginHelper is read back by the stores that consume
 * it: the IM and driver prefs, the push identity and the user info provider. It also covers the
 * logged-out defaults, phone updates that take effect only while logged in, and starting login
 * without a context. The helper writes to shared stores on the Robolectric application, so tests
 * that need a clean state log out or reset first.
 */
package com.didi.sdk.foundation.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.didi.sdk.business.api.UserInfoProvider;
import com.didi.sdk.foundation.passport.sdk.driver.DriverLoginHelper;
import com.didi.sdk.foundation.passport.store.DriverInfoPrefs;
import com.didi.sdk.foundation.passport.store.ImConfigPrefs;
import com.didi.sdk.foundation.push.info.PushCenterInfo;
import com.didi.unifylogin.api.LoginApi;
import com.didi.unifylogin.entrance.OneLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PassportTest {

    /**
     * The Robolectric application, used as the context for prefs and to catch started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void loginThroughFacadeIsSeenByPrefsAndPushIdentity() {
        DriverLoginHelper.setPhone("13800000000");
        DriverLoginHelper.setUid(42);
        DriverLoginHelper.setRole(1);
        // The token saved here is read back below as both the push token and the user ticket.
        DriverLoginHelper.saveToken("token");

        assertEquals("13800000000", ImConfigPrefs.getInstance(app).getPhone());
        assertEquals(42, ImConfigPrefs.getInstance(app).getUid());
        assertEquals(1, DriverInfoPrefs.getInstance(app).getRole());
        PushCenterInfo push = new PushCenterInfo();
        assertTrue(push.isLogin());
        // The push identity holds the uid as a string, so 42 becomes "42"; the app type asserted
        // is "3".
        assertEquals("42", push.getUid());
        assertEquals("token", push.getToken());
        assertEquals("3", push.getAppType());
        assertEquals("42", UserInfoProvider.getInstance().getUserId());
        assertEquals("token", UserInfoProvider.getInstance().getTicket());
    }

    @Test
    public void loggedOutUidIsEmptyAndRoleDefaults() {
        // Logging out and resetting the prefs leave an empty uid string rather than null, and the
        // role falls back to its default.
        DriverLoginHelper.exitLogin();
        DriverInfoPrefs.getInstance(app).reset();

        PushCenterInfo push = new PushCenterInfo();
        assertFalse(push.isLogin());
        assertEquals("", push.getUid());
        assertEquals(DriverInfoPrefs.DEFAULT_ROLE, DriverInfoPrefs.getInstance(app).getRole());
    }

    @Test
    public void phoneUpdateSucceedsOnlyWhenLoggedIn() {
        List<Activity> done = new ArrayList<>();
        DriverLoginHelper.saveToken("token");
        LoginApi.getStore().setNewPhone("13900000000");
        // With a new phone stored, the update calls back once and writes the phone through to the
        // push identity; the activity passed is null.
        DriverLoginHelper.updatePhoneNumber(null, done::add);
        assertEquals(1, done.size());
        assertEquals("13900000000", new PushCenterInfo().getPhone());

        LoginApi.getStore().setNewPhone(null);
        // A null new phone still completes the callback but keeps the previous phone.
        DriverLoginHelper.updatePhoneNumber(null, done::add);
        assertEquals(2, done.size());
        assertEquals("13900000000", new PushCenterInfo().getPhone());

        DriverLoginHelper.exitLogin();
        LoginApi.getStore().setNewPhone("13700000000");
        // After logout the update neither calls back nor changes the phone, even though a new
        // phone is stored.
        DriverLoginHelper.updatePhoneNumber(null, done::add);
        assertEquals(2, done.size());
        assertEquals("13900000000", new PushCenterInfo().getPhone());
    }

    @Test
    public void startLoginWithoutContextUsesTheAppContext() {
        // A null context falls back to the application, so the login activity is recorded as
        // started on it.
        DriverLoginHelper.startLogin(null);

        assertEquals(OneLoginActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
