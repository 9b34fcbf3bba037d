package com.rennerel.captions.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.ExportVideoBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.PresetsMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun exportSheetReports1080p() {
        var default: Boolean? = null
        val sheet = ExportVideoBottomSheetFragment().apply { onClickBtn = { default = it } }
        sheet.show(activity.supportFragmentManager, "export")
        ShadowLooper.idleMainLooper()
        sheet.binding!!.buttonExportIn1080P.performClick()
        assertEquals(false, default)
        assertEquals(0, ((sheet.requireView().parent as View).background as ColorDrawable).color)
    }

    @Test
    fun presetsAppliesGivenPreset() {
        var applied: String? = null
        val presets = PresetsMainFragment().apply { onClickApply = { applied = it } }
        activity.load(presets, bundle = bundleOf("PRESETS" to "START UPPER"), isAddToBackStack = true)
        ShadowLooper.idleMainLooper()
        val list = presets.binding.recyclerView
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        assertTrue(list.childCount > 0)
        presets.binding.buttonApplyToVideo.performClick()
        assertEquals("START UPPER", applied)
    }
}
