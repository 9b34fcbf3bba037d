/*
 * Checks the first launch: HomeActivity either stays open or finishes and hands over to
 * AuthenticationActivity, whose onboarding and login screens lead back to home. start builds the
 * launcher and follows its recorded next activity, and login continues through onboarding's
 * get-started button to LoginFragment. The tests cover the onboarding pager moving by itself and
 * by swipe, Google and anonymous sign-in through FirebaseAuth, and clearUser removing drafts and
 * account preferences.
 */
package com.rennerel.captions.auth

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.rennerel.captions.R
import com.rennerel.captions.colorpicker.data.DraftData
import com.rennerel.captions.data.Media
import com.rennerel.captions.ui.auth.activity.AuthenticationActivity
import com.rennerel.captions.ui.auth.fragment.LoginFragment
import com.rennerel.captions.ui.auth.fragment.oldOB.OnBoardingMainFragment
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.home.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {

    /** Starts the launcher and follows it to the activity it hands over to, if any. */
    private fun start(): BaseActivity {
        // setup takes the activity through create, start and resume, where it decides whether to
        // hand over.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // No recorded next activity means home stayed open; otherwise home must be finishing and
        // the target must be authentication.
        val next = shadowOf(home).nextStartedActivity ?: return home
        assertTrue(home.isFinishing)
        assertEquals(AuthenticationActivity::class.java.name, next.component!!.className)
        // The recorded intent is passed on, so the authentication activity sees the extras home
        // put in it.
        return Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup().get()
    }

    private fun login(): Pair<BaseActivity, LoginFragment> {
        val auth = start() as AuthenticationActivity
        val onboarding = auth.supportFragmentManager.findFragmentByTag("OnBoardingMainFragment") as OnBoardingMainFragment
        onboarding.binding.buttonGetStarted.performClick()
        // Runs the transaction that replaces onboarding with LoginFragment.
        ShadowLooper.idleMainLooper()
        return auth to auth.supportFragmentManager.findFragmentByTag("LoginFragment") as LoginFragment
    }

    @Test
    fun onboardingAdvancesByItselfAndBySwipe() {
        val onboarding = (start() as AuthenticationActivity).supportFragmentManager
            .findFragmentByTag("OnBoardingMainFragment") as OnBoardingMainFragment
        val b = onboarding.binding
        // The first page's caption shows at launch.
        assertEquals(onboarding.getString(R.string.label_add_captions_to_videos), b.textViewAddCaption.text)
        // Three seconds of clock let the pager advance by itself to page 1, and the caption
        // follows the page.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(1, b.viewPagerImages.currentItem)
        assertEquals(onboarding.getString(R.string.label_edit_video), b.textViewAddCaption.text)
        b.viewPagerImages.beginFakeDrag()
        // A positive drag of 80% of the width pulls toward the previous page, so the pager settles
        // back on page 0.
        b.viewPagerImages.fakeDragBy(b.viewPagerImages.width * 0.8f)
        b.viewPagerImages.endFakeDrag()
        // One second lets the drag settle before the page and caption are checked.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(0, b.viewPagerImages.currentItem)
        assertEquals(onboarding.getString(R.string.label_add_captions_to_videos), b.textViewAddCaption.text)
    }

    @Test
    fun googleSignInGoesHomeAndLaterStartsStayHome() {
        val (auth, login) = login()
        login.binding.buttonContinueWithGoogle.performClick()
        ShadowLooper.idleMainLooper()
        // Google sign-in leaves a signed-in, non-anonymous Firebase user and starts HomeActivity.
        assertFalse(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertEquals(HomeActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
        // With a user now signed in, a new launch stays on home and shows HomeFragment.
        val home = start()
        assertTrue(home is HomeActivity)
        ShadowLooper.idleMainLooper()
        assertNotNull(home.supportFragmentManager.findFragmentByTag("HomeFragment"))
    }

    @Test
    fun continueWithoutRegistrationGoesHome() {
        val (auth, login) = login()
        login.binding.buttonContinueWORegistration.performClick()
        ShadowLooper.idleMainLooper()
        // Skipping registration signs in anonymously and still goes home.
        assertTrue(FirebaseAuth.getInstance().currentUser!!.isAnonymous)
        assertEquals(HomeActivity::class.java.name, shadowOf(auth).nextStartedActivity.component!!.className)
    }

    @Test
    fun clearUserDeletesDraftFilesKeepsLanguageAndShowsOnboarding() {
        // The prefs are written straight to the app_preferences file and committed synchronously,
        // so they are on disk before the launch reads them.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE)
        prefs.edit().putBoolean("showOnboarding", false).putString("SELECTED_LANGUAGE", "fr").putBoolean("isPremium", true).commit()
        val home = start()
        // Real files, so the test can check that clearUser deletes both the draft's image and its
        // video.
        val image = File.createTempFile("thumb", ".png")
        val draft = File.createTempFile("draft", ".mp4")
        home.session.draftData = DraftData(arrayListOf(Media(imagePath = image.path, draftPath = draft.path)))
        home.clearUser()
        assertFalse(image.exists() || draft.exists())
        // The chosen language survives, the premium flag is reset, the draft list is emptied, and
        // the next launch hands over to authentication again.
        assertEquals("fr", prefs.getString("SELECTED_LANGUAGE", ""))
        assertFalse(prefs.getBoolean("isPremium", false))
        assertTrue(home.session.draftData?.list.isNullOrEmpty())
        assertTrue(start() is AuthenticationActivity)
    }
}
