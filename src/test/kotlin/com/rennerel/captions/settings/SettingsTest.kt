/*
 * Drives the settings screen end to end under Robolectric. Each test opens home with onboarding
 * turned off, taps the settings icon, and then clicks rows of the settings list by their title
 * string, checking the fragment, intent or stored value that results. The helpers must run in
 * order: openSettings creates the fragment, titles lays out the RecyclerView so its rows exist as
 * children, and click depends on that layout before it searches by title. Sign-in state is set
 * through FirebaseAuth before openSettings, because the login, logout and delete rows are checked
 * against it.
 */
package com.rennerel.captions.settings

import android.content.Intent
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.rennerel.captions.R
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity
import com.rennerel.captions.ui.auth.fragment.LoginFragment
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.bottomsheet.FeedbackBottomsheetFragment
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.fragment.SelectLanguageFragment
import com.rennerel.captions.ui.home.fragment.SettingsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Built on the Robolectric application, so values written here are the ones the activity reads
     * within the same test.
     */
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    private fun openSettings(): Pair<HomeActivity, SettingsFragment> {
        // Written before the activity is built, so that HomeFragment is the screen found by its
        // tag below, and not onboarding.
        prefs.putBoolean("showOnboarding", false)
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Runs posted work so that the transaction adding HomeFragment has committed before the
        // lookup.
        ShadowLooper.idleMainLooper()
        (home.supportFragmentManager.findFragmentByTag("HomeFragment") as HomeFragment).binding.imageViewSettings.performClick()
        // The transaction started by the click is also committed only after the looper idles.
        ShadowLooper.idleMainLooper()
        return home to home.supportFragmentManager.findFragmentByTag("SettingsFragment") as SettingsFragment
    }

    /**
     * Returns the titles of the rows the list has bound. RecyclerView creates child views only
     * after a measure and layout, and the 20000 px height lets rows further down be laid out too.
     */
    private fun SettingsFragment.titles(): List<String> {
        val list = binding.recyclerViewSettings
        list.measure(0, 0); list.layout(0, 0, 1000, 20000)
        // Children with no tvTitle view, or no text, are dropped by mapNotNull rather than failing
        // the lookup.
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.tvTitle)?.text?.toString() }
    }

    /**
     * Clicks the row whose title equals the string resource. first throws NoSuchElementException
     * when no bound row shows it, and that fails the test.
     */
    private fun SettingsFragment.click(title: Int) {
        val list = binding.recyclerViewSettings
        // Called only for its layout side effect, so the children exist before the search.
        titles()
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvTitle)?.text == getString(title) }.performClick()
        // Lets the navigation or intent started by the click run before the caller checks it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun guestEntriesShareRatePagesLoginAndVersion() {
        // Signing out first makes the list show the guest rows, with login and without logout.
        FirebaseAuth.getInstance().signOut()
        val (home, settings) = openSettings()
        assertTrue(settings.getString(R.string.label_login) in settings.titles())
        assertTrue(settings.getString(R.string.label_logout) !in settings.titles())
        assertEquals("Version 1.0", settings.binding.textViewVersionCode.text)
        settings.click(R.string.label_share_with_friends)
        // Each click starts one activity, and nextStartedActivity hands them out in order, so each
        // check must follow its click directly.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(home).nextStartedActivity.action)
        settings.click(R.string.label_rate_app)
        assertEquals("market://details?id=com.rennerel.captions", shadowOf(home).nextStartedActivity.dataString)
        settings.click(R.string.label_privacy_policy)
        // The privacy page opens inside the app, in a fragment that receives a local asset path
        // through its url argument.
        val page = home.supportFragmentManager.findFragmentByTag("WebViewFragment")!!
        assertEquals("file:///android_asset/privacy.html", page.requireArguments().getString("url"))
        settings.click(R.string.label_premium_terms)
        assertNotNull(home.supportFragmentManager.findFragmentByTag("PremiumTermsFragment"))
        settings.click(R.string.label_login)
        assertNotNull(home.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment?)
        // The upgrade banner is a separate view, not a list row, so it is clicked directly.
        settings.binding.upgradeProContainer.performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(home.supportFragmentManager.findFragmentByTag("NewPremiumPlanFragment"))
    }

    @Test
    fun chosenLanguageShowsOnTheNextScreens() {
        val (home, settings) = openSettings()
        settings.click(R.string.label_change_language)
        val language = home.supportFragmentManager.findFragmentByTag("SelectLanguageFragment") as SelectLanguageFragment
        val list = language.binding.recyclerViewLanguage
        // Uses the same layout step as titles, so the language rows exist as children.
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewLanguage).text == "Français" }.performClick()
        // The choice is stored as the code fr, and HomeActivity is then started again.
        assertEquals("fr", prefs.getString("SELECTED_LANGUAGE"))
        assertEquals(HomeActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // A new home built after the change shows French labels, so the stored language is applied
        // when the screens are created.
        val (_, again) = openSettings()
        assertEquals("Paramètres", again.binding.textViewTitle.text)
        assertTrue("Changer de langue" in again.titles())
    }

    @Test
    fun sentFeedbackEndsInFirestore() {
        // Robolectric leaves the process name unset, so WorkManager would not run work in this process.
        RuntimeEnvironment.getApplication().applicationInfo.processName = "com.rennerel.captions"
        val (_, settings) = openSettings()
        settings.click(R.string.label_feedback)
        val sheet = settings.childFragmentManager.findFragmentByTag("FeedbackBottomsheetFragment") as FeedbackBottomsheetFragment
        // The random UUID makes the comment unique, so the query cannot match documents from
        // earlier runs.
        val comment = "feedback ${UUID.randomUUID()}"
        sheet.requireView().findViewById<TextView>(R.id.feedbackEditText).text = comment
        sheet.requireView().findViewById<android.view.View>(R.id.btnSend).performClick()
        val query = FirebaseFirestore.getInstance().collection("InternalFeedbacks").whereEqualTo("comment", comment)
        // Polls up to 200 times with 50 ms sleeps, about ten seconds, because the upload runs on
        // another thread. It returns as soon as a document with this comment appears.
        repeat(200) {
            if (query.get().result.documents.isNotEmpty()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(50)
        }
        // Reached only when all 200 polls find nothing.
        throw AssertionError("no feedback document")
    }

    @Test
    fun logOutReturnsToOnboarding() {
        // Signs in before the settings open, so the list shows the signed-in rows, logout and
        // delete account.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("settings-user", null))
        val (home, settings) = openSettings()
        assertTrue(settings.getString(R.string.label_delete_account) in settings.titles())
        settings.click(R.string.label_logout)
        assertNull(FirebaseAuth.getInstance().currentUser)
        // Logout clears the user, sets the onboarding flag back to true and starts
        // AuthenticationActivity.
        assertTrue(prefs.getBoolean("showOnboarding"))
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun deleteAccountSignsOutToOnboarding() {
        // A separate user name is used here; deleting the account must also leave no current user
        // and return to AuthenticationActivity.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("deleted-user", null))
        val (home, settings) = openSettings()
        settings.click(R.string.label_delete_account)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }
}
