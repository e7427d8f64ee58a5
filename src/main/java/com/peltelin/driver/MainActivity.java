package com.peltelin.driver;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.peltelin.driver.order_serving.serving.component.serial.presenter.SerialOrderPresenter;
import com.peltelin.driver.order_serving.tripend.TripEndPage;
import com.peltelin.driver.util.ParamKeys;

/**
 * The launcher: hosts the app's screens in {@code R.id.main_container}.
 */
public class MainActivity extends FragmentActivity {

    private SerialOrderPresenter mSerialOrderPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewGroup container = findViewById(R.id.main_container);
        mSerialOrderPresenter = new SerialOrderPresenter(this, container);
        mSerialOrderPresenter.start();
        // Started for an ended trip (params_oid set): the trip-end evaluation shows.
        Intent intent = getIntent();
        String oid = intent.getStringExtra(ParamKeys.PARAM_OID_KEY);
        if (oid != null) {
            String travelId = intent.getStringExtra(ParamKeys.PARAM_TRAVEL_ID_KEY);
            TripEndPage.show(this, container, oid, intent.getIntExtra(ParamKeys.PARAM_SCENE_KEY, 0),
                    travelId == null ? "" : travelId);
        }
    }

    @Override
    protected void onDestroy() {
        mSerialOrderPresenter.destroy();
        super.onDestroy();
    }
}
