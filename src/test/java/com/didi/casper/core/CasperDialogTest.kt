/*
 * Drives the dialog flow end to end under Robolectric: each test serves a canned or failing card
 * response from a local mock server, points the config at it, launches MainActivity with a dialog
 * link and inspects the view that appears. openDialog holds the shared setup and the polling loop,
 * and tearDown shuts the server after each test.
 */
package com.didi.casper.core

import android.content.Intent
import android.net.Uri
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.casper.core.config.CasperConfig
import com.didi.casper.core.config.NetConfig
import com.didi.casper.core.dialog.CADialogErrorView
import com.didi.casper.engine.CAPlainRenderEngine
import com.peltelin.driver.MainActivity
import com.peltelin.driver.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class CasperDialogTest {
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /** Opens MainActivity with the card link and waits until the dialog settles. */
    private fun openDialog(link: String, response: MockResponse, settled: (ViewGroup) -> Boolean): ViewGroup {
        // The response is queued before the activity starts, so the first request the dialog makes
        // receives it.
        server.enqueue(response)
        // server.url("") ends in a slash, which is trimmed so the host is given as scheme, host
        // and port only.
        CasperConfig(RuntimeEnvironment.getApplication(), NetConfig(casperHost = server.url("").toString().trimEnd('/')))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val main = activity.findViewById<ViewGroup>(R.id.main_container)
        // The dialog is expected as the first child of the main container right after setup.
        val dialog = main.getChildAt(0) as ViewGroup
        // Polls for up to 10 seconds: idling the main looper runs posted UI work, and the short
        // sleep lets the network thread deliver its reply. The dialog is returned even if the
        // predicate never held, leaving the assertions to fail.
        val deadline = System.currentTimeMillis() + 10_000
        while (!settled(dialog) && System.currentTimeMillis() < deadline) {
            shadowOf(getMainLooper()).idle()
            Thread.sleep(5)
        }
        return dialog
    }

    @Test
    fun showsTheServedCardWithACloseButton() {
        val card = cardJson("c1").toString()
        val dialog = openDialog("casper://dialog?card_id=c1", MockResponse().setBody("{\"data\":{\"c1\":$card}}")) { it.childCount == 2 }
        // The card_id from the link is sent as the card_ids query parameter.
        assertEquals("c1", server.takeRequest().requestUrl!!.queryParameter("card_ids"))
        assertEquals("关闭", (dialog.getChildAt(0) as TextView).text.toString())
        // The rendered card view carries its render engine as its tag, which lets the test call
        // native methods directly.
        val engine = dialog.getChildAt(1).tag as CAPlainRenderEngine
        // Hiding the close button removes the first child, leaving only the card.
        assertTrue(engine.callNative("hideCloseButton", null))
        assertEquals(1, dialog.childCount)
        engine.callNative("closeDialog", null)
        // Closing detaches the dialog from its container.
        assertEquals(null, dialog.parent)
    }

    @Test
    fun showsTheRetryViewWhenTheServerAnswersAfterTheTimeout() {
        // The 6 second header delay is meant to outlast the dialog's wait; with retry type 1 the
        // dialog then shows its single error view.
        val slow = MockResponse().setBody("{\"data\":{\"c1\":${cardJson("c1")}}}").setHeadersDelay(6, TimeUnit.SECONDS)
        val dialog = openDialog("casper://dialog?card_id=c1&casper_retry_type=1", slow) { it.childCount == 1 }
        val retry = dialog.getChildAt(0) as CADialogErrorView
        assertEquals(View.VISIBLE, retry.findViewById<View>(com.didi.casper.core.R.id.error_view).visibility)
    }

    @Test
    fun defaultRetryTypeShowsNothingOnFailure() {
        // Settling as soon as the one request is recorded, then idling about 50 more times, gives
        // the failure handling time to run before checking that nothing was added.
        val dialog = openDialog("casper://dialog?card_id=c1", MockResponse().setResponseCode(500)) { server.requestCount == 1 }
        repeat(50) { shadowOf(getMainLooper()).idle(); Thread.sleep(5) }
        assertEquals(0, dialog.childCount)
    }
}
