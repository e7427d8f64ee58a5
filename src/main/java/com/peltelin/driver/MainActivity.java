/*
 * onCreate builds the screen in a fixed order: the home fragment on fresh starts only, the home
 * notice, the mode-setting route, the launch link, the serial-order presenter and, for an ended
 * trip, the trip-end page. All of these go into the same main_container view. openCardLink runs
 * for the launch intent and again for each intent delivered through onNewIntent. The presenter
 * created in onCreate is released in onDestroy, and launchReported limits the launch report to the
 * first onResume of this instance.
 */
package com.peltelin.driver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.didi.casper.core.dialog.CACasperDialogContainerViewDelegate;
import com.didi.casper.core.dialog.CACasperDialogDelegate;
import com.didi.casper.core.dialog.CACasperDialogNavigatorKt;
import com.didi.casper.core.fragment.CAPageContext;
import com.didi.drouter.api.DRouter;
import com.didi.sdk.business.core.home.api.HomeContainerManager;
import com.didi.sdk.business.core.home.api.model.HomeContainerModel;
import com.didi.sdk.business.core.modesettings.ModeSettingNavigator;
import com.didi.sdk.business.core.modesettings.model.ListenModeResponse;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment;
import com.didi.tools.performance.LaunchConstants;
import com.didi.tools.performance.LaunchReporter;
import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter;
import com.peltelin.driver.order_serving.tripend.TripEndPage;
import com.peltelin.driver.util.ParamKeys;
import com.sdk.poibase.PerfTracker;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

/**
 * The launcher: hosts the app's screens in {@code R.id.main_container}. A card link it is opened
 * with (casper://dialog?card_id=...) shows that card as a half-screen dialog over the screen; a
 * link registered with the router goes there instead, and any other link is left alone. Its first
 * resume ends the launch, which is reported.
 */
public class MainActivity extends FragmentActivity implements CACasperDialogDelegate, CACasperDialogContainerViewDelegate {

    /** Opens the mode-setting screen over the home tab. */
    public static final String MODE_SETTING_LINK = "peltelin://driver/mode_setting";

    private boolean launchReported;
    private SerialOrderPresenter mSerialOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        PerfTracker.getInstance().trackEvent(PerfTracker.MAINACTIVITY_CREATE_TIME);
        // A restored activity already gets its fragment back from the FragmentManager, so the home
        // tab is added only when there is no saved state.
        if (savedInstanceState == null) {
            // the home tab
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_container, SFCUnavailableFragment.Companion.newInstance())
                    .commit();
        }
        // The home model, with its notice from hh_sfc_unavailable_notice, is set on every create,
        // whether restored or not.
        HomeContainerManager.getInstance().setModel(
                new HomeContainerModel(new HomeContainerModel.Notice(getString(R.string.hh_sfc_unavailable_notice))));
        ViewGroup container = findViewById(R.id.main_container);
        // posted, so the screen goes above the home tab, whose view is added at start
        DRouter.register(MODE_SETTING_LINK, (request, result) -> container.post(
                () -> ModeSettingNavigator.open(container, new ListenModeResponse())));
        // Runs after the route above is registered, so a launch link equal to MODE_SETTING_LINK is
        // taken by DRouter.open inside openCardLink.
        openCardLink(getIntent());
        mSerialOrderPresenter = new SerialOrderPresenter(this, container);
        mSerialOrderPresenter.start();
        // Started for an ended trip (params_oid set): the trip-end evaluation shows.
        Intent intent = getIntent();
        String oid = intent.getStringExtra(ParamKeys.PARAM_OID_KEY);
        // Without the oid extra nothing more is shown. A missing scene reads as 0 and a missing
        // travel id as an empty string, so an oid alone opens TripEndPage with scene 0 and
        // travelId "".
        if (oid != null) {
            String travelId = intent.getStringExtra(ParamKeys.PARAM_TRAVEL_ID_KEY);
            TripEndPage.show(this, container, oid, intent.getIntExtra(ParamKeys.PARAM_SCENE_KEY, 0),
                    travelId == null ? "" : travelId);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        PerfTracker.getInstance().trackEvent(PerfTracker.MAINACTIVITY_ONSTART_TIME);
    }

    @Override
    protected void onDestroy() {
        // The presenter drops its broad-order listener and destroys its card view before the
        // activity itself is torn down.
        mSerialOrderPresenter.destroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Mode is pull when the launch intent carries data, otherwise plain launch. Total cost is
        // uptime since process start: a process started at uptime 50000 ms and first resumed at
        // 51800 ms reports 1800.
        if (!launchReported) {
            launchReported = true;
            Map<String, Object> launch = new HashMap<>();
            launch.put(LaunchConstants.KEY_LAUNCH_MODE,
                    getIntent().getData() == null ? LaunchConstants.MODE_LAUNCH : LaunchConstants.MODE_PULL);
            launch.put(LaunchConstants.KEY_TOTAL_COST, SystemClock.uptimeMillis() - Process.getStartUptimeMillis());
            LaunchReporter.reportLaunch(launch);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only card links are handled here. setIntent is not called, so getIntent() keeps
        // returning the launch intent.
        openCardLink(intent);
    }

    private void openCardLink(Intent intent) {
        if (intent == null || intent.getData() == null || DRouter.open(intent.getData())
                || !"casper".equals(intent.getData().getScheme())) {
            return;
        }
        ViewGroup mainContainer = findViewById(R.id.main_container);
        // The page context's add-view callback puts the card view into main_container. It returns
        // Unit.INSTANCE because the callback is a Kotlin function type called from Java.
        CACasperDialogNavigatorKt.openCasperUrl(this, intent.getData().toString(), new CAPageContext(null, null, view -> {
            mainContainer.addView(view);
            return Unit.INSTANCE;
        }));
    }

    /**
     * Each call returns a new, empty ConstraintLayout to hold a dialog.
     */
    @Override
    public ConstraintLayout createDialogContainer() {
        return new ConstraintLayout(this);
    }
}
