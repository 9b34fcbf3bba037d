package com.rennerel.captions.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.media
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.openEditor
import com.rennerel.captions.ui.AutoCaptionsTest.Companion.runUntil
import com.rennerel.captions.ui.home.fragment.AutoCaptionsFragment
import com.rennerel.captions.ui.home.fragment.EditCaptionsFragment
import com.rennerel.captions.ui.home.fragment.EditCaptionsPreviewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class EditStyleTest {

    private fun RecyclerView.clickRow(position: Int) {
        ShadowLooper.idleMainLooper()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** The editor playing its caption, then one of its bottom options (0 captions, 1 style) opened. */
    private inline fun <reified F> editorAnd(option: Int): Pair<AutoCaptionsFragment, F> {
        val f = openEditor(media(Sentences(7.8, 0.2, "hello there big world")))
        runUntil { f.binding.textViewSubtitles.isVisible }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        f.binding.bottomRvOptions.clickRow(option)
        return f to f.parentFragmentManager.findFragmentByTag(F::class.java.simpleName) as F
    }

    private fun AutoCaptionsFragment.playUntil(text: String) {
        binding.imageViewPlayPause.performClick()
        runUntil { binding.textViewSubtitles.text.toString() == text }
    }

    private val AutoCaptionsFragment.size get() = binding.textViewSubtitles.run { textSize / resources.displayMetrics.scaledDensity }

    @Test
    fun newCaptionTextShowsInPreviewAndEditor() {
        val (f, preview) = editorAnd<EditCaptionsPreviewFragment>(0)
        preview.binding.recyclerViewText.clickRow(0)
        val edit = f.parentFragmentManager.findFragmentByTag("EditCaptionsFragment") as EditCaptionsFragment
        assertEquals("hello there big world", edit.binding.editTextText.text.toString())
        edit.binding.editTextText.setText("new words here")
        edit.binding.imageViewNext.performClick()
        runUntil { preview.binding.textViewSubtitles.text.toString() == "new words here" }

        preview.binding.imageViewNext.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(f.parentFragmentManager.findFragmentByTag("EditCaptionsPreviewFragment"))
        f.playUntil("new words here")
    }
}
