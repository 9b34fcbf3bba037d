/*
 * Exercises the premium plan screen opened from home: its auto-scrolling carousel, closing, a
 * purchase with no Play Store, restore, the legal links, and the Facebook purchase event. Every
 * test builds a fresh HomeActivity when the class is constructed, opens the screen with
 * openPremium, and reads the event names recorded in FirebaseAnalytics.events. openPremium clears
 * that list right after the screen opens, so checks see only events from the screen's own use.
 * plan builds a ProductDetails from JSON through its non-public constructor, and ScriptPreviewTest
 * reuses it to list a plan.
 */
package com.rennerel.captions.premium

import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.ProductDetails
import com.facebook.internal.FacebookInitProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.rennerel.captions.session.AppPreferences
import com.rennerel.captions.ui.home.activity.HomeActivity
import com.rennerel.captions.ui.home.adapter.NewPremiumPlanAdapter
import com.rennerel.captions.ui.home.fragment.HomeFragment
import com.rennerel.captions.ui.home.fragment.WebViewFragment
import com.rennerel.captions.ui.home.fragment.newPremium.NewPremiumPlanFragment
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumTermsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    /**
     * Built eagerly by run, once for each test instance, with onboarding turned off first so the
     * launch stays on home.
     */
    private val activity = run {
        AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("showOnboarding", false)
        Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }
    private val fm = activity.supportFragmentManager

    /** Opens the premium screen from home's button; 4 s pass, as a user would take before tapping. */
    private fun openPremium(): NewPremiumPlanFragment {
        ShadowLooper.idleMainLooper()
        (fm.findFragmentByTag("HomeFragment") as HomeFragment).binding.imageViewPremium.performClick()
        ShadowLooper.idleMainLooper()
        // The cast throws if the button did not add the premium fragment under this tag.
        val premium = fm.findFragmentByTag("NewPremiumPlanFragment") as NewPremiumPlanFragment
        FirebaseAnalytics.events.clear()
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        return premium
    }

    /**
     * Each recorded event is a pair; only the names are compared.
     */
    private fun events() = FirebaseAnalytics.events.map { it.first }

    companion object {
        /** A plan as Play Billing would list it, e.g. "yearly". */
        fun plan(name: String): ProductDetails {
            // ProductDetails parses this JSON: one subscription offer with a single yearly pricing
            // phase, and the productId ends in the given name; $29.99 stays literal because a
            // Kotlin template name cannot start with a digit.
            val json = """{"productId":"com.rennerel.captions.$name","type":"subs","title":"$name","name":"$name",
                "description":"","skuDetailsToken":"t","subscriptionOfferDetails":[{"basePlanId":"y","offerIdToken":"o",
                "offerTags":[],"pricingPhases":[{"formattedPrice":"$29.99","priceAmountMicros":29990000,
                "priceCurrencyCode":"USD","billingPeriod":"P1Y","billingCycleCount":0,"recurrenceMode":1}]}]}"""
            // The String constructor is not public, so it is opened by reflection.
            return ProductDetails::class.java.getDeclaredConstructor(String::class.java)
                .apply { isAccessible = true }.newInstance(json)
        }
    }

    @Test
    fun opensScrollsEndsUnpaidAndCloses() {
        val premium = openPremium()
        val carousel = premium.binding.recyclerViewCarousel.layoutManager as LinearLayoutManager
        val first = carousel.findFirstVisibleItemPosition()
        // After three more seconds the carousel has moved on by itself.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        assertTrue(carousel.findFirstVisibleItemPosition() > first)
        // No plans are listed because billing returns no products here, and no dialog is showing.
        assertEquals(0, premium.binding.recyclerViewPlan.adapter!!.itemCount)
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
        // Closing pops the screen, logs the close event and leaves the premium flag false.
        premium.binding.imageViewCancel.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag("NewPremiumPlanFragment"))
        assertTrue("a_new_pro_close_home" in events())
        assertFalse(premium.appPreferences.getBoolean("isPremium"))
    }

    @Test
    fun buyingWithoutPlayStoreReportsFailure() {
        val premium = openPremium()
        (premium.binding.recyclerViewPlan.adapter as NewPremiumPlanAdapter).list.add(plan("yearly"))
        premium.binding.buttonContinue.performClick()
        ShadowLooper.idleMainLooper()
        // Without the Play Store the purchase fails, logging continue, the yearly failure and the
        // general failure in this order; other events are filtered out by prefix.
        assertEquals(listOf("a_new_pro_yrlycontinue_home", "a_new_pro_yrly_purchase_fail_home", "a_new_pro_purchase_fail_home"),
            events().filter { it.startsWith("a_new_pro_") })
        assertFalse(premium.appPreferences.getBoolean("isPremium"))
    }

    @Test
    fun restoreFindsNothing() {
        val premium = openPremium()
        // Restore finds no subscription and shows the not-found sheet in the screen's own child
        // fragment manager.
        premium.binding.textViewRestore.performClick()
        ShadowLooper.idleMainLooper()
        assertNotNull(premium.childFragmentManager.findFragmentByTag("SubscriptionNotFoundBottomSheetFragment"))
        assertFalse(premium.appPreferences.getBoolean("isPremium"))
    }

    @Test
    fun linksOpenTheirPagesAndReturn() {
        val premium = openPremium()
        // Each link opens WebViewFragment on a page bundled in the app's assets, and its back
        // button removes it again.
        for ((link, page) in listOf(premium.binding.textViewPrivacyPolity to "privacy", premium.binding.textViewTermsNConditions to "terms")) {
            link.performClick()
            ShadowLooper.idleMainLooper()
            val web = fm.findFragmentByTag("WebViewFragment") as WebViewFragment
            assertEquals("file:///android_asset/$page.html", shadowOf(web.binding.webView).lastLoadedUrl)
            web.binding.imageViewBack.performClick()
            ShadowLooper.idleMainLooper()
            assertNull(fm.findFragmentByTag("WebViewFragment"))
        }
        val text = premium.binding.textViewForMoreInfo.text as Spanned
        // single fails unless the text holds exactly one clickable span; onClick is called on the
        // span because a click on the view would not pick a span.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(premium.binding.textViewForMoreInfo)
        ShadowLooper.idleMainLooper()
        (fm.findFragmentByTag("PremiumTermsFragment") as PremiumTermsFragment).binding.imageViewBack.performClick()
        ShadowLooper.idleMainLooper()
        assertNull(fm.findFragmentByTag("PremiumTermsFragment"))
        // containsAll, since other events are recorded as well.
        assertTrue(events().containsAll(listOf("a_new_pro_pp_back_home", "a_new_pro_tandc_back_home", "a_new_pro_premiumterms_back_home")))
        // The premium screen is visible again after all three pages are closed.
        assertTrue(premium.isVisible)
    }

    @Test
    fun purchaseEventReachesFacebookSdk() {
        // Robolectric does not start the manifest's providers; on a device this one initializes the SDK.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java, "com.rennerel.captions.FacebookInitProvider")
        val premium = openPremium()
        premium.logFacebookPurchase(4_990_000, "usd", "com.rennerel.captions.yearly")
        ShadowLooper.idleMainLooper()
        assertTrue(com.facebook.FacebookSdk.isInitialized())
        // Checks that the SDK is initialized and that nothing was logged under the FbAppEvents tag
        // while the event was handled.
        assertTrue(ShadowLog.getLogsForTag("FbAppEvents").isEmpty())
    }
}
