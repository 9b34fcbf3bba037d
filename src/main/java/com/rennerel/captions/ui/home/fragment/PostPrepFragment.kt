package com.rennerel.captions.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.data.response.SpeechToTextResponse.Results.Channels.Alternatives.Paragraphs.Paragraph
import com.rennerel.captions.databinding.PostPrepFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.data.PostPlatform
import dagger.hilt.android.AndroidEntryPoint

/** Title, description and hashtags for a platform, written from the captions. */
@AndroidEntryPoint(BaseFragment::class)
class PostPrepFragment : Hilt_PostPrepFragment<PostPrepFragmentBinding>() {

    companion object {
        fun newInstance(captions: ArrayList<Paragraph>, platform: PostPlatform, selectedLanguage: String) =
            PostPrepFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("captions", captions)
                    putString("platform", platform.name)
                    putString("language", selectedLanguage)
                }
            }
    }

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        PostPrepFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { parentFragmentManager.beginTransaction().remove(this).commit() }
    }
}
