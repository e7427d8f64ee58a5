/*
 * Checks the two view-binding classes for the permission tips card. Both layouts inflate with the
 * title as the first child and the content as the second, and binding a layout that lacks the
 * card's views fails with a NullPointerException that names the missing id.
 */
package com.didi.sdk.foundation.permission.tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PermissionTipsCardTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void bothSkinsInflateTheCard() {
        HhPermissionTipsCardBinding hh = HhPermissionTipsCardBinding.inflate(LayoutInflater.from(context));
        KfPermissionTipsCardBinding kf = KfPermissionTipsCardBinding.inflate(LayoutInflater.from(context));

        // In the hh layout, the root view is itself the container field.
        assertSame(hh.getRoot(), hh.container);
        assertSame(hh.titleView, hh.getRoot().getChildAt(0));
        assertSame(hh.contentView, hh.getRoot().getChildAt(1));
        assertSame(kf.titleView, kf.getRoot().getChildAt(0));
        assertSame(kf.contentView, kf.getRoot().getChildAt(1));
    }

    @Test
    public void missingViewIsNamed() {
        try {
            // An empty ConstraintLayout has none of the card's views.
            KfPermissionTipsCardBinding.bind(new ConstraintLayout(context));
        } catch (NullPointerException e) {
            // Although the title is missing too, the message names the content view's id.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/permissionTipsContentView"));
            return;
        }
        // Reached only if bind did not throw; the mismatched strings force the test to fail.
        assertEquals("NullPointerException", "none");
    }
}
