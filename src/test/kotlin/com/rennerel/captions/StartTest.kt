package com.rennerel.captions

import androidx.core.view.isVisible
import com.rennerel.captions.databinding.HomeFragmentBinding
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun homeShowsEmptyDrafts() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        assertTrue(home.binding.emptyStateLayout.isVisible)
    }
}
