/*
 * Drives the AI post-prep flow under Robolectric against a local AI server. A caption draft is
 * opened in the editor, the post-prep sheet picks a platform, and the resulting screen's generated
 * text, variations and copy buttons are checked. Each test reads a daily Firestore analytics
 * counter before acting and expects it to rise by exactly one, so counts left by earlier runs on
 * the same UTC day don't matter. postPrep must run before any binding is read, since it starts the
 * server and returns the fragment the assertions use.
 */
package com.rennerel.captions.ui

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import aiserver.AIServer
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.bottomsheet.PostPrepAiBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.PostPrepFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class PostPrepTest {

    /**
     * A getter rather than a stored value, so each access reads the application Robolectric set up
     * for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Formatted in UTC with Locale.US so the document id is the same yyyy-MM-dd string whatever
     * the device zone or digit forms are; a run that crosses UTC midnight reads a different
     * document before and after.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
    /**
     * Reads AppAnalytics/AI_POST_PREP/daily/<day>, and Firestore treats the dotted field name as a
     * path into nested maps. Task.result is read without awaiting, so the store in use must
     * already have completed the get, or the call throws IllegalStateException. A missing document
     * or field yields 0.
     */
    private fun count(field: String) = FirebaseFirestore.getInstance().collection("AppAnalytics").document("AI_POST_PREP")
        .collection("daily").document(day).get().result.getLong(field) ?: 0L

    /** From a draft on home: the editor's post-prep option, [platform] in the sheet, continue. */
    private fun postPrep(platform: Int, vararg captions: Sentences): PostPrepFragment {
        // Started before the draft opens, so the request the post-prep screen sends reaches it;
        // the URL comes from the same string resource the app reads.
        AIServer.start(app.getString(R.string.ai_server_url))
        val editor = AutoCaptionsTest.openDraft(AutoCaptionsTest.media(*captions))
        // Adapter position 2 is the post-prep entry of the editor's option list. The view holder
        // is null unless the list is laid out, in which case the !! fails here.
        editor.binding.bottomRvOptions.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        // Lets the sheet's fragment transaction commit so the tag lookup below finds it.
        ShadowLooper.idleMainLooper()
        val sheet = editor.childFragmentManager.findFragmentByTag("PostPrepAiBottomSheetFragment") as PostPrepAiBottomSheetFragment
        // platform is a view id inside the sheet, such as R.id.btnYoutube or R.id.btnTiktok.
        sheet.requireView().findViewById<View>(platform).performClick()
        sheet.requireView().findViewById<View>(R.id.btnContinuePostPrep).performClick()
        ShadowLooper.idleMainLooper()
        // Checked on every path through this helper, so each test also confirms the screen marks
        // the feature as seen.
        assertTrue(AppPreferences(app).getBoolean("post_prep_new_seen"))
        // The result screen sits in the activity's fragment manager, not in the editor's child
        // manager used for the sheet.
        return editor.requireActivity().supportFragmentManager.findFragmentByTag("PostPrepFragment") as PostPrepFragment
    }

    @Test
    fun writesPostsFromTheCaptionsAndCopiesThem() {
        // Baselines are read before the flow, so the later checks compare against +1 rather than a
        // fixed number.
        val generated = count("byPlatform.youtube.generation.success")
        val copies = count("byPlatform.youtube.copy.byVariation.1.byField.HASHTAGS")
        val f = postPrep(R.id.btnYoutube, Sentences(3.0, 1.0, "we cooked pasta with fresh tomatoes"),
            Sentences(6.0, 4.0, "the pasta sauce needs fresh basil"))
        val b = f.binding
        // The server answers off the main thread, so this waits on the title view filling rather
        // than on one idle pass.
        AutoCaptionsTest.runUntil { b.tvGeneratedTitleTitle.text.isNotEmpty() }
        // The title is expected to be the first caption line with its first letter capitalised.
        assertEquals("We cooked pasta with fresh tomatoes", b.tvGeneratedTitleTitle.text.toString())
        assertTrue(b.tvGeneratedTitleDescription.text.contains("sauce needs fresh basil"))
        assertTrue(b.tvGeneratedTitleHashtags.text.startsWith("#pasta #fresh"))
        assertEquals(generated + 1, count("byPlatform.youtube.generation.success"))

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Taps a copy icon and returns the first clipboard item's text; an empty clipboard makes
        // the !! throw.
        fun copied(copy: View) = copy.performClick().let { clipboard.primaryClip!!.getItemAt(0).text.toString() }
        assertEquals(b.tvGeneratedTitleTitle.text.toString(), copied(b.ivCopyTitleTitle))
        val first = b.tvGeneratedTitleHashtags.text.toString()
        // Switching to the second variation must replace the hashtags, which the copy check then
        // follows.
        b.tvVariation2.performClick()
        assertNotEquals(first, b.tvGeneratedTitleHashtags.text.toString())
        assertEquals(b.tvGeneratedTitleHashtags.text.toString(), copied(b.ivCopyTitleHashtags))
        assertEquals(b.tvGeneratedTitleDescription.text.toString(), copied(b.ivCopyTitleDescription))
        // Idles so the analytics write posted by the copy clicks lands before the counter is read.
        ShadowLooper.idleMainLooper()
        assertEquals(copies + 1, count("byPlatform.youtube.copy.byVariation.1.byField.HASHTAGS"))
    }

    @Test
    fun serverFailureShowsItsError() {
        val failures = count("byPlatform.tiktok.generation.failure")
        // A caption made only of music symbols gives the server nothing to write from, which is
        // the failure path checked here.
        val f = postPrep(R.id.btnTiktok, Sentences(3.0, 1.0, "♪ ♪"))
        // Waits on the failure counter, because the title view never fills on this path.
        AutoCaptionsTest.runUntil { count("byPlatform.tiktok.generation.failure") == failures + 1 }
        assertEquals("The captions hold no words to write a post from", ShadowToast.getTextOfLatestToast())
        assertEquals("", f.binding.tvGeneratedTitleTitle.text.toString())
    }
}
