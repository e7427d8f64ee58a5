/*
 * Drives the payment settings view model's bank card lookup against a local mock HTTP server. The
 * RPC host is pointed at the server, and the view model is obtained through the activity's
 * ViewModelProvider. Three loads follow: one without a token, one with a token and a good reply,
 * and one with a token and a 500 reply. The reply arrives off the main thread, so the test sleeps
 * and idles the main looper before it reads the LiveData.
 */
package com.didi.payment.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;

import com.didi.payment.sign.viewmodel.PaymentSettingViewModel;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.peltelin.driver.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class PaymentSettingViewModelTest {

    @Test
    public void loadsTheBoundBankCardFromThePayServer() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"bankName\":\"ICBC\",\"cardNo\":\"6222***1234\"}"));
            // Maps the production host to the mock server's base URL. The trailing slash is
            // stripped so that joined paths such as /queryBankCard don't get a double slash.
            RpcFactory.setHost("https://pay.example", server.url("").toString().replaceAll("/$", ""));
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            PaymentSettingViewModel model = new ViewModelProvider(activity,
                    ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication()))
                    .get(PaymentSettingViewModel.class);

            model.loadBankCardInfo();
            // Without a token the load returns before any network call.
            assertEquals("no token, no request", 0, server.getRequestCount());

            model.token.setValue("tk");
            model.loadBankCardInfo();
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("/queryBankCard", request.getPath());
            // The token travels in a JSON request body, not in the URL.
            assertEquals("tk", new org.json.JSONObject(request.getBody().readUtf8()).getString("token"));
            // Waits up to 50 × 50 ms = 2.5 s for the result, idling the looper each round so that
            // a delivery posted to the main thread can land.
            for (int i = 0; i < 50 && model.bankCardInfo.getValue() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("ICBC", model.bankCardInfo.getValue().bankName);

            server.enqueue(new MockResponse().setResponseCode(500));
            // Cleared first, so the null check below shows that the failed call set nothing,
            // rather than reading a value left over from the previous call.
            model.bankCardInfo.setValue(null);
            model.loadBankCardInfo();
            server.takeRequest(5, TimeUnit.SECONDS);
            // On failure there is no value to poll for, so the test waits a fixed 200 ms and idles
            // once instead.
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull("a failure only logs", model.bankCardInfo.getValue());
        }
    }
}
