/*
 * Launches the main activity under Robolectric and checks two screens. The first is the home tab,
 * which shows an unavailable notice below the title bar. The second is the mode-setting panel,
 * opened either by a deep link or directly through the navigator into the activity's main
 * container. Each test idles the main looper after setup before it reads views.
 */
package com.didi.sdk.business.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.didi.sdk.business.core.home.api.HomeContainerManager;
import com.didi.sdk.business.core.modesettings.ModeSettingNavigator;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.modesettings.view.fragment.ModeSettingView;
import com.didi.sdk.business.core.sfc.R;
import com.peltelin.driver.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void homeTabShowsTheNoticeBelowTheTitleBar() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The title bar height set here becomes the top margin of top_space, which is 48 in the
        // assertion below.
        HomeContainerManager.getInstance().setTitleBarHeight(48);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(com.peltelin.driver.R.string.hh_sfc_unavailable_notice),
                ((TextView) activity.findViewById(R.id.message)).getText().toString());
        // The progress view is gone once the notice is showing.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        View topSpace = activity.findViewById(R.id.top_space);
        assertEquals(48, ((ViewGroup.MarginLayoutParams) topSpace.getLayoutParams()).topMargin);
    }

    @Test
    public void modeSettingCloseHidesButNotWhileConfirming() {
        // The deep link makes the activity open the mode-setting panel on start.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(MainActivity.MODE_SETTING_LINK));
        ViewGroup container = Robolectric.buildActivity(MainActivity.class, link).setup().get().findViewById(com.peltelin.driver.R.id.main_container);
        shadowOf(Looper.getMainLooper()).idle();
        // The panel is expected to be the last child added to the container.
        ModeSettingView view = (ModeSettingView) container.getChildAt(container.getChildCount() - 1);
        // Closing while nothing is being confirmed detaches the panel, and the confirm button
        // stays gone.
        view.closeButton.performClick();
        assertNull(view.getParent());
        assertEquals(View.GONE, view.confirmButton.getVisibility());

        view = ModeSettingNavigator.open(container, new ListenModeResponse());
        // Confirming shows the loading view. A close during that state is ignored, so the panel
        // stays attached and the confirm button is still shown.
        view.confirmButton.performClick();
        assertEquals(View.VISIBLE, view.loadingView.getVisibility());
        view.closeButton.performClick();
        assertSame(container, view.getParent());
        assertTrue(view.confirmButton.isShown());
    }
}
