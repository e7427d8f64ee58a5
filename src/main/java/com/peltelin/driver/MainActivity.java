package com.peltelin.driver;

import android.net.Uri;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import com.didi.drouter.api.DRouter;
import com.didi.tools.performance.LaunchConstants;
import com.didi.tools.performance.LaunchReporter;

import java.util.HashMap;
import java.util.Map;

/**
 * The launcher: hosts the app's screens in {@code R.id.main_container}. A deep link it is opened
 * with goes to the router; its first resume ends the launch, which is reported.
 */
public class MainActivity extends FragmentActivity {

    private boolean launchReported;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Uri link = getIntent().getData();
        if (link != null) {
            DRouter.open(link);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!launchReported) {
            launchReported = true;
            Map<String, Object> launch = new HashMap<>();
            launch.put(LaunchConstants.KEY_LAUNCH_MODE,
                    getIntent().getData() == null ? LaunchConstants.MODE_LAUNCH : LaunchConstants.MODE_PULL);
            launch.put(LaunchConstants.KEY_TOTAL_COST, SystemClock.uptimeMillis() - Process.getStartUptimeMillis());
            LaunchReporter.reportLaunch(launch);
        }
    }
}
