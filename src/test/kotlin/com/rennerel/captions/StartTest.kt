/*
 * Robolectric tests for HomeActivity. A lazily built controller marks onboarding as done, and
 * start() drives the activity to resumed and idles the main looper. The tests check that session
 * drafts appear on resume, that the fragment navigation helpers keep the expected back stack, that
 * oversized saved state is dropped, and that the session and preferences are read back by fresh
 * instances.
 */
package com.rennerel.captions

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.session.AppSession
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * lazy delays the preference write until the first use in each test, before the activity is
     * built.
     */
    private val controller by lazy {
        // A user past the onboarding: the launcher stays on home.
        AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
        Robolectric.buildActivity(HomeActivity::class.java)
    }

    private fun start(): HomeActivity = controller.setup().get().also { ShadowLooper.idleMainLooper() }

    /**
     * The cast throws if no fragment carries the "HomeFragment" tag.
     */
    private fun HomeActivity.home() = supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment

    @Test
    fun homeShowsEmptyStateThenTheSessionsDrafts() {
        val activity = start()
        assertTrue(activity.home().binding.emptyStateLayout.isVisible)

        // Drafts are set after start, and the pause and resume make home show them.
        activity.session.draftData = DraftData(arrayListOf(Media(displayName = "a", duration = "00:05")))
        controller.pause().resume()
        val list = activity.home().binding.recyclerViewData
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        assertFalse(activity.home().binding.emptyStateLayout.isVisible)
        assertEquals(1, (list.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun loadGoBackClearHistoryAndClearFragments() {
        val activity = start()
        val fm = activity.supportFragmentManager
        // The assertions fix the outcome: after these two loads one back-stack entry and three
        // fragments exist.
        activity.load(HomeFragment(), false, null, true, false, false, true)
        activity.load(HomeFragment(), false, null, false, false, false, false)
        // Fragment transactions commit asynchronously, so the looper must be idled before
        // counting.
        ShadowLooper.idleMainLooper()
        assertEquals(1, fm.backStackEntryCount)
        assertEquals(3, fm.fragments.size)

        activity.goBack()
        ShadowLooper.idleMainLooper()
        assertEquals(0, fm.backStackEntryCount)

        repeat(2) { activity.load(HomeFragment(), isAddToBackStack = true) }
        ShadowLooper.idleMainLooper()
        var cleared = false
        activity.onClearFragment = { cleared = true }
        // "NotShown" matches no fragment; one entry is still expected to remain and the clear
        // callback to fire.
        activity.clearHistory("HomeFragment", "NotShown")
        ShadowLooper.idleMainLooper()
        assertEquals(1, fm.backStackEntryCount)
        assertTrue(cleared)

        activity.load(HomeFragment(), isAddToBackStack = true)
        ShadowLooper.idleMainLooper()
        activity.clearFragments()
        ShadowLooper.idleMainLooper()
        assertEquals(0, fm.backStackEntryCount)
        assertEquals(2, fm.fragments.size)
    }

    @Test
    fun savedStateOver50KbIsDropped() {
        val activity = start()
        var size = 40000
        activity.savedStateRegistry.registerSavedStateProvider("big") { Bundle().apply { putByteArray("b", ByteArray(size)) } }
        val kept = Bundle().also { controller.saveInstanceState(it) }
        assertFalse(kept.isEmpty)
        size = 60000
        val dropped = Bundle().also { controller.saveInstanceState(it) }
        assertTrue(dropped.isEmpty)
    }

    @Test
    fun sessionAndPreferencesOutliveTheProcess() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = AppPreferences(context)
        preferences.putString("SELECTED_LANGUAGE", "de")
        // Writes through one AppSession, then builds a second one from new AppPreferences, as
        // after a process restart.
        AppSession(preferences, context).apply {
            draftData = DraftData(arrayListOf(Media(displayName = "kept")))
            tags = TagsResponse(closeDelay = 4)
        }

        val restarted = AppSession(AppPreferences(context), context)
        assertEquals("de", AppPreferences(context).getString("SELECTED_LANGUAGE"))
        assertEquals("kept", restarted.draftData!!.list!![0].displayName)
        assertEquals(4, restarted.tags!!.closeDelay)
    }
}
