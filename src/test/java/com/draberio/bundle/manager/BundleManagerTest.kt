/*
 * Tests bundle download and installation end to end. Bundles are built in memory as zip archives
 * and encrypted with AesUtils' mode and key. They are served from a MockWebServer, and the test
 * checks the state each download ends in and the files unpacked under the bundles directory.
 * Further tests cover bundles packed into a fake APK's assets, parameter checks on lookups, and an
 * update flow that fetches bundle info and then downloads the new version.
 */
package com.draberio.bundle.manager

import com.didi.drn.download.pkg.BundleDownloadManager
import com.didi.drn.download.pkg.BundleDownloadState
import com.didi.drn.download.pkg.model.DownloadModel
import com.didi.drn.download.pkg.utils.AesUtils
import com.didi.drn.download.pkg.utils.md5
import com.draberio.bundle.manager.core.AssetBundleProcessor
import com.draberio.bundle.manager.core.GetBundleStatus
import com.draberio.bundle.manager.model.DRNBundleResult
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BundleManagerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds a one-entry zip in memory. The default body is "bundle".
     */
    private fun zip(entry: String, body: String = "bundle"): ByteArray = ByteArrayOutputStream().also { out ->
        ZipOutputStream(out).use { it.putNextEntry(ZipEntry(entry)); it.write(body.toByteArray()) }
    }.toByteArray()

    /**
     * The IV goes in front of the ciphertext, giving the layout the download path is expected to
     * split and decrypt.
     */
    private fun encrypt(plain: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(AesUtils.mode)
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(AesUtils.key, "AES"))
        return cipher.iv + cipher.doFinal(plain)
    }

    private fun download(body: ByteArray, md5: String?, expected: BundleDownloadState) = runBlocking {
        server.enqueue(MockResponse().setBody(Buffer().write(body)))
        BundleDownloadManager.download(app, DownloadModel().apply {
            name = "demo"; version = "1.0"; url = server.url("/demo.zip").toString(); this.md5 = md5
        }).await().let { assertEquals(it.errorMsg, expected.value, it.state) }
    }

    /**
     * Installed bundles live in name@version folders under the bundles path.
     */
    private fun installed(name: String) = File(BundleDownloadManager.getDRNBundlesPath(app), name)

    @Test
    fun downloadChecksMd5DecryptsAndUnzips() {
        // The md5 is taken over the encrypted file, the same bytes the server sends, so the check
        // passes before decryption and unzip.
        val file = File.createTempFile("demo", ".zip").apply { writeBytes(encrypt(zip("index.js"))) }
        download(file.readBytes(), md5(file), BundleDownloadState.Success)
        assertEquals("bundle", installed("demo@1.0/index.js").readText())
    }

    @Test
    fun md5MismatchAndDecryptFailureGiveTheirStates() {
        // Thirty-two zeros never match the real hash, so the download stops with Md5Failed.
        download(encrypt(zip("a.js")), "0".repeat(32), BundleDownloadState.Md5Failed)
        // With no md5 the download gets past the hash stage, and a plain zip then fails
        // decryption.
        download(zip("a.js"), null, BundleDownloadState.DecryptFailed)
    }

    @Test
    fun assetBundlesAreUnpackedAndServedLocally() {
        // Waits for any asset job already running, so it does not overlap the explicit handle()
        // call below.
        runBlocking { BundleManager.assetJob?.join() }
        val apk = File.createTempFile("assets", ".apk")
        ZipOutputStream(apk.outputStream()).use {
            it.putNextEntry(ZipEntry("assets/DRNBundles/drn-base@1.2.zip")); it.write(zip("base.js", "base"))
        }
        // Adds the temp APK to the asset paths so the processor can find the bundle.
        app.assets.addAssetPath(apk.path)
        runBlocking { AssetBundleProcessor().handle() }
        var result: DRNBundleResult? = null
        BundleManager.getDRNBaseBundle { result = it }
        assertEquals(installed("drn-base@1.2").path, result?.bundlePath)
        assertEquals("base", installed("drn-base@1.2/base.js").readText())
        // An empty bundle name is rejected with MissParams.
        BundleManager.getBundle("") { result = it }
        assertEquals(GetBundleStatus.MissParams.status(), result?.status)
    }

    @Test
    fun checkUpdateFetchesAndLoadsTheNewBundle() {
        BundleManager.host = server.url("/").toString()
        val file = File.createTempFile("demo", ".zip").apply { writeBytes(encrypt(zip("main.js"))) }
        // The fetch reply announces version 2.0 and points its url and md5 at the encrypted file
        // served below.
        val info = """{"code":0,"data":{"name":"demo","version":"2.0","url":"${server.url("/demo.zip")}","md5":"${md5(file)}"}}"""
        // Replies are served in queue order: two fetch replies, then the bundle bytes.
        server.enqueue(MockResponse().setBody(info))
        server.enqueue(MockResponse().setBody(info))
        server.enqueue(MockResponse().setBody(Buffer().write(file.readBytes())))
        runBlocking { BundleManager.checkUpdate("demo") }
        // No demo bundle is installed yet, so the version parameter is empty.
        assertEquals("/drn/bundle/fetch?bundleName=demo&version=", server.takeRequest().path)
        var result: DRNBundleResult? = null
        // The download finishes in the background. This polls up to 100 times at 50 ms (about 5 s)
        // until the lookup succeeds.
        for (i in 0 until 100) {
            BundleManager.getBundle("demo") { result = it }
            if (result?.status == GetBundleStatus.Success.status()) break
            Thread.sleep(50)
        }
        assertEquals(installed("demo@2.0").path, result?.bundlePath)
    }
}
