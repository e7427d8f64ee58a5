/*
 * Checks that app start-up configures the dynamic-card library. The test looks at its delegates
 * and tracking, its network calls against a MockWebServer, the web container's service objects,
 * and the offline-package tracker's extra fields.
 */
package com.peltelin.driver.dynamic

import com.didi.crossplatform.track.PTracker
import com.didi.crossplatform.track.model.EngineItem
import com.didi.hummer.adapter.http.HttpCallback
import com.didi.onehybrid.FusionEngine
import com.didichuxing.omega.sdk.init.OmegaSDK
import com.didichuxing.pkg.download.report.TrackReporter
import com.lorretro.libdynamic.DynamicManager
import com.lorretro.libdynamic.net.DynamicNet
import com.lorretro.libdynamic.track.DynamicTracker
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DynamicHelperTest {

    @Test
    fun appStartGivesTheLibraryItsDelegatesAndTrackingReachesOmega() {
        // The config is set during app start. The !! fails the test if it was not set.
        val config = DynamicManager.config!!
        assertSame(RuntimeEnvironment.getApplication(), config.application)
        assertTrue(config.trackerDelegate is TrackDelegate)
        // With its last argument 0f, the event is still expected to appear among the recorded
        // tracking events with its attributes.
        DynamicTracker.trackSampleEvent("dynamic_card_show", mapOf("card" to "a"), 0f)
        val event = OmegaSDK.getTrackedEvents().last()
        assertEquals("dynamic_card_show", event.eventId)
        assertEquals("a", event.allAttrs["card"])
    }

    @Test
    fun dynamicNetRequestsReachTheServer() {
        // use closes the server once the block ends.
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("casper"))
            server.enqueue(MockResponse().setBody("hummer"))
            // queryParams are added to the URL, so id 7 arrives as /card?id=7.
            val response = DynamicNet.casperRequest(server.url("/card").toString(), queryParams = mapOf("id" to 7))!!
            assertEquals("casper", response.content)
            assertEquals("/card?id=7", server.takeRequest().path)
            // hummerRequest delivers its result through a callback, so the latch waits at most
            // five seconds for it.
            val latch = CountDownLatch(1)
            var body: String? = null
            DynamicNet.hummerRequest(server.url("/js").toString(), "GET", 5000, null, null,
                HttpCallback<String> { _, data, _ -> body = data; latch.countDown() }, null)
            assertTrue(latch.await(5, TimeUnit.SECONDS))
            assertEquals("hummer", body)
        }
    }

    @Test
    fun webContainerGetsTheSameServicesEveryTime() {
        val config = FusionEngine.getWebServiceInitConfig()
        // Repeated calls must return the same instances.
        assertSame(config.getModeSettingService(), config.getModeSettingService())
        assertSame(config.getOnlineService(), config.getOnlineService())
    }

    @Test
    fun offlinePackageEventCarriesPkgTypeAndXenv() {
        val tracker = TrackReporter.track("pkg-demo", "1.0")
        // The extra map built for "h5" should carry o_pkgtype h5 and o_xenv release, and the
        // record's platform should be Offline.
        tracker.track(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE, TrackReporter.getExtraMap("h5"))
        val record = PTracker.RECORDED.last()
        assertEquals("Offline", record.trackModel.platform)
        assertEquals("h5", record.extra["o_pkgtype"])
        assertEquals("release", record.extra["o_xenv"])
    }
}
