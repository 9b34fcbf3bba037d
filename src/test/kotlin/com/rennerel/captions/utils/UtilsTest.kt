package com.rennerel.captions.utils

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsConstants
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.security.FreeTrialManager
import com.rennerel.captions.ui.base.ViewModelFactory
import com.rennerel.captions.utils.Analytics.TranslationAnalytics
import com.rennerel.captions.utils.Analytics.VideoEnhancerAnalytics
import com.sun.net.httpserver.HttpServer
import fontserver.FontServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URI
import javax.inject.Provider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class UtilsTest {
    private val app: Application get() = RuntimeEnvironment.getApplication()
    /**
     * The Firestore document that holds one feature's analytics counters, such as AI_TRANSLATION.
     */
    private fun root(id: String) = FirebaseFirestore.getInstance().collection("AppAnalytics").document(id)

    @Test
    fun remoteFontsDownloadsFromFontServer() = runBlocking {
        // The port comes from the configured base URL, so RemoteFonts' requests reach this local
        // server.
        FontServer.start(URI(app.getString(R.string.remote_fonts_base_url)).port)
        val file = RemoteFonts.ensureForCode(app, "ta")!!
        assertEquals("notosanstamil_bold.ttf", file.name)
        // Passes only when the downloaded bytes match this DejaVu file on the host running the
        // test.
        assertEquals(File("/usr/share/fonts/truetype/dejavu/DejaVuSans-Bold.ttf").readBytes().toList(), file.readBytes().toList())
    }

    @Test
    fun featureVideoCacheDownloadsOnceThenHits() = runBlocking {
        // Incremented on the server's thread and read only after stop, once no more requests can
        // arrive.
        var hits = 0
        // Port 0 lets the OS pick a free port, which the URL below reads back.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            // The declared length of 3 matches the three bytes written.
            createContext("/v.mp4") { hits++; it.sendResponseHeaders(200, 3); it.responseBody.use { o -> o.write(byteArrayOf(1, 2, 3)) } }
            start()
        }
        val url = "http://127.0.0.1:${server.address.port}/v.mp4"
        FeatureVideoCache.ensure(app, FeatureVideoCache.Kind.DENOISE, url)
        // ensure can return before the download ends, so the test waits up to 10 s for the ready
        // flow to mark DENOISE as done.
        withTimeout(10_000) { FeatureVideoCache.ready.first { it[FeatureVideoCache.Kind.DENOISE] == true } }
        FeatureVideoCache.ensure(app, FeatureVideoCache.Kind.DENOISE, url)
        server.stop(0)
        // The second ensure must find the cached file and not call the server again.
        assertEquals(1, hits)
        assertEquals(listOf<Byte>(1, 2, 3), FeatureVideoCache.fileFor(app, FeatureVideoCache.Kind.DENOISE).readBytes().toList())
    }

    @Test
    fun freeTrialRefusesUse() = runBlocking {
        val r = FreeTrialManager.checkAndConsume(app, FreeTrialManager.FEATURE_SCRIPTS)
        // Expects this feature's trial to be already spent in the test environment.
        assertEquals(false to "limit_reached", r.allowed to r.reason)
        assertFalse(FreeTrialManager.precheckAuthoritative(app, FreeTrialManager.FEATURE_DENOISE).allowed)
    }

    @Test
    fun translationAnalyticsCounts() {
        TranslationAnalytics.logSuccess("ut", "m1")
        TranslationAnalytics.logFailure("ut", "m1", "timeout")
        // Reads the Task's result at once, so the test relies on the get being complete when it
        // returns.
        val d = root("AI_TRANSLATION").get().result
        // One success and one failure give total 2; the exact match assumes no earlier counts for
        // the language "ut".
        assertEquals(mapOf("total" to 2L, "success" to 1L, "failure" to 1L), d.get("byLanguage.ut"))
        assertEquals(2L, d.get("byModel.m1.total"))
    }

    @Test
    fun videoEnhancerAnalyticsCounts() {
        val doc = root("AI_VIDEO_ENHANCER")
        fun counts() = doc.get().result.getLong("generation.failure") to doc.collection("FAILURE_EVENTS").get().result.size()
        // A baseline is read first, so writes from earlier runs don't matter; a missing counter
        // counts as 0 below.
        val (failures, rows) = counts()
        VideoEnhancerAnalytics.logGenerationFailure(false, VideoEnhancerAnalytics.EnhancerOptions(true, false, true), "oom")
        // With a baseline of 4 failures and 4 rows, one logged failure must give (5, 5).
        assertEquals((failures ?: 0L) + 1 to rows + 1, counts())
    }

    @Test
    fun fbAppEventsCreatesTheEvent() {
        // Registers Facebook's init provider under the app's authority so the SDK is initialized
        // before logging.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.rennerel.captions.FacebookInitProvider")
        FacebookSdk.setIsDebugEnabled(true)
        // Debug mode with APP_EVENTS logging makes the SDK write each created event to the log
        // that ShadowLog captures.
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
        FbAppEvents.log(app, AppEventsConstants.EVENT_NAME_PURCHASED, 9.99, Bundle())
        assertTrue(ShadowLog.getLogs().any { "Created app event" in it.msg && "9.99" in it.msg })
    }

    /** Each onboarding platform option's event names the option at the same index. */
    @Test
    fun onboardingPlatformEventsNameTheirOptions() {
        val options = DataUtils.newObFragments()[2].requireArguments().getStringArrayList("labels")!!
        // A label "Abc" must pair with "a_ob_q3_platform_abc"; extra entries in platformEvents
        // past the labels go unchecked.
        options.forEachIndexed { i, option -> assertEquals("a_ob_q3_platform_" + option.lowercase(), DataUtils.platformEvents[i]) }
    }

    class Vm : ViewModel()

    @Test
    fun viewModelFactoryCreatesRegisteredModel() {
        val factory = ViewModelFactory(mapOf(Vm::class.java to Provider<ViewModel?> { Vm() }))
        /**
         * Asks for the base ViewModel class while only Vm is registered, so the test passes only
         * if the factory maps the request onto that subclass's provider.
         */
        val vm = ViewModelProvider(ViewModelStore(), factory)[ViewModel::class.java]
        assertEquals(Vm::class.java, vm.javaClass)
    }
}
