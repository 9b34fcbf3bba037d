/*
 * Inflates the terms layout and wires its back arrow to the navigator's goBack; the fragment puts
 * no content of its own into the layout.
 */
package com.rennerel.captions.ui.home.fragment.oldPremium

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.PremiumTermsFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** The premium terms; back logs the "event_name" argument. */
@AndroidEntryPoint(BaseFragment::class)
class PremiumTermsFragment : Hilt_PremiumTermsFragment<PremiumTermsFragmentBinding>() {

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        PremiumTermsFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        binding.imageViewBack.setOnClickListener { navigator.goBack() }
    }

    override fun onBackActionPerform(): Boolean {
        // Without an "event_name" argument nothing is logged, and the base class's result is
        // returned either way.
        arguments?.getString("event_name")?.let { placeEvent(it) }
        return super.onBackActionPerform()
    }
}
