/*
 * Checks which rating prompt the caption editor shows after opening and what answering it stores,
 * driven by the strategy tags placed in the app session. Each test sets tags first, then opens the
 * editor one or more times and reads the latest showing dialog after the clock passes the prompt
 * delay. promptAfterOpening replaces the editor field each time, so storeOpened reads the activity
 * of the most recent opening. Answers are checked through AppPreferences flags and the store
 * intent the prompt starts.
 */
package com.rennerel.captions.ui

import android.app.Dialog
import android.view.View
import com.rennerel.captions.R
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.data.response.Strategy
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.di.App
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class RatingPromptsTest {

    /**
     * Cast to App to reach its session, where the tags are written.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * A new AppPreferences on each access; every instance reads the same stored values.
     */
    private val prefs get() = AppPreferences(app)
    /**
     * Set by promptAfterOpening; calling storeOpened before any opening throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var editor: AutoCaptionsFragment

    /** Opens the editor and waits the 4 s after which it may prompt; returns the prompt shown, if any. */
    private fun promptAfterOpening(fromGeneration: Boolean = false): Dialog? {
        editor = AutoCaptionsTest.openEditor(AutoCaptionsTest.media(Sentences(2.0, 1.0, "hi")), fromGeneration)
        // 4100 ms is 100 ms past the 4 s delay, so a prompt scheduled at opening has fired.
        ShadowLooper.idleMainLooper(4100, TimeUnit.MILLISECONDS)
        // isShowing filters out a dialog left from an earlier opening that has since been
        // dismissed.
        return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    }

    /**
     * Consumes the next started intent; if nothing was started, reading data throws a
     * NullPointerException.
     */
    private fun storeOpened() = shadowOf(editor.requireActivity()).nextStartedActivity.data.toString()

    /** Tags as the start loads them into the session (the start's own load runs first). */
    private fun tags(vararg enabled: String, version: String = "") {
        ShadowLooper.idleMainLooper()
        // Each enabled name maps to an enabled Strategy; version defaults to an empty string.
        app.session.tags = TagsResponse(reviewVersion = version, strategyManager = enabled.associateWith { Strategy(true) })
    }

    @Test
    fun s1R1RatesOnce() {
        tags("s1R1")
        promptAfterOpening()!!.findViewById<View>(R.id.star5).performClick()
        // Five stars sets RATED_ONCE and sends the user to the store listing.
        assertTrue(prefs.getBoolean("RATED_ONCE"))
        assertEquals("market://details?id=com.rennerel.captions", storeOpened())
        // A second opening after rating shows no prompt.
        assertNull(promptAfterOpening())
    }

    @Test
    fun s5R1PromptDoesNotComeBackOnceAnswered() {
        tags("s5R1")
        // s5R1 shows nothing when the editor is opened outside the generation flow.
        assertNull(promptAfterOpening(fromGeneration = false))
        promptAfterOpening(fromGeneration = true)!!.findViewById<View>(R.id.textViewMaybeLater).performClick()
        assertTrue(prefs.getBoolean("s5r1_rated"))
        // After "maybe later" sets s5r1_rated, two further openings from generation still show
        // nothing.
        repeat(2) { assertNull(promptAfterOpening(fromGeneration = true)) }
    }

    @Test
    fun s2R2FeedbackYesOpensTheStore() {
        tags("s2R2")
        promptAfterOpening()!!.findViewById<View>(R.id.buttonYes).performClick()
        assertTrue(prefs.getBoolean("RATED_ONCE"))
        assertTrue(storeOpened().startsWith("market://"))
    }

    @Test
    fun reviewVersion31ShowsNoPrompt() {
        // Review version "3.1" suppresses all three strategies, even when opened from generation.
        tags("s5R1", "s1R1", "s2R2", version = "3.1")
        assertNull(promptAfterOpening(fromGeneration = true))
    }
}
