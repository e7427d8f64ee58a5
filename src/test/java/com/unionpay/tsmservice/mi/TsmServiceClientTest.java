/*
 * Exercises TsmServiceClient against a TsmServiceStub bound through Robolectric's shadow
 * application, plus ResultParser, the round trip of the Parcelable data classes and the
 * ServiceCodes mappings. The shared listener appends results and errors to this instance's lists,
 * which the tests read by position.
 */
package com.unionpay.tsmservice.mi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;

import com.unionpay.tsmservice.data.ServiceCodes;
import com.unionpay.tsmservice.mi.data.SdkConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TsmServiceClientTest {

    /**
     * Connection callbacks and "error <code>" entries in arrival order.
     */
    private final List<String> events = new ArrayList<>();

    private final List<Bundle> results = new ArrayList<>();

    private final ResultListener listener = new ResultListener() {
        @Override
        public void onResult(Bundle bundle) {
            results.add(bundle);
        }

        @Override
        public void onError(String errorCode, String errorDesc) {
            events.add("error " + errorCode);
        }
    };

    private TsmServiceClient connect() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the stub as the binder returned for the component with package
        // miuiTsmClientPackage and class name TsmService, so bindService connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(SdkConstants.miuiTsmClientPackage, "TsmService"), new TsmServiceStub("13800000000"));
        TsmServiceClient client = new TsmServiceClient(app, new TsmServiceClient.ConnectionListener() {
            @Override
            public void onConnected() {
                events.add("connected");
            }

            @Override
            public void onDisconnected() {
                events.add("disconnected");
            }
        });
        assertTrue(client.bind());
        // The connection callback is delivered on the main looper, so idling records "connected"
        // before the client is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return client;
    }

    @Test
    public void checksThePhoneNumberThroughTheBoundService() throws Exception {
        TsmServiceClient client = connect();
        assertTrue(client.isConnected());
        assertEquals("connected", events.get(0));

        client.checkPhoneNumber("13800000000", listener);
        // Read straight after the call without idling, so the stub's answer must reach the
        // listener before checkPhoneNumber returns.
        Bundle bundle = results.get(0);
        assertEquals("10000", bundle.getString("errorCode"));
        assertNull(bundle.getString("interfaceId"));
        // The result is written to a parcel: the first string is the phone number, the second is
        // skipped, and the third is "1".
        Parcel parcel = Parcel.obtain();
        ((Parcelable) bundle.getParcelable("result")).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals("13800000000", parcel.readString());
        parcel.readString();
        assertEquals("1", parcel.readString());
    }

    @Test
    public void promotionAndFailuresReachTheListener() throws Exception {
        // A client that was never bound, with no connection listener, reports error code -1.
        TsmServiceClient client = new TsmServiceClient(RuntimeEnvironment.getApplication(), null);
        client.checkPhoneNumber("1", listener);
        assertEquals("error -1", events.get(0));

        client = connect();
        client.queryPromotion("12.50", listener);
        assertEquals("10000", results.get(0).getString("errorCode"));

        Bundle empty = new Bundle();
        // An empty bundle for request 1002 gives an error with an empty code. Non-JSON text for
        // 1001 adds no result, keeping the count at one, and an empty bundle for 1001 also gives
        // an empty-code error.
        new ResultParser(client, listener, SdkConstants.requestCode1002).onResult(empty);
        assertEquals("error ", events.get(events.size() - 1));
        new ResultParser(client, listener, SdkConstants.requestCode1001).onResult(bundleWithResult("not json"));
        assertEquals(1, results.size());
        new ResultParser(client, listener, SdkConstants.requestCode1001).onResult(new Bundle());
        assertEquals("error ", events.get(events.size() - 1));
    }

    private static Bundle bundleWithResult(String result) {
        Bundle bundle = new Bundle();
        bundle.putString("result", result);
        return bundle;
    }

    @Test
    public void parcelablesRoundTripThroughTheirCreators() {
        AppID appID = new AppID("id", "key");
        AppID copy = (AppID) roundTrip(appID, AppID.CREATOR);
        assertEquals("id", copy.getAppId());
        assertEquals("key", copy.getAppKey());
        assertEquals(3, AppID.CREATOR.newArray(3).length);
        // Each creator reads a parcel of seven strings v0 to v6; writing the item back must start
        // with v0 and v1.
        for (Parcelable.Creator creator : new Parcelable.Creator[]{
                com.unionpay.tsmservice.data.SeAppDetail.CREATOR, com.unionpay.tsmservice.data.VirtualCardInfo.CREATOR,
                com.unionpay.tsmservice.mi.data.SeAppDetail.CREATOR, com.unionpay.tsmservice.mi.data.MessageDetail.CREATOR,
                com.unionpay.tsmservice.mi.data.TransactionDetail.CREATOR}) {
            Parcel parcel = Parcel.obtain();
            for (int i = 0; i < 7; i++) {
                parcel.writeString("v" + i);
            }
            parcel.setDataPosition(0);
            Parcelable item = (Parcelable) creator.createFromParcel(parcel);
            Parcel out = Parcel.obtain();
            item.writeToParcel(out, 0);
            out.setDataPosition(0);
            assertEquals("v0", out.readString());
            assertEquals("v1", out.readString());
            assertEquals(2, creator.newArray(2).length);
        }
    }

    private static Object roundTrip(Parcelable item, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void resultCodesMapToTheAppCodes() {
        // Examples: "0000" maps to "", "" maps to "00000", "10017" to "00004" and "9999" to
        // "19999". For third-party codes, null maps to "20000", "000000" to "", and "abc" gains a
        // leading 2.
        assertEquals("", ServiceCodes.mapResultCode("0000"));
        assertEquals("00000", ServiceCodes.mapResultCode(""));
        assertEquals("00004", ServiceCodes.mapResultCode("10017"));
        assertEquals("19999", ServiceCodes.mapResultCode("9999"));
        assertEquals("20000", ServiceCodes.mapThirdPartyCode(null));
        assertEquals("", ServiceCodes.mapThirdPartyCode("000000"));
        assertEquals("2abc", ServiceCodes.mapThirdPartyCode("abc"));
    }
}
