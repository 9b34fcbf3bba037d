package com.rennerel.captions.ui.home.activity

import android.os.Bundle
import android.view.View
import com.rennerel.captions.R
import com.rennerel.captions.databinding.HomeActivityBinding
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.home.fragment.HomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class HomeActivity : Hilt_HomeActivity() {

    private lateinit var binding: HomeActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A first start (no value yet) and a start after clearUser show the onboarding instead.
        if (appPreferences.getBoolean("showOnboarding", true)) {
            loadActivity(AuthenticationActivity(), isFinishAll = true)
            return
        }
        if (savedInstanceState == null) load(HomeFragment(), isReplace = true)
    }

    override fun findFragmentPlaceHolder(): Int = R.id.placeHolder

    override fun createViewBinding(): View {
        binding = HomeActivityBinding.inflate(layoutInflater)
        return binding.root
    }
}
