/*
 * Inflates the first image onboarding layout through BaseFragment and adds no behaviour of its
 * own.
 */
package com.rennerel.captions.ui.auth.fragment.oldOB

import android.view.LayoutInflater
import android.view.ViewGroup
import com.rennerel.captions.databinding.OnboardingImageFragmentOneBinding
import com.rennerel.captions.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/** An onboarding page: its pictures are set in the layout. */
@AndroidEntryPoint(BaseFragment::class)
class OnBoardingImageOneFragment : Hilt_OnBoardingImageOneFragment<OnboardingImageFragmentOneBinding>() {

    /**
     * BaseFragment always passes false for attachToRoot, and the fragment manager attaches the
     * returned view.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        OnboardingImageFragmentOneBinding.inflate(inflater, container, attachToRoot)

    /**
     * There is nothing to wire, because the page has no listeners or data.
     */
    override fun viewCreated() {}
}
