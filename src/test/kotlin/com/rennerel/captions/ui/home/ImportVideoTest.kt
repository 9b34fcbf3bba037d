/*
 * Runs the import-and-generate path from home with real media: ffmpeg builds a video, the gallery
 * pick is faked through the shadow content resolver, and generate captions is tapped with a local
 * speech-to-text server running. ffmpeg and espeak-ng must be on the PATH. A spoken clip must open
 * the editor from the generation flow with a non-empty word list. A 181 s clip must be refused
 * with the under-3-minutes toast, and a silent clip must show the invalid-video dialog without
 * opening the editor.
 */
package com.rennerel.captions.ui.home

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.widget.TextView
import com.rennerel.captions.R
import com.rennerel.captions.data.Media
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.bottomsheet.ImportVideoBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.GenerateCaptionsFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import server.SpeechToTextServer
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
class ImportVideoTest {
    /**
     * A temporary directory per instance holds the generated video and speech files.
     */
    private val dir = Files.createTempDirectory("import").toFile()

    /**
     * Merges stderr into stdout and blocks until the process exits, returning its exit code; the
     * output is never read.
     */
    private fun run(vararg cmd: String) = ProcessBuilder(*cmd).redirectErrorStream(true).start().waitFor()

    /** Waits in real time, the clock kept still: a later test's first frames would wait for it otherwise. */
    private fun idleUntil(done: () -> Boolean) {
        // Caps the wait at 60 s of real time and returns quietly on timeout, so the assertion that
        // follows is what fails.
        val end = System.currentTimeMillis() + 60_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs only tasks already due; the clock does not advance.
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** From home's create sheet, imports a video ffmpeg makes from [inputs] as the gallery returns it; taps generate captions. */
    private fun generate(vararg inputs: String): HomeActivity {
        val app = RuntimeEnvironment.getApplication()
        AppPreferences(app).putBoolean("showOnboarding", false)
        // Both preferences are written before the activity is built, so it starts with them in
        // place.
        AppPreferences(app).putBoolean("isPremium", true)
        SpeechToTextServer.start(app.getString(R.string.speech_server_url))
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Marks the active network internet-capable so generation sees the device as online.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        home.binding.btnCreateHome.performClick()
        ShadowLooper.idleMainLooper()
        (home.childFragmentManager.findFragmentByTag("CreateBottomSheetFragment") as CreateBottomSheetFragment)
            .binding.importVideo.performClick()
        ShadowLooper.idleMainLooper()
        (home.childFragmentManager.findFragmentByTag("ImportVideoBottomSheetFragment") as ImportVideoBottomSheetFragment)
            .binding.importVideoFromGallery.performClick()
        val video = File(dir, "video.mp4")
        // inputs come before the encoder options; -shortest ends the file with the shortest input,
        // so an endless colour source stops when the speech audio does.
        run("ffmpeg", "-v", "error", "-y", *inputs, "-c:v", "libx264", "-pix_fmt", "yuv420p", "-shortest", video.path)
        // A fixed MediaStore-style URI stands for the picked video; its content is served from the
        // generated file.
        val uri = Uri.parse("content://media/external/video/media/1")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { video.inputStream() }
        val shadow = shadowOf(activity)
        // Answers the picker intent the gallery button started; if none was started,
        // nextStartedActivityForResult is null and this throws.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("GenerateCaptionsFragment") as GenerateCaptionsFragment)
            .binding.buttonGenerateCaption.performClick()
        return activity
    }

    @Test
    fun spokenVideoOpensTheEditorWithItsCaptions() {
        val speech = File(dir, "speech.wav").path
        // espeak-ng speaks the sentence at 140 words per minute into a WAV file used as the audio
        // track.
        run("espeak-ng", "-s", "140", "-w", speech, "Hello everyone. Today I will show you how to make a video.")
        val activity = generate("-f", "lavfi", "-i", "color=c=blue:s=64x48:r=10", "-i", speech)
        idleUntil { activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") != null }
        val args = activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment")!!.requireArguments()
        // The editor must be opened through the generation flow, with a Media parcel that holds
        // recognised words.
        assertTrue(args.getBoolean("from_generation_flow"))
        assertTrue(args.getParcelable<Media>("data")!!.wordList.isNotEmpty())
    }

    @Test
    fun longVideoIsRefusedAndSilentOneIsInvalid() {
        // Both sources last 181 s, one second over the 180 s limit named by the toast.
        val long = generate("-f", "lavfi", "-i", "color=s=16x16:r=1:d=181", "-f", "lavfi", "-i", "anullsrc=d=181")
        ShadowLooper.idleMainLooper()
        assertEquals(long.getString(R.string.label_please_select_video_less_than_3_minutes), ShadowToast.getTextOfLatestToast())
        // A second generate builds a new HomeActivity and overwrites video.mp4 with a 2 s clip of
        // silent audio.
        val silent = generate("-f", "lavfi", "-i", "color=s=64x48:r=10:d=2", "-f", "lavfi", "-i", "anullsrc=d=2")
        // Waits until the dialog that carries the title view exists before reading it.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textViewTitle_c) != null }
        assertEquals(silent.getString(R.string.label_invalid_video),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewTitle_c).text.toString())
        assertNull(silent.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment"))
    }
}
