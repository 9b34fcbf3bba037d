/*
 * Runs a subscription paywall screen with an image carousel that scrolls on its own, a list of
 * billing plans, and links to legal pages. viewCreated wires the click listeners, the plan
 * adapter, the carousel with its page dots, and the billing client, in that order. Product details
 * from InAppSubscription fill planAdapter, whose selected position then drives the purchase flow,
 * the analytics events, the auto-renew text and the purchase logging. A successful purchase or
 * restore sets skipBackHookOnce before navigating back, so the back hook does not also report a
 * close. Country lists in preferences, session tags and the user's intro-offer status decide the
 * weekly offer eligibility that is reported on back press.
 */
package com.rennerel.captions.ui.home.fragment.newPremium

import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.Purchase
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rennerel.captions.R
import com.rennerel.captions.databinding.NewPremiumBottomSheetFragmentBinding
import com.rennerel.captions.ui.base.BaseActivity
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.adapter.NewPremiumCarouselAdapter
import com.rennerel.captions.ui.home.adapter.NewPremiumPlanAdapter
import com.rennerel.captions.ui.home.bottomsheet.SubscriptionNotFoundBottomSheetFragment
import com.rennerel.captions.ui.home.fragment.WebViewFragment
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumTermsFragment
import com.rennerel.captions.utils.CustomInfiniteSnapHelper
import com.rennerel.captions.utils.DataUtils
import com.rennerel.captions.utils.TextDecorator
import com.rennerel.captions.utils.inapp.InAppSubscription
import com.rennerel.captions.utils.isInternetConnected
import com.rennerel.captions.utils.show
import com.rennerel.captions.utils.toMap
import com.rennerel.captions.utils.underline
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.util.Locale
import kotlin.math.abs

/**
 * Hilt-injected paywall fragment; it handles its own clicks and reports results to the host
 * through the public callback properties.
 */
