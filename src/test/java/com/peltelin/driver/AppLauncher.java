/*
 * Walks MainActivity's view tree after launch and prints one line per view. Each line shows the
 * view's class, id name, text and whether it is hidden. Nothing is asserted.
 */
package com.peltelin.driver;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric and prints what MainActivity shows (README: start command).
 * Kept out of the default test run by the surefire include pattern.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + activity.getApplication().getClass().getSimpleName() + " started, "
                + activity.getClass().getSimpleName() + " shows:");
        // Starts at android.R.id.content, so only the app's own layout is printed and not the
        // window decor.
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
    }

    /**
     * Depth-first walk that adds two spaces of indent per level.
     */
    private static void print(View view, String indent) {
        // Views with no id print nothing here. Other ids print as their resource entry name.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // Any state other than VISIBLE, whether INVISIBLE or GONE, is shown as hidden.
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
