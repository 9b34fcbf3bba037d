/*
 * Hosts the sign-in flow in the home activity's layout and starts it on the onboarding screen.
 */
package com.rennerel.captions.ui.auth.activity

import android.os.Bundle
import android.view.View
import com.rennerel.captions.R
import com.rennerel.captions.databinding.HomeActivityBinding
import com.rennerel.captions.ui.auth.fragment.oldOB.OnBoardingMainFragment
import com.rennerel.captions.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class AuthenticationActivity : Hilt_AuthenticationActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start; after recreation, the fragment manager restores the
        // fragments already shown.
        if (savedInstanceState == null) load(OnBoardingMainFragment(), isReplace = true)
    }

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    override fun createViewBinding(): View = HomeActivityBinding.inflate(layoutInflater).root
}
