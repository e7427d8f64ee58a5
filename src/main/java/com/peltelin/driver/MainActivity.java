package com.peltelin.driver;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.sdk.poibase.PerfTracker;

/**
 * The launcher: hosts the app's screens in {@code R.id.main_container}.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PerfTracker.getInstance().trackEvent(PerfTracker.MAINACTIVITY_CREATE_TIME);
    }

    @Override
    protected void onStart() {
        super.onStart();
        PerfTracker.getInstance().trackEvent(PerfTracker.MAINACTIVITY_ONSTART_TIME);
    }
}
