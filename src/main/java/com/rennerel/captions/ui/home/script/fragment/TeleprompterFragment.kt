package com.rennerel.captions.ui.home.script.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.TelepromptFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The teleprompter: the user types or pastes a script, then records with it. */
@AndroidEntryPoint(BaseFragment::class)
class TeleprompterFragment : Hilt_TeleprompterFragment<TelepromptFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        TelepromptFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
    }
}
