/*
 * Checks app start-up under Robolectric. The application is registered as the global context,
 * MainActivity reaches RESUMED with its main container present, and an unknown deep link starts no
 * further activity.
 */
package com.peltelin.driver;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.Lifecycle;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.context.ApplicationContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndMainActivityResumes() {
        DriverApplication app = (DriverApplication) RuntimeEnvironment.getApplication();
        // The holder must return the same application object Robolectric created.
        assertSame(app, ApplicationContextHolder.getApplicationContext());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() takes the activity through create, start and resume.
        assertSame(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(R.id.main_container));

        // a link that neither the router nor the card dialog takes starts nothing
        Intent unknown = new Intent(Intent.ACTION_VIEW, Uri.parse("peltelin://driver/unknown"));
        // A null result means the link launched no intent.
        assertNull(shadowOf(Robolectric.buildActivity(MainActivity.class, unknown).setup().get()).getNextStartedActivity());
    }
}
