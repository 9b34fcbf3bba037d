/*
 * Runs the script-recording path end to end: a teleprompter script, video mode, a camera result,
 * then the preview screen's share, export and caption generation. record stands in for the camera
 * by copying a prepared video to the file named in the capture intent's EXTRA_OUTPUT and returning
 * RESULT_OK. The take is made once per JVM with espeak-ng and ffmpeg, and SpeechToTextServer
 * answers at the app's speech_server_url, so the caption words can be checked against the spoken
 * sentence. Background work runs on real threads, so until keeps stepping the main looper while it
 * waits. The premium flag in AppPreferences decides whether generating captions reaches the server
 * or opens the premium screen.
 */
package com.rennerel.captions.script

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.content.FileProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.captions.R
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.di.App
import com.rennerel.captions.premium.PremiumTest
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.AutoCaptionsTest
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.adapter.NewPremiumPlanAdapter
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.bottomsheet.ScriptOptionsBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.fragment.SpecialOfferScreenFragment
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.script.fragment.ScriptVideoPreviewFragment
import com.rennerel.captions.ui.home.script.fragment.TeleprompterFragment
import com.rennerel.captions.ui.home.script.fragment.convertAudioAndSubmit
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.SpeechToTextServer
import server.listen

@RunWith(RobolectricTestRunner::class)
class ScriptPreviewTest {
    /**
     * Cast to App to reach the session that holds tags and drafts.
     */
    private val app = RuntimeEnvironment.getApplication() as App
    private val prefs = AppPreferences(app)
    /**
     * Lazy, so each test can store its preferences first; the active network is given the internet
     * capability before the activity starts, so connectivity checks see a usable network.
     */
    private val activity by lazy {
        prefs.putBoolean("showOnboarding", false)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    companion object {
        /** A 3 s take of a spoken English sentence (espeak-ng's voice, kept lossless in the MP4). */
        val take: File by lazy {
            val wav = File(Files.createTempDirectory("take").toFile(), "s.wav")
            // -s sets the speaking rate in words per minute and -w writes a WAV file; waitFor
            // blocks until the file exists.
            ProcessBuilder("espeak-ng", "-s", "120", "-w", wav.path, "this is a test").start().waitFor()
            File(wav.parent, "take.mp4").also {
                // A 3 s red 64x48 picture is muxed with the speech and cut at 3 s; both tools must
                // be on the PATH, and the lazy value is shared by every test in the JVM.
                ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-f", "lavfi", "-i", "color=c=red:s=64x48:d=3", "-i",
                    wav.path, "-t", "3", "-c:v", "libx264", "-pix_fmt", "yuv420p", "-c:a", "alac", "-ar", "44100", it.path)
                    .inheritIO().start().waitFor()
            }
        }
    }

