/*
 * End-to-end background removal: home's create sheet, the AI background option, and an ffmpeg-made
 * video handed back as a gallery pick open the screen with background options. The colour or image
 * option then runs against a local RemoveBgServer on port 18433. Progress is followed through
 * RemoveBgViewModel's state until Completed or Canceled, and analytics counters under
 * AppAnalytics/REMOVE_BG are compared with a baseline read beforehand. One run also saves the
 * result to Downloads and checks that adding captions is gated behind premium until that
 * preference is set. The activity is lazy, so the onboarding preference is written just before it
 * is built on first access.
 */
package com.rennerel.captions.ui.home

import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.ColorPickerFragment
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.RemoveBgState
import com.rennerel.captions.script.ScriptPreviewTest
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.bottomsheet.ImportVideoBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.GenerateCaptionsFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.viewmodel.RemoveBgViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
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
import removebg.RemoveBgServer
import server.SpeechToTextServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RemoveBgTest {
    private val activity by lazy {
        AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    @Before
    fun server() {
        // Any exception from starting is swallowed, so each test proceeds whether or not this call
        // started the server.
        runCatching { RemoveBgServer.start(18433) }
    }

    private fun idle() = ShadowLooper.idleMainLooper()

    /** Makes [file] with ffmpeg's [args] and hands it back to the picker the screen opened, as the gallery would. */
    private fun pick(file: String, vararg args: String) {
        val made = File(activity.cacheDir, file)
        // Every input is a lavfi source because -f lavfi is fixed ahead of args; the exit code is
        // not checked.
        ProcessBuilder(listOf("ffmpeg", "-v", "error", "-y", "-f", "lavfi") + args + made.path).start().waitFor()
        // The URI is named after the file, so the video pick and the background-image pick get
        // separate suppliers.
        val uri = Uri.parse("content://com.android.gallery/$file")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(uri) { made.inputStream() }
        val shadow = shadowOf(activity)
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
    }

    /** Home's create sheet, its background remover and a picked [video]: the screen with the background options. */
    private fun openOptions(
        video: Array<String> = arrayOf("-i", "testsrc=size=160x120:rate=10", "-t", "2", "-pix_fmt", "yuv420p")
    ): GenerateCaptionsFragment {
        idle()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        home.binding.btnCreateHome.performClick()
        idle()
        (home.childFragmentManager.findFragmentByTag("CreateBottomSheetFragment") as CreateBottomSheetFragment)
            .binding.aiBgRemove.performClick()
        idle()
        (home.childFragmentManager.findFragmentByTag("ImportVideoBottomSheetFragment") as ImportVideoBottomSheetFragment)
            .binding.importVideoFromGallery.performClick()
        pick("in.mp4", *video)
        val screen = activity.supportFragmentManager.findFragmentByTag("GenerateCaptionsFragment") as GenerateCaptionsFragment
        // Laying out the options list gives it view holders, which option() looks up by position.
        screen.binding.removeBgRecycler.apply { measure(0, 0); layout(0, 0, 1000, 300) }
        return screen
    }

    /** Taps background option [index]; the sheet it opens. */
    private fun GenerateCaptionsFragment.option(index: Int, sheet: String): View {
        binding.removeBgRecycler.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        idle()
        // The sheet is shown in the screen's child manager; if it isn't, the !! fails.
        return childFragmentManager.findFragmentByTag(sheet)!!.requireView()
    }

    /** Runs the main looper, [clockMs] of clock at a time (0 keeps it still for later tests' frames), until [done]. */
    private fun GenerateCaptionsFragment.runUntil(clockMs: Long = 100, done: (RemoveBgState?) -> Boolean): RemoveBgState {
        // ViewModelProvider on this fragment returns the same fragment-scoped instance the screen
        // itself uses.
        val state = ViewModelProvider(this)[RemoveBgViewModel::class.java].state
        val end = System.currentTimeMillis() + 60_000
        // done also sees null before any state is posted; the loop stops after 60 s of real time.
        while (!done(state.value) && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(clockMs, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // If the loop timed out with no state, the !! throws here.
        return state.value!!
    }

    /** The colour option's sheet: preset ring [ring], then continue. */
    private fun GenerateCaptionsFragment.runPresetColour(ring: Int) {
        // Option 0 opens the colour sheet; the ring index picks a preset inside its ringContainer.
        val sheet = option(0, "SelectBgBottomSheetFragment")
        sheet.findViewById<LinearLayout>(R.id.ringContainer).getChildAt(ring).performClick()
        sheet.findViewById<View>(R.id.btnContinue).performClick()
    }

    /**
     * Waits for Completed and returns its output file.
     */
    private fun GenerateCaptionsFragment.completed() = (runUntil { it is RemoveBgState.Completed } as RemoveBgState.Completed).file

    /** A counter of RemoveBgAnalytics' document, by its dotted path. */
    private fun count(path: String) = path.split('.').fold<String, Any?>(
        FirebaseFirestore.getInstance().collection("AppAnalytics").document("REMOVE_BG").get().result.data
    ) { m, k -> (m as? Map<*, *>)?.get(k) } as? Long ?: 0L

    @Test
    fun presetColourRunsToTheProcessedVideo() {
        // Preset ring 1 is expected to record its success under FFFFFF.
        val before = count("byColorHex.FFFFFF.success")
        val screen = openOptions()
        screen.runPresetColour(1)
        assertTrue(screen.completed().length() > 0)
        assertEquals(before + 1, count("byColorHex.FFFFFF.success"))
    }

    @Test
    fun pickerColourRunsAndIsKeptAmongTheRecent() {
        val before = count("byColorHex.00FF00.success")
        val screen = openOptions()
        val sheet = screen.option(0, "SelectBgBottomSheetFragment")
        // ring_seven opens the colour picker in the activity's fragment manager instead of a
        // preset.
        sheet.findViewById<View>(R.id.ring_seven).performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("ColorPickerFragment") as ColorPickerFragment
        picker.binding.editTextColorCode.setText("#00FF00")
        picker.binding.imageViewDone.performClick()
        idle()
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        assertTrue(screen.completed().length() > 0)
        assertEquals(before + 1, count("byColorHex.00FF00.success"))
        // The recent list must hold exactly the picked colour, as no other colour was picked in
        // this test.
        assertEquals("#00FF00", AppPreferences(activity).getString("recent_bg_colors"))
    }

    @Test
    fun imageRunsToTheProcessedVideo() {
        val before = count("byMode.bgImage.success")
        val screen = openOptions()
        val sheet = screen.option(1, "SelectBgImgBottomSheetFragment")
        sheet.findViewById<View>(R.id.chooseFromGallery).performClick()
        // A single 64x64 red frame, written as a PNG and returned to the image sheet's gallery
        // request.
        pick("bg.png", "-i", "color=c=red:s=64x64", "-frames:v", "1")
        val continueButton = sheet.findViewById<View>(R.id.btnContinue)
        // Continue becomes enabled only once the image is taken in, so this waits before tapping
        // it.
        screen.runUntil { continueButton.isEnabled }
        continueButton.performClick()
        assertTrue(screen.completed().length() > 0)
        assertEquals(before + 1, count("byMode.bgImage.success"))
    }

    @Test
    fun processedVideoIsSavedAndCaptionedBehindPremium() {
        // The second input supplies the audio; -t 3 keeps the clip 3 s long.
        val screen = openOptions(arrayOf("-i", "testsrc=size=160x120:rate=10", "-i", ScriptPreviewTest.take.path, "-t", "3", "-pix_fmt", "yuv420p"))
        // The save and add-captions actions stay hidden until processing completes.
        assertFalse(screen.binding.containerTwoCTA.isVisible)
        screen.runPresetColour(1)
        val processed = screen.completed()
        assertTrue(screen.binding.containerTwoCTA.isVisible)

        val saved = ByteArrayOutputStream()
        // As in ExportTest: Robolectric's media provider refuses Download/ for videos, so inserts are only recorded
        ShadowContentResolver.registerProviderInternal("media", null)
        // Bytes written to Downloads id 1 are captured, so they can be compared with the processed
        // file.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        screen.binding.buttonSaveToDevice.performClick()
        // A zero clock step keeps time still while waiting for the saved dialog.
        screen.runUntil(0) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.textViewTitle_c)?.text == activity.getString(R.string.label_video_saved) }
        assertTrue(saved.toByteArray().contentEquals(processed.readBytes()))

        // Without premium, adding captions opens the premium plan screen instead of generating.
        screen.binding.btnAddCaptions.performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("NewPremiumPlanFragment") != null)
        activity.onBackPressed()
        idle()
        // Premium, the speech server and an online network are set before the second tap, which
        // then generates.
        AppPreferences(activity).putBoolean("isPremium", true)
        SpeechToTextServer.start(activity.getString(R.string.speech_server_url))
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        screen.binding.btnAddCaptions.performClick()
        screen.runUntil(0) { activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") != null }
        val args = activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment")!!.requireArguments()
        assertTrue(args.getBoolean("from_generation_flow"))
        val media = args.getParcelable<Media>("data")!!
        // The captions are made for the processed video, not the original pick.
        assertEquals(processed.path, media.imagePath)
        // The audio input is expected to be recognised as these four words.
        assertEquals(listOf("this", "is", "a", "test"), media.wordList.map { it.word })
    }

    @Test
    fun cancelEndsCancelled() {
        val before = count("byMode.bgColor.cancel")
        val screen = openOptions()
        screen.runPresetColour(0)
        idle()
        // Cancel is tapped in the progress dialog shown while preset ring 0 is processing.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.txt_cancel).performClick()
        assertEquals(RemoveBgState.Canceled, screen.runUntil { it == RemoveBgState.Canceled })
        // The cancel is counted under byMode.bgColor.cancel, one more than the baseline.
        assertEquals(before + 1, count("byMode.bgColor.cancel"))
    }
}
