/*
 * Robolectric tests of the card SDK. They cover batch rendering in the V2 manager with its timeout
 * and render-time reports, and engine-backed cards taking data updates, events, bridges and
 * release. They also cover the older manager replacing its card, config from the app and toggle
 * store, JS download against a mock server, and engine creation by class. awaitOnMain runs suspend
 * calls that post to the main looper, and cardJson builds the card JSON they render.
 */
package com.didi.casper.core

import android.content.Context
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.TextView
import com.didi.casper.core.activity.getCasperActivityNavigation
import com.didi.casper.core.base.protocol.CACasperCardProtocol
import com.didi.casper.core.base.protocol.CACasperRenderViewDelegate
import com.didi.casper.core.base.util.CADensityUtil
import com.didi.casper.core.business.model.CACasperCardModel
import com.didi.casper.core.config.CACasperManagerConfig
import com.didi.casper.core.config.ManagerConfig
import com.didi.casper.core.network.download.casperDownloadJS
import com.didi.casper.core.render.newRenderEngineInstance
import com.didi.casper.core.render.newRenderEngineV2Instance
import com.didi.casper.core.util.CAConfigUtil
import com.didi.casper.engine.CAPlainRenderEngine
import com.didichuxing.apollo.sdk.ApolloSdk
import com.didichuxing.omega.sdk.init.OmegaSDK
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs [block] off the main thread while the test's main looper runs what it posts. */
@OptIn(DelicateCoroutinesApi::class, kotlinx.coroutines.ExperimentalCoroutinesApi::class)
internal fun <T> awaitOnMain(block: suspend () -> T): T {
    // The block runs on the Default dispatcher because the test thread is the main thread.
    // Blocking it would leave the work the block posts to the main looper unrun.
    val job = GlobalScope.async(Dispatchers.Default) { block() }
    while (!job.isCompleted) {
        // Drains whatever the block has posted to the paused main looper, every 2 ms until the job
        // completes.
        shadowOf(getMainLooper()).idle()
        Thread.sleep(2)
    }
    // getCompleted rethrows the block's exception, so failures inside it fail the test.
    return job.getCompleted()
}

/**
 * With data null, the data key is left out: cardJson("b", null) gives
 * {"card_id":"b","card_type":"js","engine_name":"casper"}. The default adds ,"data":{"title":"A"}.
 */
internal fun cardJson(cardId: String, data: String? = "{\"title\":\"A\"}") =
    JSONObject("{\"card_id\":\"$cardId\",\"card_type\":\"js\",\"engine_name\":\"casper\"" + (data?.let { ",\"data\":$it" } ?: "") + "}")

@RunWith(RobolectricTestRunner::class)
class CasperCardSdkTest {
    private val app: Context = RuntimeEnvironment.getApplication()

    // Sleeps sleepMs per view to simulate slow creation, and records card ids in creation order.
    private class SlowDelegate(private val sleepMs: Long) : CACasperRenderViewDelegate {
        val created = mutableListOf<String?>()
        override fun createView(context: Context, card: CACasperCardProtocol): View {
            Thread.sleep(sleepMs)
            created += card.cardId
            return View(context)
        }
    }

    // A model carrying only a card id.
    private fun card(id: String) = CACasperCardModel().apply { setJsonData(JSONObject("{\"card_id\":\"$id\"}")) }

    // Tracked events accumulate across tests, so callers compare against a count taken before the
    // action.
    private fun renderTimeReports() = OmegaSDK.getTrackedEvents().filter { it.eventId == "tech_casper_monitor_instance_render_time" }

    @Test
    fun batchRenderCreatesViewsAndReportsTimesOncePerCard() {
        val delegate = SlowDelegate(0)
        // With maxTimeOut 0, the test expects every card to be rendered.
        val manager = CACasperManagerV2(app, ManagerConfig(maxTimeOut = 0), delegate)
        val a = card("a")
        val before = renderTimeReports().size
        // The null entry is skipped, and the repeated a is rendered again, as the expected
        // creation list a, b, a shows.
        val cards = listOf(a, null, card("b"), a)
        // assertSame: the same list instance comes back, not a copy.
        assertSame(cards, awaitOnMain { manager.renderViewsByDatas(cards) })
        assertEquals(listOf("a", "b", "a"), delegate.created)
        val reports = renderTimeReports().drop(before)
        // Two reports are expected, and the first covers count 2 with the list "a,b".
        assertEquals(2, reports.size)
        assertEquals(2, reports[0].allAttrs["count"])
        assertEquals("a,b", reports[0].allAttrs["list"])
    }

    @Test
    fun batchRenderStopsAtTimeoutAndStillReturnsTheCards() {
        // A 10 ms timeout against 40 ms per view, so the time runs out before all three cards are
        // rendered.
        val manager = CACasperManagerV2(app, ManagerConfig(maxTimeOut = 10), SlowDelegate(40))
        val before = renderTimeReports().size
        val cards = listOf(card("a"), card("b"), card("c"))
        assertSame(cards, awaitOnMain { manager.renderViewsByDatas(cards) })
        // Only an upper bound is checked, because how many cards finish before the timeout depends
        // on timing.
        assertTrue(renderTimeReports().size - before < 3)
    }

