package com.rennerel.captions

import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.bottomsheet.CreateBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.script.fragment.TeleprompterFragment
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TeleprompterTest {
    private val activity by lazy {
        AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun openTeleprompter(): TeleprompterFragment {
        ShadowLooper.idleMainLooper()
        val home = activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment
        home.binding.btnCreateHome.performClick()
        ShadowLooper.idleMainLooper()
        val sheet = home.childFragmentManager.findFragmentByTag("CreateBottomSheetFragment") as CreateBottomSheetFragment
        sheet.binding.teleprompter.performClick()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentByTag("TeleprompterFragment") as TeleprompterFragment
    }

    @Test
    fun createSheetOpensTeleprompter() {
        assertNotNull(openTeleprompter().view)
    }
}
