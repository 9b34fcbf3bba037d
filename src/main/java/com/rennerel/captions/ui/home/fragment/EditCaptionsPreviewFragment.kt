package com.rennerel.captions.ui.home.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph.Sentences
import com.rennerel.captions.databinding.EditCaptionPreviewFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The captions' text screen: done hands the captions ("data_list") back through setOnEditCaptions. */
@AndroidEntryPoint(BaseFragment::class)
class EditCaptionsPreviewFragment : Hilt_EditCaptionsPreviewFragment<EditCaptionPreviewFragmentBinding>() {

    private var onEditCaptions: ((ArrayList<Sentences>) -> Unit)? = null

    fun setOnEditCaptions(callback: (ArrayList<Sentences>) -> Unit) {
        onEditCaptions = callback
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        EditCaptionPreviewFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { close() }
        binding.imageViewNext.setOnClickListener {
            arguments?.getParcelableArrayList<Sentences>("data_list")?.let { onEditCaptions?.invoke(it) }
            close()
        }
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commit()
    }
}
