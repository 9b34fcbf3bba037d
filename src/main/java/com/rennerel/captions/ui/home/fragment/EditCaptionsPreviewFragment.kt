/*
 * Lets the user check the captions against the playing video and rewrite them. The sentences from
 * "data_list" are copied into list, which the adapter shows. Tapping one seeks the player to its
 * start and opens EditCaptionsFragment, whose callback rewrites that same sentence object and
 * marks it edited. A coroutine polls the player every 100 ms and shows the sentence under the
 * playhead, styled with the Media's font, colour and size. Done passes the edited list to the
 * setOnEditCaptions callback; back removes the fragment without reporting.
 */
package com.rennerel.captions.ui.home.fragment

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.EditCaptionPreviewFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.EditCaptionPreviewAdapter
import com.rennerel.captions.utils.setFontFamily
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The captions' text screen: the video plays with its captions over it, a row opens
 * EditCaptionsFragment for that caption, and done hands the captions back through setOnEditCaptions.
 */
@AndroidEntryPoint(BaseFragment::class)
class EditCaptionsPreviewFragment : Hilt_EditCaptionsPreviewFragment<EditCaptionPreviewFragmentBinding>() {

    /**
     * Gives the caption style and the video path; without it the style is left as laid out and the
     * player gets an empty path.
     */
    private val data by lazy { arguments?.getParcelable<Media>("data") }
    // Changed on copies, so back leaves the editor's captions as they were.
    private val list by lazy {
        ArrayList(arguments?.getParcelableArrayList<Sentences>("data_list").orEmpty().map { it.copy() })
    }
    /**
     * Set by the opener; without it done only closes.
     */
    private var onEditCaptions: ((ArrayList<Sentences>) -> Unit)? = null

    fun setOnEditCaptions(callback: (ArrayList<Sentences>) -> Unit) {
        onEditCaptions = callback
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        EditCaptionPreviewFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        data?.let {
            setFontFamily(binding.textViewSubtitles, it.fontFamily)
            binding.textViewSubtitles.setTextColor(Color.parseColor(it.textColor))
            binding.textViewSubtitles.textSize = it.textSize.toFloat()
        }
        val adapter = EditCaptionPreviewAdapter(list)
        // sentence.start is in seconds, so 2.5 s seeks to 2500 ms. The callback mutates the copied
        // sentence in place, so list already holds the edit when done hands it back.
        adapter.onClickItem = { sentence, position ->
            videoPlayer.seekTo((sentence.start * 1000).toLong())
            navigator.load(EditCaptionsFragment().apply {
                setOnEditCaption { text ->
                    sentence.text = text
                    sentence.isEdited = true
                    adapter.notifyItemChanged(position)
                }
            }, bundle = Bundle().apply { putString("text", sentence.text) })
        }
        binding.recyclerViewText.adapter = adapter

        binding.exoplayerView.player = videoPlayer
        videoPlayer.setMediaItem(MediaItem.fromUri(Uri.parse(data?.imagePath.orEmpty())))
        videoPlayer.repeatMode = Player.REPEAT_MODE_ALL
        videoPlayer.prepare()
        videoPlayer.playWhenReady = true
        binding.imageViewPlayPause.setOnClickListener {
            videoPlayer.playWhenReady = !videoPlayer.playWhenReady
            binding.imageViewPlayPause.isSelected = !videoPlayer.playWhenReady
        }
        binding.imageViewBack.setOnClickListener { close() }
        binding.imageViewNext.setOnClickListener {
            onEditCaptions?.invoke(list)
            close()
        }
        // Runs in the view's lifecycle scope, so the loop ends when the view is destroyed; the
        // delay keeps it to about ten checks a second.
        viewLifecycleOwner.lifecycleScope.launch {
            while (isActive) {
                // Compared in seconds: at 4200 ms, seconds is 4.2 and the first sentence with
                // start ≤ 4.2 ≤ end is shown; if none matches, the overlay is hidden.
                val seconds = videoPlayer.currentPosition / 1000.0
                val sentence = list.firstOrNull { seconds >= it.start && seconds <= it.end }
                binding.textViewSubtitles.text = sentence?.text
                binding.textViewSubtitles.isVisible = sentence != null
                delay(100)
            }
        }
    }

    override fun onBackActionPerform(): Boolean {
        close()
        return false
    }

    /**
     * The player is released with the fragment itself, not with its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        videoPlayer.release()
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
