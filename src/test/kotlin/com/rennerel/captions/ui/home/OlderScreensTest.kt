/*
 * Covers the export sheet and the presets screen, each hosted in a HomeActivity built when the
 * test instance is created. The 1080p button must report false to onClickBtn, and the sheet's
 * container must have a transparent colour background. The presets screen must hand its PRESETS
 * argument to onClickApply, select and preview the preset a scroll settles on, and keep a preset
 * shown when it is picked again during the fade.
 */
package com.rennerel.captions.ui.home

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.rennerel.captions.R
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.adapter.PresetsTextAdapter
import com.rennerel.captions.ui.home.fragment.ExportVideoBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.PresetsMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class OlderScreensTest {
    /**
     * Built at construction; JUnit creates an instance per test, so each test gets its own
     * activity.
     */
    private val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    @Test
    fun exportSheetReports1080p() {
        var default: Boolean? = null
        val sheet = ExportVideoBottomSheetFragment().apply { onClickBtn = { default = it } }
        sheet.show(activity.supportFragmentManager, "export")
        ShadowLooper.idleMainLooper()
        sheet.binding!!.buttonExportIn1080P.performClick()
        assertEquals(false, default)
        // The parent of the sheet's view carries a ColorDrawable of colour 0, which is fully
        // transparent ARGB.
        assertEquals(0, ((sheet.requireView().parent as View).background as ColorDrawable).color)
    }

    @Test
    fun presetsAppliesGivenPreset() {
        var applied: String? = null
        val presets = PresetsMainFragment().apply { onClickApply = { applied = it } }
        // load adds the fragment with the bundle and puts it on the back stack.
        activity.load(presets, bundle = bundleOf("PRESETS" to "START UPPER"), isAddToBackStack = true)
        ShadowLooper.idleMainLooper()
        val list = presets.binding.recyclerView
        // A manual layout makes the list create rows; childCount > 0 shows it was bound.
        list.measure(0, 0); list.layout(0, 0, 1000, 200)
        assertTrue(list.childCount > 0)
        presets.binding.buttonApplyToVideo.performClick()
        assertEquals("START UPPER", applied)
    }

    private fun presets(preset: String): PresetsMainFragment {
        val presets = PresetsMainFragment()
        activity.load(presets, bundle = bundleOf("PRESETS" to preset), isAddToBackStack = true)
        // Advances the clock 2 s, running everything posted within that span.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return presets
    }

    /** The list lies below other views: a scroll that settles on a preset selects and previews it. */
    @Test
    fun presetsScrollSelectsTheCentredPreset() {
        val presets = presets("START UPPER")
        val list = presets.binding.recyclerView
        assertTrue(list.top > list.height)
        // Scrolls to position 5, then gives 3 s of clock for the scroll to settle.
        list.smoothScrollToPosition(5)
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Item 5's text view is selected, and the preview switches from the start-top label to the
        // start-bottom label.
        assertTrue(list.findViewHolderForAdapterPosition(5)!!.itemView.findViewById<View>(R.id.textViewText).isSelected)
        assertTrue(presets.binding.textViewStartBottom.isVisible)
        assertFalse(presets.binding.textViewStartTop.isVisible)
    }

    /** The preset picked again before its fade-out ends stays shown, and the one left stays hidden. */
    @Test
    fun presetsPickedBackDuringTheFadeStaysShown() {
        val presets = presets("START UPPER")
        val adapter = presets.binding.recyclerView.adapter as PresetsTextAdapter
        // Calls the adapter's click directly: picks 4, then goes back to 3 before the fade has
        // finished.
        adapter.onClick!!(adapter.list[4], 4)
        adapter.onClick!!(adapter.list[3], 3)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // After 2 s the start-top label is visible at full alpha, and the center label is hidden.
        assertTrue(presets.binding.textViewStartTop.isVisible && presets.binding.textViewStartTop.alpha == 1f)
        assertFalse(presets.binding.textViewStartCenter.isVisible)
    }
}
