/*
 * Runs the export path end to end. The editor burns captions into a generated black video with
 * FFmpeg, and the export screen saves, shares and reports the result. Other tests cover drafts,
 * the back dialog, failure analytics, feedback image upload and time formatting. Storage uploads
 * go to a new temporary folder for each test, and returned media URLs are read back as local file
 * paths. The companion's await polls in real time, while runUntil only advances the main looper
 * clock.
 */
package com.rennerel.captions.ui

import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.rennerel.captions.R
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.colorVideo
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.openEditor
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.runUntil
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import com.rennerel.captions.ui.home.fragment.ExportVideoFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.adapter.HomeDraftsAdapter
import com.rennerel.captions.utils.FfmpegUtils
import com.rennerel.captions.utils.InternalFeedbackBottomSheet
import com.rennerel.captions.utils.workers.FeedbackUploadWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.file.Files
import java.util.Locale
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ExportTest {

    companion object {
        /** A 4 s black 320x240 video to burn white captions into. */
        val video: File by lazy { colorVideo("color=c=black:s=320x240:d=4") }

        /**
         * One caption from 0.5 s to 2.5 s on a 4 s clip, so a frame at 1.5 s has burned text and a
         * frame at 3.5 s has none.
         */
        fun media(text: String) = Media(imagePath = video.path, savedToDraft = true, duration = "00:04",
            audioDataPath = "audio-${UUID.randomUUID()}", paragraphList = arrayListOf(Paragraph(4.0, 4, arrayListOf(Sentences(2.5, 0.5, text)), 0.0)))

        /** Bright pixels of the frame at [t] seconds. */
        fun bright(path: String, t: Double) = ProcessBuilder("ffmpeg", "-v", "error", "-ss", "$t", "-i", path,
            "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "gray", "-").start().inputStream.readBytes().count { (it.toInt() and 255) > 128 }

        /** Opens the editor and lets the first caption show (which also passes the editor's 1 s tap guard). */
        fun editor(media: Media): AutoCaptionsFragment =
            openEditor(media).also { f -> runUntil { f.binding.textViewSubtitles.isVisible } }

        /** Waits up to a minute of real time (FFmpeg and WorkManager run on their own threads). */
        fun await(done: () -> Boolean) {
            // 1200 polls with 50 ms sleeps make up the minute; each poll also advances the main
            // looper 10 ms, so posted callbacks run.
            repeat(1200) {
                if (done()) return
                ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
                Thread.sleep(50)
            }
            // Fails the test when the minute passes without the condition holding.
            assertTrue(done())
        }

        /** Sends a unique comment through the fragment's report sheet; returns the comment. */
        fun report(f: androidx.fragment.app.Fragment): String {
            // The sheet is a child of the given fragment, and the caller must already have opened
            // it.
            val sheet = f.childFragmentManager.findFragmentByTag("InternalFeedbackBottomSheet") as InternalFeedbackBottomSheet
            // The random UUID makes the comment unique, so a query by comment finds only this
            // report.
            val comment = "report ${UUID.randomUUID()}"
            sheet.requireView().findViewById<TextView>(R.id.feedbackEditText).text = comment
            sheet.requireView().findViewById<View>(R.id.btnSend).performClick()
            return comment
        }

        fun backDialog(f: AutoCaptionsFragment): android.app.Dialog {
            // 1100 ms of clock passes the editor's 1 s tap guard. The back tap opens a dialog,
            // which is returned as the latest dialog Robolectric saw.
            ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
            f.binding.imageViewBack.performClick()
            return ShadowDialog.getLatestDialog()
        }
    }

    @Before
    fun setUp() {
        // Robolectric leaves the process name unset, so WorkManager would not run work in this process.
        RuntimeEnvironment.getApplication().applicationInfo.processName = "com.rennerel.captions"
        // Uploads land under a new temporary folder for each test.
        FirebaseStorage.root = Files.createTempDirectory("storage").toFile()
    }

    @Test
    fun exportBurnsCaptionsThenSavesSharesAndReports() {
        val f = editor(media("HELLO"))
        val activity = f.requireActivity()
        f.binding.imageViewNext.performClick()
        await { activity.supportFragmentManager.findFragmentByTag("ExportVideoFragment") != null }
        val export = activity.supportFragmentManager.findFragmentByTag("ExportVideoFragment") as ExportVideoFragment
        val path = export.requireArguments().getString("path")!!
        // More than 20 bright pixels while the caption shows, and none after it ends.
        assertTrue(bright(path, 1.5) > 20)
        assertEquals(0, bright(path, 3.5))

        val saved = ByteArrayOutputStream()
        // Robolectric's media provider refuses Download/ for videos, which Android allows in Downloads: inserts are only recorded (ids from 1)
        ShadowContentResolver.registerProviderInternal("media", null)
        // The first recorded insert gets id 1, so the bytes written to that Downloads uri go into
        // saved.
        shadowOf(activity.contentResolver).registerOutputStream(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), saved)
        export.binding.buttonSaveToDevice.performClick()
        runUntil { saved.size() > 0 }
        // The saved bytes must equal the exported file exactly.
        assertTrue(saved.toByteArray().contentEquals(File(path).readBytes()))

        export.binding.buttonShareToOthers.performClick()
        // Sharing goes through a chooser; the send intent itself is its EXTRA_INTENT, and it
        // carries the video as a content uri.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)

        // The report icon opens the sheet that report fills in and sends.
        export.binding.imageViewReport.performClick()
        ShadowLooper.idleMainLooper()
        val sent = FirebaseFirestore.getInstance().collection("InternalFeedbacks").whereEqualTo("comment", report(export))
        await { sent.get().result.size() == 1 }
        val doc = sent.get().result.documents[0]
        // The document is flagged as coming from the export screen, and its mediaUrl points to a
        // non-empty uploaded file.
        assertEquals(true, doc.getBoolean("isExportScreen"))
        assertTrue(File(Uri.parse(doc.getString("mediaUrl")).path!!).length() > 0)
    }

    @Test
    fun draftIsListedOnHomeReopensAndIsUpdated() {
        // A distinct colour and size let the reopened editor show that the draft kept its style.
        val media = media("draft words").apply { textColor = "#00FF00"; textSize = 20 }
        val f = editor(media)
        val activity = f.requireActivity() as HomeActivity
        val dialog = backDialog(f)
        assertEquals(f.getString(R.string.title_save_as_draft), dialog.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals(f.getString(R.string.label_do_you_also_wish_to_save_video_as_draft), dialog.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        // Yes saves the draft and closes the editor.
        dialog.findViewById<View>(R.id.llYes).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") == null }
        val draft = activity.session.draftData!!.list!!.single()
        // The draft must be the only entry, and its file must be written and non-empty.
        assertTrue(File(draft.draftPath).length() > 0)

        val list = (activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.recyclerViewData
        // Lays out the list so that the view holder at position 0 exists.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        (list.findViewHolderForAdapterPosition(0) as HomeDraftsAdapter.ViewHolder).binding.itemView.performClick()
        ShadowLooper.idleMainLooper()
        val again = activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") as AutoCaptionsFragment
        val sub = again.binding.textViewSubtitles
        runUntil { sub.isVisible }
        assertEquals("draft words", sub.text.toString())
        assertEquals(android.graphics.Color.GREEN, sub.currentTextColor)
        assertEquals(20f, sub.textSize / sub.resources.displayMetrics.scaledDensity)

        // Saving the reopened draft updates the same entry, so the list still holds one draft.
        backDialog(again).findViewById<View>(R.id.llYes).performClick()
        await { activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment") == null }
        assertEquals(1, activity.session.draftData!!.list!!.size)
    }

    @Test
    fun reportIsSentOnceThenDiscardRestoresCaptions() {
        val media = media("original words")
        val f = editor(media)
        val activity = f.requireActivity() as HomeActivity
        // Reports from the back dialog; this sheet's comment is queried in the feedback
        // collection, not in InternalFeedbacks as on the export screen.
        backDialog(f).findViewById<View>(R.id.tvReportContainer).performClick()
        ShadowLooper.idleMainLooper()
        val query = FirebaseFirestore.getInstance().collection("feedback").whereEqualTo("comment", report(f))
        runUntil { query.get().result.size() == 1 }

        val dialog = backDialog(f)
        // Once a report is sent, the report option is hidden in the back dialog.
        assertFalse(dialog.findViewById<View>(R.id.tvReportContainer).isVisible)
        // Edits the captions in place; No must then restore the original sentences, remove the
        // editor and keep no draft.
        media.finalSentenceList = arrayListOf(Sentences(2.5, 0.5, "edited"))
        dialog.findViewById<View>(R.id.llNo).performClick()
        assertEquals(listOf("original words"), media.finalSentenceList.map { it.text })
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("AutoCaptionsFragment"))
        assertNull(activity.session.draftData)
    }

    @Test
    fun failedExportIsUploadedWhenDataCollectionIsOn() {
        // A text file with a video extension makes the FFmpeg export fail.
        val bad = File.createTempFile("broken", ".mp4").apply { writeText("not a video") }
        val media = media("x").apply { imagePath = bad.path }
        val f = openEditor(media)
        (f.requireActivity() as HomeActivity).session.tags = TagsResponse(dataCollection = true)
        // Turning on the data collection tag lets the failure be uploaded; the 1100 ms of clock
        // passes the tap guard first.
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        f.binding.imageViewNext.performClick()
        val events = FirebaseFirestore.getInstance().collection("AppAnalytics").document("FFMPEG_FAILURES").collection("EVENTS")
        // The event is found by the broken file's name inside its uploaded videoUrl.
        val event = { events.get().result.documents.firstOrNull { bad.nameWithoutExtension in it.getString("videoUrl").orEmpty() } }
        await { event() != null }
        assertEquals("exportVideo", event()!!.getString("screenName"))
        // The uploaded copy holds the broken file's text unchanged.
        assertEquals("not a video", File(Uri.parse(event()!!.getString("videoUrl")).path!!).readText())
        // Counted per Android version, in a map of versions.
        val counts = FirebaseFirestore.getInstance().collection("AppAnalytics").document("FFMPEG_FAILURES").get().result
        // The dotted path reads the entry for the running SDK level, and a missing entry counts as
        // 0.
        assertTrue((counts.getLong("byAndroidVersion.${Build.VERSION.SDK_INT}") ?: 0) > 0)
    }

    /** Feedback with an image uploads the image as it is, under its own extension. */
    @Test
    fun feedbackImageIsUploadedAsItIs() {
        val image = File(Files.createTempDirectory("shot").toFile(), "shot.png")
        // Produces a real 8x8 PNG with ffmpeg, so the upload handles image bytes.
        ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "color=c=red:s=8x8", "-frames:v", "1", image.path).start().waitFor()
        val comment = "image ${UUID.randomUUID()}"
        // The worker is enqueued directly with the keys for comment, media path, image type and
        // upload, without any sheet.
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(OneTimeWorkRequestBuilder<FeedbackUploadWorker>()
            .setInputData(workDataOf(FeedbackUploadWorker.KEY_COMMENT to comment, FeedbackUploadWorker.KEY_MEDIA_PATH to image.path,
                FeedbackUploadWorker.KEY_IS_VIDEO to false, FeedbackUploadWorker.KEY_SHOULD_UPLOAD_MEDIA to true)).build())
        val sent = FirebaseFirestore.getInstance().collection("InternalFeedbacks").whereEqualTo("comment", comment)
        await { sent.get().result.size() == 1 }
        val url = sent.get().result.documents[0].getString("mediaUrl")!!
        // The stored URL keeps the source's .png extension, and the stored bytes equal the source.
        assertTrue(url.endsWith(".png"))
        assertTrue(File(Uri.parse(url).path!!).readBytes().contentEquals(image.readBytes()))
    }

    /** Caption times keep ASCII digits and a point on a device whose locale writes a comma. */
    @Test
    fun captionTimesIgnoreTheLocale() {
        val locale = Locale.getDefault()
        // The German locale writes decimals with a comma, so a locale-dependent format would
        // produce 5,50.
        Locale.setDefault(Locale.GERMANY)
        try {
            // 3725.5 s is 1 h, 2 min and 5.5 s, written with two decimals as 1:02:05.50.
            assertEquals("1:02:05.50", FfmpegUtils.formatTime(3725.5))
        } finally {
            // Restores the default locale even when the assert fails, so later tests run in their
            // usual locale.
            Locale.setDefault(locale)
        }
    }
}