@AndroidEntryPoint(BaseFragment::class)
class NewPremiumPlanFragment :
    Hilt_NewPremiumPlanFragment<NewPremiumBottomSheetFragmentBinding>(), View.OnClickListener {

    /**
     * Owns the billing connection; setUpBillingClient registers its callbacks, and onDestroy may
     * tear the connection down.
     */
    @Inject
    lateinit var inAppSubscription: InAppSubscription
    /**
     * Read once from the fragment arguments; when it is null, the string templates in every event
     * name insert the text "null".
     */
    private val premiumTag by lazy {
        arguments?.getString("PREMIUM_TAG")
    }
    private val TAG = "InAppPurchaseTag"
    /**
     * Time of the last accepted restore click, in elapsedRealtime milliseconds, used for the
     * 3-second throttle.
     */
    private var lastClickTime = 0L
    /**
     * Starts at 1 and goes up by one each time the billing client reports ready.
     */
    var repeat = 1
    /**
     * Invoked only from onBackActionPerform, with the result of isWeeklyOfferEligibleForUser.
     */
    var onOfferEligibility: ((Boolean) -> Unit)? = null
    private var isInAppLoaded = false
    /**
     * Read by isWeeklyOfferEligibleForUser as the intro-offer half of the weekly eligibility
     * check; it starts false.
     */
    private var isUserEligibleForOffer = false
    /**
     * The running carousel auto-scroll coroutine; it is replaced on every restart and cancelled on
     * touch and in onDestroy.
     */
    private var autoScrollJob: Job? = null

    /**
     * A single adapter instance, so the billing callbacks, the click handlers and isWeeklyVisible
     * all read the same list and selection.
     */
    private val planAdapter by lazy {
        NewPremiumPlanAdapter()
    }

    /**
     * Receives whether a weekly plan is listed when the user backs out.
     */
    var onCancel: ((Boolean) -> Unit)? = null
    /**
     * Called on a successful purchase or restore, just before navigating back.
     */
    var successCallBack: (() -> Unit)? = null
    private var purchaseToken: String = ""

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean,
    ): NewPremiumBottomSheetFragmentBinding {
        return NewPremiumBottomSheetFragmentBinding.inflate(layoutInflater)
    }

    /**
     * The order matters: the plan adapter is attached before billing can fill it, and the dots are
     * created before the carousel's posted initial update runs.
     */
    override fun viewCreated() {
        initListeners()
        setAdapter()
        setupCarouselRecyclerView()
        setupIndicators()
        // Product loading is asynchronous; the plan list stays empty until the billing client
        // reports state 1.
        setUpBillingClient()

        // Reveal the close button after the configured delay
        lifecycleScope.launch {
            // closeDelay is in seconds, so a value of 3 waits 3000 ms; a missing tag or closeDelay
            // gives no delay.
            delay(session.tags?.closeDelay?.times(1000)?.toLong() ?: 0)
            val animation = AlphaAnimation(0f, 1f).apply { duration = 200 }
            show(binding.imageViewCancel)
            binding.imageViewCancel.startAnimation(animation)
        }
        // Logged once per view creation, with the premium tag appended.
        placeEvent("a_new_pro_view_$premiumTag")
    }

    /**
     * Builds a horizontal looping carousel: snapping, centring on a mid-range start position,
     * scaling children while scrolling, and syncing the caption, dots and overlays to the snapped
     * item.
     */
    private fun setupCarouselRecyclerView() {
        // Create carousel adapter
        val carouselAdapter = NewPremiumCarouselAdapter(DataUtils.images)
        binding.recyclerViewCarousel.adapter = carouselAdapter
        binding.recyclerViewCarousel.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        
        // Add performance optimizations
        binding.recyclerViewCarousel.setHasFixedSize(true)
        // Removes the overscroll glow at the edges of the carousel.
        binding.recyclerViewCarousel.overScrollMode = View.OVER_SCROLL_NEVER

        // Setup snap helper for image carousel
        val snapHelper = CustomInfiniteSnapHelper(3)
        // The snap helper decides which child is the "center" for the caption, the dots, the icons
        // and the bottom images.
        snapHelper.attachToRecyclerView(binding.recyclerViewCarousel)

        // Calculate initial position to center the first real item
        val totalItems = Int.MAX_VALUE
        // DataUtils.images must be non-empty; every modulo by its size in this class would
        // otherwise divide by zero.
        val realItemsCount = DataUtils.images.size
        // Starting near the middle of Int.MAX_VALUE leaves room to scroll a very long way in
        // either direction.
        val middlePosition = totalItems / 2
        // Rounds down to a multiple of the image count so the start item maps to image 0; with 5
        // images, 1073741823 % 5 = 3, giving 1073741820.
        val firstRealItemPosition = middlePosition - (middlePosition % realItemsCount)
        // Jumps straight to the start position without animation, before the first layout.
        binding.recyclerViewCarousel.scrollToPosition(firstRealItemPosition)

        // Setup for image changes
        binding.recyclerViewCarousel.post {
            // Posted so it runs after layout, when children exist and findSnapView can return the
            // centred view.
            updateInitialState(snapHelper, binding.recyclerViewCarousel, DataUtils.iconDrawables)
        }

        // Touching the carousel pauses auto-scroll, and lifting or cancelling the touch starts a
        // fresh 2.25-second countdown.
        binding.recyclerViewCarousel.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    autoScrollJob?.cancel()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Restart auto-scroll after user interaction ends
                    startAutoScroll()
                }
            }
            // Returning false leaves the event unconsumed, so the RecyclerView still scrolls and
            // flings.
            false
        }
        
        // onScrolled handles the per-frame visuals; onScrollStateChanged handles the caption, the
        // dots and the final overlay state.
        binding.recyclerViewCarousel.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Distances are measured from the horizontal midpoint of the RecyclerView.
                val centerX = recyclerView.width / 2

                // Scale each child by its distance from the center
                val childCount = recyclerView.childCount
                // Only attached children are visited, so off-screen items keep whatever scale they
                // had when they were detached.
                for (i in 0 until childCount) {
                    val child = recyclerView.getChildAt(i)
                    val childCenterX = (child.left + child.right) / 2
                    val distanceFromCenter = abs(centerX - childCenterX).toFloat()
                    // Scale runs from 0.8 at half the width or more away up to 1.05 when centred;
                    // with centerX 500 and a child centred at 250, the ratio is 0.5 and the scale
                    // is 0.925.
                    val scale = 0.8f + (1f - minOf(distanceFromCenter / centerX, 1f)) * 0.25f

                    child.scaleX = scale
                    child.scaleY = scale
                }

                // While scrolling, every visible child shows its icon and bottom image.
                updateIconVisibility(
                    snapHelper,
                    recyclerView,
                    DataUtils.iconDrawables,
                    isScrolling = true
                )
                // The last image keeps its bottom image hidden, even while scrolling.
                updateRectangleBottomVisibility(snapHelper, recyclerView, isScrolling = true)
            }

            // Runs on every state change (dragging, settling, idle), so the caption and dots
            // update as soon as a drag begins as well as when it ends.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // It can be null when nothing is laid out, in which case the caption and dots stay
                // as they were.
                val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
                
                // Get captions from DataUtils
                val captions = DataUtils.getCaptions(requireContext())
                
                // Get the position of the center item to update caption
                centerView?.let { snappedView ->
                    val centerPosition = recyclerView.getChildAdapterPosition(snappedView)
                    // Captions are indexed by their own size while the dots use the image count,
                    // so the two stay in step only when both lists are the same length.
                    val realPosition = centerPosition % captions.size
                    
                    // Update caption text based on center position
                    binding.captionText.text = captions[realPosition]
                    
                    // Update indicators based on center position
                    updateIndicators(centerPosition % DataUtils.images.size)
                }
                
                // Only at idle are the extras hidden on every child except the snapped one.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, show only the center item's extras
                    updateIconVisibility(
                        snapHelper,
                        recyclerView,
                        DataUtils.iconDrawables,
                        isScrolling = false
                    )
                    updateRectangleBottomVisibility(
                        snapHelper,
                        recyclerView,
                        isScrolling = false
                    )
                }
            }
        })
        
        // Start auto-scroll
        startAutoScroll()
    }
    
    /**
     * Checks if weekly subscription options are visible to the user
     */
    private fun isWeeklyVisible(): Boolean {
        // Looks for either of the two weekly product IDs in the loaded plans; before products load
        // the list is empty, so this returns false.
        return planAdapter.list.any { productDetails ->
            productDetails.productId == "com.rennerel.captions.weekly" ||
                    productDetails.productId == "com.rennerel.captions.weekly2"
        }
    }

    /**
     * Starts automatic scrolling of the carousel
     */
    private fun startAutoScroll() {
        // Cancel any existing auto-scroll job
        autoScrollJob?.cancel()

        // Tied to the fragment lifecycle; the loop runs until the job is cancelled by a touch, a
        // restart or onDestroy.
        autoScrollJob = lifecycleScope.launch(Dispatchers.Main) {
            while (isActive) {
                try {
                    // The delay comes first, so each restart waits a full interval before moving.
                    delay(2250) // 2.25 seconds

                        val layoutManager =
                            binding.recyclerViewCarousel.layoutManager as? LinearLayoutManager
                        layoutManager?.let { lm ->
                            val currentItem = lm.findFirstVisibleItemPosition()
                            val totalItems = binding.recyclerViewCarousel.adapter?.itemCount ?: 0

                            // Moves one item right of the first visible position; position 0 is
                            // reached only when no item is found or the end is hit.
                            if (currentItem >= 0 && currentItem < totalItems - 1) {
                                // Smooth scroll to next item one by one
                                val nextItem = currentItem + 1
                                // A fresh scroller is built for each step because a smooth
                                // scroller's target is set once per run.
                                val smoothScroller =
                                    object : LinearSmoothScroller(requireContext()) {}.apply {
                                        targetPosition = nextItem
                                    }
                                // The smooth scroll fires onScrolled and onScrollStateChanged, so
                                // the scale, caption, dots and overlays update just as they do for
                                // a user swipe.
                                lm.startSmoothScroll(smoothScroller)
                            } else {
                                // Reset to first item if we're at the end
                                binding.recyclerViewCarousel.scrollToPosition(0)
                            }
                        }

                } catch (e: Exception) {
                    // Handle any exceptions that might occur during auto-scroll
                    android.util.Log.e("AutoScroll", "Error in auto-scroll: ${e.message}", e)
                }
            }
        }
    }

    /**
     * Updates the icon visibility based on the center image
     * @param isScrolling When true, the icon is shown on every item
     */
    private fun updateIconVisibility(
        snapHelper: LinearSnapHelper,
        recyclerView: RecyclerView,
        iconDrawables: List<Int>,
        isScrolling: Boolean = false
    ) {
        // Sets each visible child's icon from iconDrawables by its image index, then shows it on
        // all children or only on the snapped one.
        val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val iconView = child.findViewById<ImageView>(R.id.icon)
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            val realPosition = adapterPosition % DataUtils.images.size
            // An unbound child gives position -1, and -1 % size is negative, so getOrNull returns
            // null and the share icon is used; the same happens when iconDrawables is shorter than
            // the image list.
            val drawableRes = iconDrawables.getOrNull(realPosition) ?: R.drawable.share

            iconView?.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))

            if (isScrolling) {
                // During scrolling, show the icon on every item
                fadeView(iconView, true)
            } else {
                // When stopped scrolling, show only for center item with fade animation
                val shouldShow = child == centerView
                // Hiding goes through fadeView, which keeps the view INVISIBLE rather than GONE so
                // the item size does not change.
                fadeView(iconView, shouldShow)
            }
        }
    }

    /**
     * Updates the initial state of icons and rectangles
     */
    private fun updateInitialState(
        snapHelper: LinearSnapHelper,
        recyclerView: RecyclerView,
        iconDrawables: List<Int>
    ) {
        // Runs once after the first layout, setting the caption, the dots and the resting overlay
        // state to match the snapped item.
        val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
        
        // Get captions from DataUtils
        val captions = DataUtils.getCaptions(requireContext())
        
        // Update caption text based on center position
        centerView?.let { snappedView ->
            val centerPosition = recyclerView.getChildAdapterPosition(snappedView)
            // Same index rule as in onScrollStateChanged; for example, a snapped position of
            // 1073741820 with 5 captions gives caption 0.
            val realPosition = centerPosition % captions.size
            
            // Update caption text based on center position
            binding.captionText.text = captions[realPosition]
            
            // Update indicators based on center position
            updateIndicators(centerPosition % DataUtils.images.size)
        }
        
        // Update icon visibility
        updateIconVisibility(snapHelper, recyclerView, iconDrawables, isScrolling = false)
        // isScrolling is false, so only the snapped item shows its icon and bottom image from the
        // start.
        updateRectangleBottomVisibility(snapHelper, recyclerView, isScrolling = false)
    }

    /**
     * Updates the visibility of rectangle_bottom images based on the center image
     * @param isScrolling When true, the bottom image is shown on every item except the last image
     */
    private fun updateRectangleBottomVisibility(
        snapHelper: LinearSnapHelper,
        recyclerView: RecyclerView,
        isScrolling: Boolean = false
    ) {
        // Bottom images alternate by image index: index 0 uses np_rect_one, 1 uses np_rect_two, 2
        // uses np_rect_one, and so on.
        val rectangleBottomRes = listOf(R.drawable.np_rect_one, R.drawable.np_rect_two)
        // Shows the alternating bottom image on each visible child except the last image, either
        // on all of them while scrolling or only on the snapped one at rest.
        val centerView = snapHelper.findSnapView(recyclerView.layoutManager)
        val childCount = recyclerView.childCount

        for (i in 0 until childCount) {
            val child = recyclerView.getChildAt(i)
            val bottomImageView = child.findViewById<ImageView>(R.id.rectangleBottom)
            val adapterPosition = recyclerView.getChildAdapterPosition(child)
            val realPosition = adapterPosition % DataUtils.images.size

            // Special handling for the last image - always hide the bottom image
            val isLastImage = realPosition == DataUtils.images.size - 1

            // For a carousel of 4 images, index 3 counts as the last image and never shows a
            // bottom image.
            if (isLastImage) {
                // For the last image, always hide the bottom image
                fadeView(bottomImageView, false)
            } else {
                // Normal handling for other images
                val drawableRes = rectangleBottomRes.getOrNull(realPosition % rectangleBottomRes.size)

                // An unbound child gives index -1, so getOrNull returns null and the old drawable
                // is kept.
                if (drawableRes != null) {
                    bottomImageView?.setImageDrawable(ContextCompat.getDrawable(requireContext(), drawableRes))
                }

                // The visibility is applied after the drawable is set, so a child that fades in
                // already shows the right image.
                if (isScrolling) {
                    // When scrolling, show on every item
                    fadeView(bottomImageView, true)
                } else {
                    // When stopped scrolling, show only for center item with fade animation
                    val shouldShow = child == centerView
                    fadeView(bottomImageView, shouldShow)
                }
            }
        }
    }

    // Function to set up dynamic indicators based on DataUtils.images.size
    private fun setupIndicators() {
        // One dot per carousel image; the dot index must equal the image index for
        // updateIndicators to match them.
        val dotCount = DataUtils.images.size
        // New ImageViews are added on each call, so calling this twice would double the dots.
        val dots = Array(dotCount) { ImageView(requireContext()) }

        // One LayoutParams object is shared by every dot.
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // These margins are raw pixels, not dp.
            setMargins(4, 0, 4, 0) // Add margin between dots
        }

        // Each dot starts unselected; updateIndicators then marks one of them.
        for (i in 0 until dotCount) {
            dots[i].setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_unselected))
            dots[i].layoutParams = layoutParams
            binding.indicatorLayout.addView(dots[i])
        }

        // The posted updateInitialState later moves the selection to the carousel's actual centred
        // image.
        updateIndicators(0) // Set initial state
    }

    // Update indicators based on the scrolled position
    private fun updateIndicators(position: Int) {
        // Map the current position to a real item position
        val realPosition = position % DataUtils.images.size

        // Marks only the dot whose index equals the position taken modulo the image count, and
        // resets the others to unselected.
        for (i in 0 until binding.indicatorLayout.childCount) {
            val dot = binding.indicatorLayout.getChildAt(i) as ImageView
            // Callers already pass a position modulo the image count, so repeating the modulo here
            // changes nothing for them.
            if (i == realPosition) {
                dot.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_selected))
            } else {
                dot.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_unselected))
            }
        }
    }

    // Smoothly fades a view without causing layout jumps
    private fun fadeView(view: View?, show: Boolean, duration: Long = 150) {
        // A null view is ignored, which covers item layouts that lack the icon or bottom image.
        view?.let {
            // The visibility checks make repeated calls cheap: a view that is already visible is
            // not faded in again, and an already hidden one is not faded out again.
            if (show) {
                if (it.visibility != View.VISIBLE) {
                    // Alpha is reset to 0 before making the view visible, so it fades in rather
                    // than flashing at full opacity.
                    it.alpha = 0f
                    it.visibility = View.VISIBLE
                    it.animate()
                        .alpha(1f)
                        .setDuration(duration)
                        .setListener(null)
                }
            } else {
                // A view that is visible but in the middle of fading out counts as visible, so a
                // show call skips it.
                if (it.visibility == View.VISIBLE) {
                    it.animate()
                        .alpha(0f)
                        .setDuration(duration)
                        .withEndAction {
                            // INVISIBLE keeps the view's space in the layout, so hiding the
                            // overlays does not move anything.
                            it.visibility = View.INVISIBLE
                        }
                }
            }
        }
    }

    // Reads a JSON list of country codes from preferences, trimmed and upper-cased
    private fun readOfferCountries(key: String): List<String> {
        // Parses a JSON string array stored under key and normalises it for comparison with
        // userCountryIso.
        val json = appPreferences.getString(key)
        return try {
            // TypeToken keeps the List<String> type that Gson needs for generic parsing.
            val type = object : TypeToken<List<String>>() {}.type
            // Gson returns null for null or empty input, which the next line turns into an empty
            // list.
            val countries: List<String>? = Gson().fromJson(json, type)
            (countries ?: emptyList()).mapNotNull { country ->
                country.trim().uppercase(Locale.US).takeIf { it.isNotEmpty() }
            }
        } catch (e: Exception) {
            // Malformed JSON gives an empty list, so the offer checks simply find no matching
            // country.
            emptyList()
        }
    }

    // Network country first, then SIM country, then the device locale
    private fun userCountryIso(context: Context): String {
        // Returns a two-letter upper-case country code, trying the network, then the SIM, then the
        // default locale.
        val telephonyManager = ContextCompat.getSystemService(context, TelephonyManager::class.java)
        // An empty or malformed network code is dropped so the SIM value is used instead.
        val networkIso = telephonyManager?.networkCountryIso
            ?.takeIf { it.length == 2 }
            ?.uppercase(Locale.US)
        // For example, an empty network value with SIM "gb" yields "GB".
        val simIso = telephonyManager?.simCountryIso
            ?.takeIf { it.length == 2 }
            ?.uppercase(Locale.US)
        // Locales without a region have an empty country, which is also skipped.
        val localeIso = Locale.getDefault().country
            .takeIf { it.length == 2 }
            ?.uppercase(Locale.US)
        // An empty result makes isWeeklyOfferForUser return false.
        return networkIso ?: simIso ?: localeIso ?: ""
    }

    // Weekly Offer (YearlyOneWeekOffer) eligibility logic
    private fun isWeeklyOfferForUser(): Boolean {
        // An unknown country is never eligible.
        val countryIso = userCountryIso(requireContext()).ifEmpty { return false }
        
        // Debug: Log the SessionTags data
        Log.wtf("sessionCheck", session.tags?.toggleWeeklySpecialOffer.toString())
        
        // Check if SessionTags has the toggle field and if it's true
        val tags = session.tags
        // The session toggle picks between two rule sets: tier lists with exclusion, or a single
        // country list.
        if (tags != null && tags.toggleWeeklySpecialOffer) {
            // If toggleWeeklySpecialOffer is true, use WeeklyOfferTierBC countries
            val yearlyOfferTierA = readOfferCountries("YearlyOfferTierA")
            // Both lists come from readOfferCountries, so they are upper-case and trimmed.
            val weeklyOfferTierBC = readOfferCountries("WeeklyOfferTierBC")
            
            // Exclude countries from YearlyOfferTierA first
            if (yearlyOfferTierA.contains(countryIso)) {
                // Tier A wins over tier BC: a country listed in both is not eligible.
                return false
            }
            
            // For example, "IN" in WeeklyOfferTierBC and not in YearlyOfferTierA gives true.
            return weeklyOfferTierBC.contains(countryIso)
        } else {
            // If toggleWeeklySpecialOffer is false or null, use the YearlyOneWeekOffer countries
            val yearlyOneWeekOffer = readOfferCountries("YearlyOneWeekOffer")
            // Without the toggle, a plain membership test on the YearlyOneWeekOffer list decides.
            return yearlyOneWeekOffer.contains(countryIso)
        }
    }

    // Eligible only when the country qualifies and the user is eligible for the intro offer
    private fun isWeeklyOfferEligibleForUser(): Boolean {
        // Combines the country rule with the intro-offer flag; both must be true.
        val countryOfferEligible = isWeeklyOfferForUser()
        val finallyEligible = countryOfferEligible && isUserEligibleForOffer
        Log.d(
            TAG,
            "Weekly eligibility -> countryOk=$countryOfferEligible, introEligible=$isUserEligibleForOffer, eligible=$finallyEligible"
        )
        return finallyEligible
    }

    /**
     * Logs a standard purchase event to the Facebook app events SDK, with the price taken from
     * billing micros and the plan ID added.
     */
    fun logFacebookPurchase(
        micros: Long,
        currencyCode: String,
        productId: String,
        extraParams: Bundle? = null
    ) {
        // Billing prices are in micros: 4_990_000 gives 4.99.
        val priceValue = micros / 1_000_000.0  // convert micros to the actual price
        
        // A caller's bundle is filled in place, so its other keys such as premium_tag are kept.
        val params = extraParams ?: Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode.uppercase())
        params.putString("plan_id", productId)
        Log.d(
            "FbPurchaseDebug",
            "Logging fb_mobile_purchase | amount=$priceValue $currencyCode, plan=$productId, params=$params"
        )
        // The value and the currency go together, so the currency must be the one the micros were
        // quoted in.
        logFbEvent(AppEventsConstants.EVENT_NAME_PURCHASED, priceValue, params)
    }

    /**
     * Timestamp for the 1-second Continue throttle.
     */
    private var lastContinueClickTime = 0L
    /**
     * Set just before the fragment navigates back after a purchase or restore.
     */
    private var skipBackHookOnce = false

    /**
     * Counts back presses and reports to the host each time the user leaves this screen, except
     * right after a purchase or restore.
     */
    override fun onBackActionPerform() : Boolean {
        // The flag is cleared here, so only the first back action after a purchase or restore
        // skips the event, the counter and the callbacks.
        if (skipBackHookOnce) { skipBackHookOnce = false; return super.onBackActionPerform() }
        placeEvent("a_new_pro_close_$premiumTag")
        // A running total kept in preferences across sessions, raised by one per reported close.
        var backPressCount = appPreferences.getInt("backPressCount")
        backPressCount++
        appPreferences.putInt("backPressCount", backPressCount)
        // This is read at back time, so it is false if the products have not loaded yet.
        onCancel?.invoke(isWeeklyVisible())
        // Report weekly offer eligibility to the host
        onOfferEligibility?.invoke(isWeeklyOfferEligibleForUser())
        // The host always gets the default back handling after the callbacks.
        return super.onBackActionPerform()
    }

    /**
     * Connects billing, loads the plans into the adapter, and registers the purchase success and
     * error handlers; an exception anywhere in setup is only logged.
     */
    private fun setUpBillingClient() {
        // When offline no loader is shown, but initialisation still runs and may report failure.
        try {
            // Check internet connection
            if (isInternetConnected(requireContext())) {
                // The loader is shown only when online. It is hidden once products load or
                // initialization fails.
                showLoader(true)
            }

            // Get product list for in-app subscriptions
            val productList = inAppSubscription.productList()

            // Initialize billing client with callback
            inAppSubscription.initializeBillingClient(productList) { state ->
                when (state) {
                    // State 0 means initialisation failed; state 1 means ready; other values are
                    // ignored.
                    0 -> {
                        // Billing client failed to initialize
                        Log.d(TAG, "Initialization has failed")
                        showLoader(false)
                    }

                    // Products are requested only once the billing client is ready.
                    1 -> {
                        // Billing client is ready, load the products
                        repeat++
                        inAppSubscription.loadProductList { productDetailsList ->
                            lifecycleScope.launch {
                                // The result callback may run off the main thread, so the adapter
                                // and view updates are moved into lifecycleScope.
                                isInAppLoaded = true
                                showLoader(false)
                                // The list is replaced, not appended, so a second ready callback
                                // cannot duplicate the plans.
                                planAdapter.list.clear()
                                planAdapter.list.addAll(productDetailsList)
                                planAdapter.notifyDataSetChanged()
                                // Sets the auto-renew text for whichever plan the adapter has
                                // selected by default.
                                updateAutoRenewText(
                                    planAdapter.list.getOrNull(planAdapter.getSelectedPosition())?.productId
                                )
                            }
                        }
                    }
                }
            }


            // Set purchase success callback
            inAppSubscription.setOnPurchasedSuccessCallBack { purchase ->
                storePurchaseRecord(purchase)

                // The purchase record is stored before this block, so a failure below does not
                // stop it.
                try {
                    // Retrieve the selected product details safely
                    val selectedProduct = planAdapter.list.getOrNull(planAdapter.getSelectedPosition())

                    // Extract price and currency safely
                    val price = selectedProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.formattedPrice
                        ?: ""
                    val currency = selectedProduct?.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.priceCurrencyCode
                        ?: ""
                    
                    // These lookups throw if there is no selected product or no offer, and the
                    // catch then skips the logging, the callback and the navigation.
                    val priceAmountMicros = planAdapter.list[planAdapter.getSelectedPosition()].subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList
                        .first().priceAmountMicros

                    val currencyCode = planAdapter.list[planAdapter.getSelectedPosition()].subscriptionOfferDetails!!.first().pricingPhases.pricingPhaseList
                        .first().priceCurrencyCode

                    // Log Facebook event
                    logFacebookPurchase(
                        micros = priceAmountMicros,
                        currencyCode = currencyCode,
                        productId = planAdapter.list[planAdapter.getSelectedPosition()].productId,
                        extraParams = Bundle().apply {
                            // An absent tag is sent as an empty string.
                            putString("premium_tag", premiumTag ?: "")
                        }
                    )

                    // Handle purchase success
                    CoroutineScope(Dispatchers.Main).launch {
                        // Work switches to the main thread for the view and navigation calls.
                        purchaseToken = purchase.purchaseToken
                        Log.d(TAG, "Purchase completed: $price $currency")
                        // Set before goBack so the back hook does not report this exit as a close.
                        skipBackHookOnce = true
                        successCallBack?.invoke()
                        // Success closes the paywall after notifying the host.
                        navigator.goBack()
                    }
                } catch (e: Exception) {
                    Log.e("setUpBillingClient", "Error in onPurchasedSuccessCallBack: ", e)
                }
            }


            // Set purchase failure callback
            inAppSubscription.setOnPurchasedErrorCallBack { billingResult ->
                when (billingResult) {
                    // SERVICE_UNAVAILABLE is dropped without events; every other code logs a
                    // failure.
                    BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                        // Nothing is reported for this code
                    }

                    else -> {
                        // The selected index may be out of range when no products are loaded; the
                        // catch prevents a crash in that case.
                        try {
                            // Adding Firebase events safely
                            when (planAdapter.list[planAdapter.getSelectedPosition()].productId) {
                                "com.rennerel.captions.monthly" -> placeEvent("a_new_pro_monly_purchase_fail_$premiumTag")
                                "com.rennerel.captions.yearly" -> placeEvent("a_new_pro_yrly_purchase_fail_$premiumTag")
                                "com.rennerel.captions.weekly" -> placeEvent("a_new_pro_wkly_purchase_fail_$premiumTag")
                                else -> Unit
                            }
                            // The general failure event fires for every plan, including ones
                            // without a specific event such as weekly2.
                            placeEvent("a_new_pro_purchase_fail_$premiumTag")
                        } catch (e: Exception) {
                            Log.e("setUpBillingClient", "Error in onPurchasedErrorCallBack: ", e)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Log.e("setUpBillingClient", "Error in setUpBillingClient: ", e)
        }
    }

    /**
     * Starts the Play billing flow for the selected plan, after logging a continue event for the
     * known plan IDs.
     */
    private fun setPurchaseFlow() {
        Log.d(TAG, "launchingBillingFlow: " + planAdapter.list.size)
        // Before products load, a Continue tap does nothing.
        if (planAdapter.list.isNotEmpty()) {
            // This relies on the adapter's selected position being a valid index into its list.
            val selectedProductDetails = planAdapter.list[planAdapter.getSelectedPosition()]
    
            when (val productId = selectedProductDetails.productId) {
                "com.rennerel.captions.weekly" -> placeEvent("a_new_pro_weekly_continue_$premiumTag")
                "com.rennerel.captions.monthly" -> placeEvent("a_new_pro_monlycontinue_$premiumTag")
                "com.rennerel.captions.yearly" -> placeEvent("a_new_pro_yrlycontinue_$premiumTag")
                 else -> productId
            }

            Log.d(TAG, "launchingBillingFlow: ${selectedProductDetails.productId} ")
            
            // Uses the first offer's token; an empty string is passed when the product has no
            // offers.
            val offerToken = selectedProductDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
            
            val productDetailsParamsList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(selectedProductDetails)
                    .setOfferToken(offerToken)
                    .build()
            )
    
            // The result comes back through the success and error callbacks registered in
            // setUpBillingClient.
            inAppSubscription.launchingBillingFlow(requireActivity(), productDetailsParamsList)
        }
    }

    /**
     * Writes the full purchase JSON to Firestore when the session tags enable it; any failure is
     * only logged.
     */
    fun storePurchaseRecord(purchase: Purchase) {
        try {
            val isPurchaseRecord = session.tags
            // A null tag set or a false flag disables storage.
            if (isPurchaseRecord?.purchaseRecordsEnabled == true) {
                // originalJson is the purchase data as returned by Play Billing; it is converted
                // to a map for Firestore.
                val jsonObject = JSONObject(purchase.originalJson)

                // Convert JSON into a Map
                val purchaseMap = jsonObject.toMap()

                // Store complete purchase details
                val user = FirebaseAuth.getInstance().currentUser
                // The uid is null when no user is signed in, and the record is still written.
                val purchaseData = hashMapOf(
                    "uid" to user?.uid,
                    "purchaseData" to purchaseMap
                )

                // The purchase token is the document ID, so repeating the call for the same
                // purchase overwrites the same document.
                FirebaseFirestore.getInstance().collection("PurchaseRecords")
                    .document(purchase.purchaseToken)
                    .set(purchaseData)
            }

        } catch (e: Exception) {
            Log.e("Firestore", "Error processing purchase JSON", e)
        }
    }

    /**
     * All five clickable views share this fragment's onClick, which tells them apart by identity.
     */
    private fun initListeners() {
        binding.textViewPrivacyPolity.setOnClickListener(this)
        binding.textViewTermsNConditions.setOnClickListener(this)
        binding.textViewRestore.setOnClickListener(this)
        binding.imageViewCancel.setOnClickListener(this)
        binding.buttonContinue.setOnClickListener(this)
        // Underlines the privacy policy and terms links.
        binding.textViewPrivacyPolity.underline()
        binding.textViewTermsNConditions.underline()


        // Only the premium-terms phrase inside the info text becomes clickable, coloured and
        // underlined.
        TextDecorator.decorate(binding.textViewForMoreInfo, binding.textViewForMoreInfo.text.toString())
            .makeTextClickable(
                object : TextDecorator.OnTextClickListener {
                    override fun onClick(view: View, text: String) {
                        placeEvent("a_new_pro_premiumterms_$premiumTag")
                        val bundle = Bundle().apply { putString("event_name", "a_new_pro_premiumterms_back_$premiumTag") }
                        navigator.load(PremiumTermsFragment(), false, bundle, canBeBack = true, addRefreshButton = true)
                    }
                },
                ResourcesCompat.getColor(resources, R.color.C_6855F1, null),
                true,
                resources.getString(R.string.label_premium_terms)
            ).build()

    }

    /**
     * The adapter's selection drives setPurchaseFlow and the purchase callbacks; taps here only
     * refresh the auto-renew text.
     */
    private fun setAdapter() {
        binding.recyclerViewPlan.adapter = planAdapter
        // The second lambda argument is unused.
        planAdapter.setOnClick { data, _ ->
            // Update the auto-renew text based on the selected product ID
            updateAutoRenewText(data.productId)
        }
    }

    /**
     * Updates the auto-renew text based on the selected product ID
     */
    private fun updateAutoRenewText(productId: String?) {
        // Monthly wording is the fallback for null, monthly, weekly2 and any other ID.
        val autoRenewText = when (productId) {
            "com.rennerel.captions.weekly" -> R.string.label_subscription_auto_renews_weekly_cancel_anytime
            "com.rennerel.captions.yearly" -> R.string.label_subscription_auto_renews_yearly_cancel_anytime
            else -> R.string.label_subscription_auto_renews_monthly_cancel_anytime
        }
        // Called both on plan taps and after the products load, so the text always follows the
        // current selection.
        binding.textViewAutoRenew.setText(autoRenewText)
    }

    /**
     * Dispatches on view identity; views without a branch are ignored.
     */
    override fun onClick(v: View) {
        when (v) {
            // The privacy page is a bundled asset opened in a WebViewFragment through the
            // activity's load method.
            binding.textViewPrivacyPolity -> {
                placeEvent("a_new_pro_pp_$premiumTag")
                val openWebSiteFragment = WebViewFragment()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.label_privacy_policy))
                bundle.putString("url", "file:///android_asset/privacy.html")
                bundle.putString("premium_variant_event_name", "a_new_pro_pp_back_$premiumTag")
                (activity as BaseActivity).load(
                    openWebSiteFragment,
                    false,
                    bundle,
                    canBeBack = true,
                    addRefreshButton = true
                )
            }

            // Same as privacy, but loaded through navigator and pointing at the terms asset.
            binding.textViewTermsNConditions -> {
                placeEvent("a_new_pro_tandc_$premiumTag")
                val openWebSiteFragment = WebViewFragment()
                val bundle = Bundle()
                bundle.putString("title", getString(R.string.label_terms_of_use))
                bundle.putString("url", "file:///android_asset/terms.html")
                bundle.putString("premium_variant_event_name", "a_new_pro_tandc_back_$premiumTag")
                navigator.load(
                    openWebSiteFragment,
                    false,
                    bundle,
                    canBeBack = true,
                    addRefreshButton = true
                )
            }

            // The restore event is logged before the throttle, so throttled taps are still
            // counted.
            binding.textViewRestore -> {
                placeEvent("a_new_pro_restore_$premiumTag")
                val now = SystemClock.elapsedRealtime()
                // Taps less than 3000 ms after the last accepted one are ignored.
                if (now - lastClickTime < 3000) {
                    return
                }
                lastClickTime = now
                // Guards against a tap arriving before injection has set the field.
                if (!::inAppSubscription.isInitialized) {
                     return
                }
                // Initialize product details fetching
                inAppSubscription.getPurchasedProductsDetails { productDetail ->
                    Log.d(TAG, "onClick:${productDetail.size} ")
                    // Launch coroutine only if fragment is still added

                    if (isAdded) {
                        // The check runs when the result arrives; a fragment already detached by
                        // then ignores it.
                        lifecycleScope.launch {
                            if (productDetail.isEmpty()) {
                                showSubscriptionNotFoundSheet()
                            } else {
                                // An empty result opens the not-found sheet; any purchase found is
                                // treated as a successful restore and exits like a purchase.
                                skipBackHookOnce = true
                                successCallBack?.invoke()
                                navigator.goBack()
                            }
                        }
                    }
                }
            }

            // Closing goes through normal back navigation, so the back hook still logs the close.
            binding.imageViewCancel -> navigator.goBack()

            // A second tap within 1 second is dropped to avoid launching the billing flow twice.
            binding.buttonContinue -> {
                val now = SystemClock.elapsedRealtime()
                if (now - lastContinueClickTime < 1000) return  // ignore clicks < 1s apart
                lastContinueClickTime = now
                setPurchaseFlow()
            }
        }
    }

    /**
     * Shows the sheet as a child fragment, using the class simple name as its tag.
     */
    private fun showSubscriptionNotFoundSheet() {
        placeEvent("sub_not_found_open")
        val sheet = SubscriptionNotFoundBottomSheetFragment()
        // The child fragment manager ties the sheet's lifetime to this fragment.
        sheet.show(childFragmentManager, SubscriptionNotFoundBottomSheetFragment::class.java.simpleName)
    }


    /**
     * The billing teardown and the auto-scroll cancellation run after the superclass cleanup.
     */
    override fun onDestroy() {
        super.onDestroy()
        // The billing connection is kept when a weekly plan is listed and destroyed otherwise.
        if (::inAppSubscription.isInitialized && !isWeeklyVisible()) inAppSubscription.destroyMethod()
        
        // Cancel auto-scroll job to prevent memory leaks
        autoScrollJob?.cancel()
    }
}
