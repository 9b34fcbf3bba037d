/*
 * Shows a two-page onboarding image pager whose dot indicators and captions follow the visible
 * page. It advances the pages by itself every three seconds while the screen is resumed, and its
 * Get Started button sends the user to the login screen. viewCreated wires the pager and then
 * draws page 0's state directly; after that, every page change reaches setIndicator through the
 * registered page callback, whether the user swiped or the timer advanced the page. The Get
 * Started click stores a showOnboarding flag in appPreferences before loading LoginFragment.
 */
package com.rennerel.captions.ui.auth.fragment.oldOB

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.rennerel.captions.R
import com.rennerel.captions.databinding.OnboardingMainFragmentBinding
import com.rennerel.captions.ui.auth.adapters.ViewPagerAdapter
import com.rennerel.captions.ui.auth.fragment.LoginFragment
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnBoardingMainFragment : Hilt_OnBoardingMainFragment<OnboardingMainFragmentBinding>() {

    /**
     * Built on first access, which is setViewPagerAdapter during viewCreated; it holds exactly two
     * pages, so the valid positions are 0 and 1.
     */
    private val viewPagerAdapter by lazy {
        val fragmentList = arrayListOf(
            OnBoardingImageOneFragment(), OnBoardingImageTwoFragment()
        )
        ViewPagerAdapter(this, fragmentList)
    }

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): OnboardingMainFragmentBinding {
        return OnboardingMainFragmentBinding.inflate(layoutInflater)
    }

    override fun viewCreated() {
        setViewPagerAdapter()
        // Sets the first page's dots and texts right away rather than waiting for the page
        // callback to supply the starting state.
        setIndicator(0)
        placeEvent("Onboarding1_view")
        // Auto-advances the onboarding images every 3 seconds while the screen is resumed: a
        // pause stops the loop and the next resume starts it again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (true){
                    delay(3000)
                    // From 0 it moves to 1, and from any other index it goes back to 0, so the
                    // cycle runs 0, 1, 0, 1 with 3000 ms between steps; after each resume the wait
                    // starts again from zero.
                    if (binding.viewPagerImages.currentItem==0) {
                        binding.viewPagerImages.setCurrentItem(1)
                    } else {
                        binding.viewPagerImages.setCurrentItem(0)
                    }
                }
            }
        }
    }

    private fun setViewPagerAdapter() {
        binding.apply {
            viewPagerImages.adapter = viewPagerAdapter
            // Keeps the indicator in step with the pager, both for user swipes and for the timed
            // setCurrentItem calls.
            viewPagerImages.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    setIndicator(position)
                }
            })
            buttonGetStarted.setOnClickListener {
                placeEvent("Onboarding1_continue")
                appPreferences.putBoolean("showOnboarding",true)
                navigator.load(LoginFragment(), true, null, false)
            }
        }
    }


    /**
     * Only position 0 gets the first-page look; every other position, including any value above 1,
     * gets the second dot and the second-page texts. Each branch sets all four views, so the
     * result never depends on the previous call.
     */
    private fun setIndicator(currentItem: Int) {
        if (currentItem == 0) {
            Log.d("Zero", "setIndicator: ")
            binding.apply {
                imageViewIndicatorOne.setImageResource(R.drawable.ic_dot_selected)
                imageViewIndicatorTwo.setImageResource(R.drawable.ic_dot_unselected)
                textViewAddCaption.text = getString(R.string.label_add_captions_to_videos)
                textViewAIPowered.text =
                    getString(R.string.label_add_automatic_captions_and_personalise_with_one)
            }
        } else {
            Log.d("Not Zero", "setIndicator: ")
            binding.apply {
                imageViewIndicatorTwo.setImageResource(R.drawable.ic_dot_selected)
                imageViewIndicatorOne.setImageResource(R.drawable.ic_dot_unselected)
                textViewAddCaption.text = getString(R.string.label_edit_video)
                textViewAIPowered.text =
                    getString(R.string.label_add_automatic_captions_and_personalise_with_two)
            }
        }
    }

    fun getFragmentOnPosition(position: Int) {
        val fragment = viewPagerAdapter.getCurrentFragment(position)

        when (fragment) {
            is HomeFragment -> {

            }
        }
    }

}
