package com.peltelin.driver;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment;

/**
 * The launcher: hosts the app's screens in {@code R.id.main_container}.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        if (savedInstanceState == null) {
            // the home tab
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, SFCUnavailableFragment.Companion.newInstance())
                    .commit();
        }
    }
}