    @Test
    fun engineCardsTakeUpdatesEventsBridgesAndRelease() {
        val manager = CACasperManagerV2(app)
        val card = CACasperCardModel().apply { setJsonData(cardJson("a")) }
        awaitOnMain { manager.renderCards(listOf(card)) }
        // The rendered view is expected to be a TextView holding its engine in the tag and showing
        // the card's data JSON.
        val view = card.view as TextView
        val engine = view.tag as CAPlainRenderEngine
        assertEquals("{\"title\":\"A\"}", view.text.toString())

        // An update takes a "data" entry from either a map or a JSONObject, and a null map clears
        // the text.
        manager.updateViewData(view, mapOf("data" to mapOf("title" to "B")))
        assertEquals("{\"title\":\"B\"}", view.text.toString())
        manager.updateViewData(view, JSONObject("{\"data\":{\"title\":\"C\"}}"))
        assertEquals("{\"title\":\"C\"}", view.text.toString())
        manager.updateViewData(view, null as Map<String, Any?>?)
        assertEquals("", view.text.toString())

        manager.fireGlobalEvent(card, "g", null)
        manager.fireRootEvent(card, "r", null)
        manager.fireEvent(card, "ref1", "c", emptyMap())
        // Each event kind is recorded with its own prefix: global, root, or the ref id.
        assertEquals(listOf("global:g", "root:r", "ref1:c"), engine.events)

        var called: Map<String, Any?>? = null
        // A bridge registered on the manager is reachable from the engine's callNative, which
        // returns true and passes the params through.
        manager.registerBridge("share") { params, _ -> called = params }
        assertTrue(engine.callNative("share", mapOf("k" to 1)))
        assertEquals(mapOf("k" to 1), called)

        // Destroying the card model destroys its engine. After destoryCasper, the same bridge call
        // returns false.
        manager.destroyCardModel(card)
        assertTrue(engine.destroyed)
        manager.destoryCasper()
        assertFalse(engine.callNative("share", null))
    }

    @Test
    fun olderManagerRendersOneCardInPlaceOfTheLast() {
        val manager = CACasperManager(app, CACasperManagerConfig(requestTimeout = 5000L))
        // A card with data gets render parameters and an engine-backed view.
        val first = awaitOnMain { manager.renderCard(cardJson("a")) }!!
        assertNotNull(first.renderParams)
        val firstEngine = first.renderView()!!.tag as CAPlainRenderEngine
        // Rendering a second card destroys the first card's engine. Without data, the second card
        // shows CARenderErrorView.
        val second = awaitOnMain { manager.renderCard(cardJson("b", data = null)) }!!
        assertTrue(firstEngine.destroyed)
        assertTrue(second.renderView() is com.didi.casper.core.util.CARenderErrorView)
        manager.release()
    }

    @Test
    fun configComesFromTheAppAndTheToggleStore() {
        assertSame(app, CADensityUtil.getContext())
        // The toggle's net_max_timeout of 3 becomes a maxTimeOut of 3000 ms. cache_disk_age reads
        // back 2 instead of the default 30.
        ApolloSdk.setToggle("casper_sdk_config_new", true, mapOf("net_max_timeout" to 3, "cache_disk_age" to 2))
        assertEquals(3000L, ManagerConfig().maxTimeOut)
        assertEquals(2, CAConfigUtil.Config.getInt("casper_sdk_config_new", "cache_disk_age", 30))
        // An explicit requestTimeout is taken as maxTimeOut unchanged.
        assertEquals(5000L, CACasperManagerConfig(requestTimeout = 5000L).maxTimeOut)
    }

    @Test
    fun downloadsJsAndReportsFailures() {
        // use closes the server. After shutdown, the same URL gives a failed Result instead of a
        // thrown exception.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("var a = 1;"))
            assertEquals("var a = 1;", casperDownloadJS(server.url("/card.js").toString()).getOrThrow().body)
            server.shutdown()
            assertTrue(casperDownloadJS(server.url("/card.js").toString()).isFailure)
        }
    }

    @Test
    fun enginesByClassAndTheHostNavigation() {
        assertTrue(CAPlainRenderEngine::class.java.newRenderEngineV2Instance() is CAPlainRenderEngine)
        assertNotNull(CAPlainRenderEngine::class.java.newRenderEngineInstance())
        // A class that is not an engine, such as Integer, yields null, and so does a null class
        // for the V2 factory.
        assertNull(Integer::class.java.newRenderEngineInstance())
        assertNull(null.newRenderEngineV2Instance())
        assertNotNull(getCasperActivityNavigation())
    }
}
