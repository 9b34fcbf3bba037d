/*
 * Checks the guide-video screen: which Firestore documents it lists and in what order, that it
 * follows live changes, how a tap opens a video, and when home shows its guide button. Four
 * documents are seeded; the inactive one and the untitled one are expected to be absent, leaving
 * New then Old by createdAt, newest first. A tap tries a vnd.youtube URI built from the video id,
 * falls back to an https watch URL when only a browser resolves, and shows a toast when nothing
 * resolves. openGuide places the tags directly in the session so the button is visible without any
 * load.
 */
package com.rennerel.captions.ui.home

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.data.response.TagsResponse
import com.rennerel.captions.di.App
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.EduFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuideVideosTest {

    private val videos = FirebaseFirestore.getInstance().collection("GuideVideos")

    init {
        // filterValues drops a null title, so the untitled document lacks the field altogether; id
        // and url default to empty strings.
        fun video(title: String?, active: Boolean, created: Long, id: String = "", url: String = "") =
            mapOf("title" to title, "isActive" to active, "createdAt" to Timestamp(created, 0), "youtubeVideoId" to id, "youtubeUrl" to url)
                .filterValues { it != null }
        // createdAt seconds 100, 300, 400 and 500 set the expected order: New (300) before Old
        // (100).
        videos.document("old").set(video("Old", true, 100, id = "vidOld"))
        videos.document("new").set(video("New", true, 300, url = "https://example.com/new"))
        videos.document("off").set(video("Off", false, 400, id = "vidOff"))
        videos.document("untitled").set(video(null, true, 500, id = "vidX"))
    }

    private fun openGuide(): Pair<HomeActivity, EduFragment> {
        val app = RuntimeEnvironment.getApplication() as App
        AppPreferences(app).putBoolean("showOnboarding", false)
        app.session.tags = TagsResponse(videoGuideVisible = true)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        (activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.imageViewEducationalVideos.performClick()
        ShadowLooper.idleMainLooper()
        return activity to activity.supportFragmentManager.findFragmentByTag("EduFragment") as EduFragment
    }

    private fun EduFragment.titles(): List<String> {
        // A fixed 50 rounds of 10 ms with an idle each time, not a condition, so the titles are
        // read after at least about 500 ms of real time.
        repeat(50) { Thread.sleep(10); ShadowLooper.idleMainLooper() }
        val rv = binding.rvGuideVideos
        // Reads only the rows the RecyclerView has laid out as children.
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvTitle).text.toString() }
    }

    /** On a first start the tags arrive after home is shown: the guide button shows once they have. */
    @Test
    fun guideButtonShowsWhenTheTagsArriveAfterHome() {
        val app = RuntimeEnvironment.getApplication() as App
        AppPreferences(app).putBoolean("showOnboarding", false)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        val button = (activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.imageViewEducationalVideos
        // Without tags in the session, the button starts hidden.
        assertFalse(button.isVisible)
        val store = FirebaseFirestore.getInstance()
        store.collection("Tags").document("tags").set(mapOf("videoGuideVisible" to true))
        // The removal sits in finally so it also runs when the assertion fails.
        try {
            app.onCreate() // the start's load of the tags, answered only now
            ShadowLooper.idleMainLooper()
            assertTrue(button.isVisible)
        } finally { // other tests' starts find no tags document
            (FirebaseFirestore::class.java.getDeclaredField("docs").apply { isAccessible = true }.get(store) as HashMap<*, *>).remove("Tags/tags")
        }
    }

    @Test
    fun listsActiveTitledNewestFirstLiveAndOpensYoutube() {
        val (activity, edu) = openGuide()
        assertEquals(listOf("New", "Old"), edu.titles())
        // The new createdAt of 600 is the newest, so the renamed Old2 moves to the top.
        videos.document("old").update(mapOf("title" to "Old2", "createdAt" to Timestamp(600, 0)))
        assertEquals(listOf("Old2", "New"), edu.titles())
        edu.binding.rvGuideVideos.getChildAt(0).performClick()
        // Old carries youtubeVideoId vidOld, so its tap builds vnd.youtube:vidOld.
        assertEquals(Uri.parse("vnd.youtube:vidOld"), shadowOf(activity).nextStartedActivity.data)
        // The list of active watches is read by reflection, and its size is compared before and
        // after leaving.
        val watches = FirebaseFirestore::class.java.getDeclaredField("watches").apply { isAccessible = true }
            .get(FirebaseFirestore.getInstance()) as List<*>
        val listening = watches.size
        edu.binding.imageViewBack.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(activity.supportFragmentManager.findFragmentByTag("EduFragment"))
        // Leaving the screen stops its listener.
        assertEquals(listening - 1, watches.size)
    }

    @Test
    fun opensWebWhenNoYoutubeApp() {
        val (activity, edu) = openGuide()
        // With checkActivities on, starting an intent that no activity resolves fails instead of
        // being recorded.
        shadowOf(activity.application).checkActivities(true)
        val browser = ComponentName("b", "b.Browser")
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        // Only a https VIEW handler is registered, so vnd.youtube fails and the screen falls back
        // to the web URL.
        shadowOf(activity.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        edu.titles()
        edu.binding.rvGuideVideos.getChildAt(1).performClick()
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=vidOld"), shadowOf(activity).nextStartedActivity.data)
    }

    @Test
    fun showsMessageWhenNothingOpensIt() {
        val (activity, edu) = openGuide()
        shadowOf(activity.application).checkActivities(true)
        edu.titles()
        // No handler is registered at all, so both attempts fail and the toast appears.
        edu.binding.rvGuideVideos.getChildAt(1).performClick()
        assertEquals(activity.getString(R.string.no_app_found_to_open_this_video), ShadowToast.getTextOfLatestToast())
    }
}
