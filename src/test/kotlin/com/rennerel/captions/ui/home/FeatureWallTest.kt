/*
 * Exercises the feature wall under the French locale: titles come from the "fr" entry, and the
 * description, which has only "en", shows the English text. Votes are per signed-in user: a new
 * user's first tap adds one, the second tap takes it back, and the list row shows the detail's
 * count after going back. A vote while offline shows the no-connection dialog and leaves both the
 * view and the stored count at 2. The init block rewrites the document to two votes, and JUnit
 * creates a new instance for each test, so every test starts from that state.
 */
package com.rennerel.captions.ui.home

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.databinding.ItemFeatureWallBinding
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.fragment.FeatureWallDetailFragment
import com.rennerel.captions.ui.home.fragment.FeatureWallFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "fr")
class FeatureWallTest {

    /**
     * A single FeatureWall document, darkMode, seeded here and read back by the offline check.
     */
    private val feature = FirebaseFirestore.getInstance().collection("FeatureWall").document("darkMode")

    init {
        // set replaces the whole document, so votes cast in an earlier test don't carry over.
        feature.set(mapOf(
            "title" to mapOf("en" to "Dark mode", "fr" to "Mode sombre"),
            "description" to mapOf("en" to "A darker look"),
            "status" to "IN_PROGRESS", "voteCount" to 2
        ))
    }

    /**
     * The nanoTime suffix makes each call's token differ, even when the same letter is passed
     * again.
     */
    private fun signIn(user: String) =
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(user + System.nanoTime(), null))

    private fun idle() = ShadowLooper.idleMainLooper()

    private val cm get() = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun start(): HomeActivity {
        // Skipping onboarding lets HomeActivity show HomeFragment directly.
        AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
        // An internet capability on the active network, so the screens see the device as online
        // until a test turns it off.
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, online)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        (activity.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.imageViewFeatureWall.performClick()
        idle()
        return activity
    }

    private fun HomeActivity.row(): ItemFeatureWallBinding {
        val rv = (supportFragmentManager.findFragmentByTag("FeatureWallFragment") as FeatureWallFragment).binding.rvFeatures
        // Measure and layout make the RecyclerView create its rows; only the first child is read,
        // since one document is seeded.
        rv.measure(0, 0); rv.layout(0, 0, 1000, 1000)
        return ItemFeatureWallBinding.bind(rv.getChildAt(0))
    }

    /**
     * Taps the first row, idles for the transaction, and returns the detail screen's binding.
     */
    private fun HomeActivity.openDetail() =
        row().root.performClick().also { idle() }.let {
            (supportFragmentManager.findFragmentByTag("FeatureWallDetailFragment") as FeatureWallDetailFragment).binding
        }

    @Test
    fun votesToggleInDetailAndListAndCountPerUser() {
        // Signed in before start, so the screens see this user from the first load.
        signIn("a")
        val activity = start()
        assertEquals("Mode sombre", activity.row().tvTitle.text.toString())
        var detail = activity.openDetail()
        assertEquals("Mode sombre", detail.tvTitle.text.toString())
        assertEquals("A darker look", detail.tvDesc.text.toString())
        assertEquals("In progress", detail.tvStatus.text.toString())
        // The count goes from the seeded 2 to 3.
        detail.btnUpvote.performClick(); idle()
        assertEquals("3", detail.tvVotes.text.toString())
        detail.imageViewBack.performClick(); idle()
        assertEquals("3", activity.row().tvVotes.text.toString())

        // Switches user without restarting; the detail must offer "Upvote" because b has not voted
        // yet.
        signIn("b")
        detail = activity.openDetail()
        assertEquals("Upvote", detail.btnUpvote.text.toString())
        detail.btnUpvote.performClick(); idle()
        assertEquals("4", detail.tvVotes.text.toString())
        // A second tap by the same user withdraws the vote, 4 back to 3.
        detail.btnUpvote.performClick(); idle()
        assertEquals("3", detail.tvVotes.text.toString())
        detail.imageViewBack.performClick(); idle()
        assertEquals("3", activity.row().tvVotes.text.toString())
    }

    @Test
    fun offlineVoteShowsDialogAndChangesNothing() {
        signIn("c")
        val activity = start()
        val detail = activity.openDetail()
        // The network goes inactive only after the detail is open, so the failure comes from the
        // vote tap itself.
        shadowOf(cm).setDefaultNetworkActive(false)
        detail.btnUpvote.performClick(); idle()
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertEquals(activity.getString(R.string.label_no_internet_connection_detected),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.textViewDesc).text.toString())
        assertEquals("2", detail.tvVotes.text.toString())
        // The stored count is also unchanged, not just the label.
        assertEquals(2L, feature.get().result.getLong("voteCount"))
    }
}