    /**
     * Advances the looper clock by the given milliseconds and runs the tasks due.
     */
    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /** Runs the main looper, 100 ms of clock at a time, until [done]. */
    private fun until(done: () -> Boolean) {
        // Polls for at most 90 s of wall time; the short sleep lets real background threads
        // progress between looper steps, and the final assert fails the test on timeout.
        val end = System.currentTimeMillis() + 90_000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle(100) }
        assertTrue(done())
    }

    /**
     * Relies on each fragment being tagged with its simple class name; returns null when no such
     * fragment is added.
     */
    private inline fun <reified T> find() = activity.supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as T?

    private fun dialogTitle() = ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textViewTitle_c)?.text?.toString()

    /** Home, create, teleprompter with a script, video mode; the camera writes [video] where it was told. */
    private fun record(video: File): ScriptVideoPreviewFragment {
        // FileProvider keeps its roots statically, from the first test's data folder: clear them.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
        idle()
        find<HomeFragment>()!!.binding.btnCreateHome.performClick(); idle()
        // The sheets are found by type among the child fragments instead of by tag.
        find<HomeFragment>()!!.childFragmentManager.fragments.filterIsInstance<CreateBottomSheetFragment>().first()
            .binding.teleprompter.performClick(); idle()
        val prompt = find<TeleprompterFragment>()!!
        prompt.binding.editTextScriptText.setText("This is a test")
        prompt.binding.buttonRecordVideo.performClick(); idle()
        prompt.childFragmentManager.fragments.filterIsInstance<ScriptOptionsBottomSheetFragment>().first()
            .binding.buttonVideoMode.performClick(); idle()
        // Video mode starts the camera for a result instead of recording itself.
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.action)
        // The output URI's last segment is taken as a file name in cacheDir, and the take is
        // copied there, overwriting any earlier copy.
        video.copyTo(File(app.cacheDir, camera.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.lastPathSegment!!), true)
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        // Two seconds let the result be handled and the preview open.
        idle(2000)
        return find<ScriptVideoPreviewFragment>()!!
    }

    @Test
    fun premiumTakeIsSharedSavedAndCaptioned() {
        prefs.putBoolean("isPremium", true)
        SpeechToTextServer.start(app.getString(R.string.speech_server_url))
        val preview = record(take)
        // Sharing opens a chooser whose wrapped send intent carries a FileProvider URI for the
        // preview's source file under the cache root.
        preview.binding.buttonShareToOthers.performClick(); idle()
        val chooser = shadowOf(activity).nextStartedActivityForResult.intent
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.rennerel.captions.provider/cache/" + File(preview.sourcePath).name,
            send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null)
        idle(2100)
        val saved = ByteArrayOutputStream()
        // As in ExportTest: Robolectric's media provider refuses Download/ for videos, so inserts are only recorded
        ShadowContentResolver.registerProviderInternal("media", null)
        // The first insert gets ID 1, so the exported bytes land in saved; a size equal to the
        // take's means the file was copied whole.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        preview.binding.textViewExport.performClick()
        until { dialogTitle() == app.getString(R.string.label_video_saved) }
        assertEquals(take.length(), saved.size().toLong())
        assertTrue(FirebaseAnalytics.events.map { it.first }.containsAll(listOf("Export_sharesuccess", "script_export_success")))
        idle(2100)
        // The AutoCaptionsFragment opened with a Media argument under data; the words must match
        // the spoken sentence in order.
        preview.binding.buttonGenerateCaption.performClick()
        until { find<AutoCaptionsFragment>() != null }
        val media = find<AutoCaptionsFragment>()!!.requireArguments().getParcelable<Media>("data")!!
        assertEquals(listOf("this", "is", "a", "test"), media.wordList.map { it.word })
        // Each word must start before it ends and end no later than the next word starts.
        assertTrue(media.wordList.zipWithNext().all { (a, b) -> a.start < a.end && a.end <= b.start })
        // The last word ends inside the 3 s take, and the words form one paragraph.
        assertTrue(media.wordList.last().end < 3.0 && media.paragraphList.size == 1)
    }

    @Test
    fun silentTakeShowsTheInvalidVideoDialog() {
        prefs.putBoolean("isPremium", true)
        // This take from AutoCaptionsTest has no speech, so generating captions ends in the
        // invalid-video dialog.
        record(AutoCaptionsTest.video).binding.buttonGenerateCaption.performClick()
        until { dialogTitle() == app.getString(R.string.label_invalid_video) }
    }

    /** A failed answer from the speech server ends the run: the progress goes, a message says so. */
    @Test
    fun failedSpeechAnswerEndsTheRunWithAMessage() {
        prefs.putBoolean("isPremium", true)
        // The speech server's address answers 500 for this test.
        val running = SpeechToTextServer::class.java.getDeclaredField("server").apply { isAccessible = true }
        (running.get(SpeechToTextServer) as HttpServer?)?.stop(0)
        running.set(SpeechToTextServer, null)
        // The listener answers the speech-to-text path with status 500 and no body; the finally
        // block stops it so later tests can bind the address.
        val failing = listen(app.getString(R.string.speech_server_url), "speech-to-text") { it.sendResponseHeaders(500, -1); it.close() }!!
        try {
            val preview = record(take)
            preview.binding.buttonGenerateCaption.performClick()
            until { ShadowToast.getTextOfLatestToast() == app.getString(R.string.label_something_went_wrong) }
            // The progress sheet is released once the failure is handled.
            assertNull(preview.progressBottomSheet)
        } finally {
            failing.stop(0)
        }
    }

    /** Audio that cannot be read ends the run with a message, and generate can be tapped again. */
    @Test
    fun unreadableAudioEndsTheRunWithAMessage() {
        val preview = record(take)
        // Set as a tap would leave it, so the test can check that the failure resets it.
        preview.clickedOnce = true
        // The suspend function runs on the test thread through runBlocking, with an audio file
        // that does not exist.
        runBlocking { preview.convertAudioAndSubmit(File(app.cacheDir, "missing.mp3")) }
        assertEquals(app.getString(R.string.label_something_went_wrong), ShadowToast.getTextOfLatestToast())
        assertFalse(preview.clickedOnce)
    }

    /**
     * Without premium the premium screen opens; closed with a weekly plan listed, the special offer follows. Back saves
     * the take as a draft, which home lists by its take and opens in the preview, where captions are made from it.
     */
    @Test
    fun withoutPremiumThePremiumScreenLeadsToTheOfferAndBackSavesTheTakeAsDraftThatHomeReopens() {
        app.session.tags = TagsResponse()
        val preview = record(take)
        preview.binding.buttonGenerateCaption.performClick(); idle()
        (find<NewPremiumPlanFragment>()!!.binding.recyclerViewPlan.adapter as NewPremiumPlanAdapter).list.add(PremiumTest.plan("weekly"))
        // One second lets the offer screen open after back closes the premium screen.
        activity.onBackPressed(); idle(1000)
        assertNull(find<NewPremiumPlanFragment>())
        assertNotNull(find<SpecialOfferScreenFragment>())
        // The first back closes the offer and the second leaves the preview, which asks whether to
        // save the take as a draft.
        activity.onBackPressed(); idle()
        activity.onBackPressed(); idle()
        assertEquals(app.getString(R.string.title_save_as_draft), dialogTitle())
        // Confirming saves the draft and closes the preview.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llYes_c).performClick(); idle()
        // The newest draft keeps the script text as its first choice's message and exactly one
        // take, titled Take 1, whose file is as long as the recorded take.
        val draft = app.session.draftData!!.list!!.last()
        assertEquals("This is a test", draft.scriptData!!.choices!![0].message!!.content)
        val takeData = draft.scriptData!!.takes!!.single()
        assertEquals("Take 1", takeData.title)
        assertEquals(take.length(), File(takeData.path).length())
        assertNull(find<ScriptVideoPreviewFragment>())

        // The list is measured and laid out by hand so position 0 has a view holder; measure(0, 0)
        // passes unspecified size specs.
        val row = find<HomeFragment>()!!.binding.recyclerViewData.apply { measure(0, 0); layout(0, 0, 1000, 1000) }
            .findViewHolderForAdapterPosition(0)!!.itemView
        // The row shows the take's duration and date as stored in the draft.
        assertEquals(takeData.duration, row.findViewById<TextView>(R.id.textViewTime).text.toString())
        assertEquals(takeData.date, row.findViewById<TextView>(R.id.textViewEditedOn).text.toString())
        // Now premium with the server running, so generating captions from the reopened draft
        // reaches the server.
        prefs.putBoolean("isPremium", true)
        SpeechToTextServer.start(app.getString(R.string.speech_server_url))
        row.performClick(); idle(2000)
        val reopened = find<ScriptVideoPreviewFragment>()!!
        // The reopened preview plays the draft's saved take rather than the original camera file.
        assertEquals(takeData.path, reopened.sourcePath)
        reopened.binding.buttonGenerateCaption.performClick()
        until { find<AutoCaptionsFragment>() != null }
        assertEquals(listOf("this", "is", "a", "test"),
            find<AutoCaptionsFragment>()!!.requireArguments().getParcelable<Media>("data")!!.wordList.map { it.word })
    }
}
