/*
 * Checks that edits made in the caption and style sub-screens reach the editor's own playback and,
 * for style, the exported subtitle file. Both tests start through editorAnd: it opens the draft,
 * waits for the caption, lets the editor's tap guard pass and then clicks one of the bottom option
 * rows. The sub-screen is looked up by class name in the editor's parent fragment manager. After
 * its confirm button it is gone, and playUntil resumes playback until the caption reads the
 * expected text.
 */
package com.rennerel.captions.ui

import android.graphics.Color
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.ItemSentenceBinding
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.media
import com.rennerel.captions.ui.ExportTest.Companion.await
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.openDraft
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.runUntil
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import com.rennerel.captions.ui.home.fragment.EditCaptionsFragment
import com.rennerel.captions.ui.home.fragment.EditCaptionsPreviewFragment
import com.rennerel.captions.ui.home.fragment.EditStyleFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EditStyleTest {

    /**
     * A view holder exists only for a laid out position, so the list scrolls there and idles
     * before the lookup; the !! fails the test if the row is still not bound.
     */
    private fun RecyclerView.clickRow(position: Int) {
        scrollToPosition(position)
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The editor opened from home's draft row, playing its caption, then one of its bottom options (0 captions, 1 style) opened. */
    private inline fun <reified F> editorAnd(option: Int): Pair<AutoCaptionsFragment, F> {
        // The caption runs from 0.2 s to 7.8 s, so it stays on screen while the sub-screens are
        // used.
        val f = openDraft(media(Sentences(7.8, 0.2, "hello there big world")))
        runUntil { f.binding.textViewSubtitles.isVisible }
        // One more second of clock passes the editor's 1 s tap guard before the option row is
        // clicked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        f.binding.bottomRvOptions.clickRow(option)
        // Because F is reified, its simple class name can serve as the tag for the lookup.
        return f to f.parentFragmentManager.findFragmentByTag(F::class.java.simpleName) as F
    }

    private fun AutoCaptionsFragment.playUntil(text: String) {
        binding.imageViewPlayPause.performClick()
        // Waits, by default up to 6000 ms of clock, for the caption to read text.
        runUntil { binding.textViewSubtitles.text.toString() == text }
    }

    /**
     * Converts the text size back to sp by dividing pixels by scaledDensity.
     */
    private val AutoCaptionsFragment.size get() = binding.textViewSubtitles.run { textSize / resources.displayMetrics.scaledDensity }

    @Test
    fun newCaptionTextShowsInPreviewAndEditor() {
        val (f, preview) = editorAnd<EditCaptionsPreviewFragment>(0)
        // Clicking the first sentence row opens the text editor for that sentence, filled with its
        // current words.
        preview.binding.recyclerViewText.clickRow(0)
        val edit = f.parentFragmentManager.findFragmentByTag("EditCaptionsFragment") as EditCaptionsFragment
        assertEquals("hello there big world", edit.binding.editTextText.text.toString())
        edit.binding.editTextText.setText("new words here")
        // Next confirms the edit, and the preview's own subtitle view must then show the new
        // words.
        edit.binding.imageViewNext.performClick()
        runUntil { preview.binding.textViewSubtitles.text.toString() == "new words here" }

        preview.binding.imageViewNext.performClick()
        ShadowLooper.idleMainLooper()
        // Next on the preview closes it, so its tag is gone from the parent manager.
        assertNull(f.parentFragmentManager.findFragmentByTag("EditCaptionsPreviewFragment"))
        f.playUntil("new words here")
    }

    @Test
    fun newStyleShowsInEditorCaptions() {
        val (f, style) = editorAnd<EditStyleFragment>(1)
        val sub = f.binding.textViewSubtitles
        // The typeface is kept so the change can be checked after the new font is picked.
        val font = sub.typeface
        ((style.binding.cardColumnLayout.getChildAt(0) as LinearLayout).getChildAt(0)).performClick()
        style.binding.tabLayout.getTabAt(1)!!.select()
        style.binding.thirdLayout.clickRow(3)
        // Three presses of plus must end at the 18 sp asserted after playback.
        repeat(3) { style.binding.imageViewPlus.performClick() }
        style.binding.ringContainer.getChildAt(2).performClick()
        // The contrast switch is what the BackgroundColorSpan check below looks for.
        style.binding.switchContrast.performClick()
        style.binding.tabLayout.getTabAt(2)!!.select()
        style.binding.highlightSwitch.performClick()
        ShadowLooper.idleMainLooper()
        val row = style.binding.wordsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView
        // Index 2 in the first sentence's word container is the third word, big, which this click
        // marks.
        ItemSentenceBinding.bind(row).wordsContainer.getChildAt(2).performClick()
        style.binding.imageViewDone.performClick()
        ShadowLooper.idleMainLooper()
        // Done closes the style screen.
        assertNull(f.parentFragmentManager.findFragmentByTag("EditStyleFragment"))

        f.playUntil("hello there big world")
        val spans = { type: Class<*> -> (sub.text as Spanned).let { it.getSpans(0, it.length, type).toList() } }
        assertNotEquals(font, sub.typeface)
        assertEquals(18f, f.size)
        val colors = spans(ForegroundColorSpan::class.java).map { (it as ForegroundColorSpan).foregroundColor }
        // Two separate foreground colours must both appear in the drawn caption.
        assertTrue(Color.parseColor("#33FF57") in colors && Color.parseColor("#50FF18") in colors)
        assertTrue(spans(BackgroundColorSpan::class.java).isNotEmpty())
        (sub.layoutParams as ConstraintLayout.LayoutParams).run { assertEquals(0f to 0f, horizontalBias to verticalBias) }

        // The export writes the same style (the font by its face name: fredoka_bold.ttf here holds DejaVu Sans
        // Condensed Bold, text colour, upper left) into the burned captions
        f.binding.imageViewNext.performClick()
        // The export runs off the main thread, so await polls in real time until the export screen
        // is added.
        await { f.parentFragmentManager.findFragmentByTag("ExportVideoFragment") != null }
        // The export writes an ASS subtitle file into the cache. Its Style line is comma
        // separated, and fields 1, 3 and 18 of the V4+ style format are the font name, primary
        // colour and alignment.
        val styleFields = File(f.requireContext().cacheDir, "export/captions.ass").readLines().first { it.startsWith("Style:") }.split(",")
        assertEquals(listOf("DejaVu Sans Condensed Bold", "&H0057FF33", "7"), listOf(styleFields[1], styleFields[3], styleFields[18]))
    }
}
