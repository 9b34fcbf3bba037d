/*
 * Inflates the second image onboarding layout through BaseFragment, with no behaviour of its own.
 */
package com.rennerel.captions.ui.auth.fragment.oldOB

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.OnboardingImageFragmentTwoBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** An onboarding page: its pictures are set in the layout. */
@AndroidEntryPoint(BaseFragment::class)
class OnBoardingImageTwoFragment : Hilt_OnBoardingImageTwoFragment<OnboardingImageFragmentTwoBinding>() {

    /**
     * attachToRoot arrives as false from BaseFragment, and the fragment manager attaches the view
     * this returns.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        OnboardingImageFragmentTwoBinding.inflate(inflater, container, attachToRoot)

    /**
     * Left empty, since the page has no listeners or data to set up.
     */
    override fun viewCreated() {}
}
