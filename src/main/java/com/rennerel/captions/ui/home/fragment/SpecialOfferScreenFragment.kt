/*
 * Shows a discounted subscription offer and starts its purchase. viewCreated wires the buttons,
 * names the plan weekly or yearly from the isWeeklyOffer argument, logs a view event tagged with
 * PREMIUM_TAG, and starts the billing client through InAppSubscription. When the client reports
 * state 1, the product list loads and the product whose id matches the plan goes to showOffer.
 * showOffer fills in the prices and the discount and stores the product and offer token that
 * Continue needs to launch the billing flow. A successful purchase goes back, and a failed one
 * logs an event.
 */
package com.rennerel.captions.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.rennerel.captions.R
import com.rennerel.captions.databinding.SpecialOfferScreenFragmentBinding
import com.rennerel.captions.ui.base.BaseFragment
import com.rennerel.captions.ui.home.fragment.oldPremium.PremiumTermsFragment
import com.rennerel.captions.utils.inapp.InAppSubscription
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/** The special offer on the weekly plan ("isWeeklyOffer") or else the yearly one, for "PREMIUM_TAG". */
@AndroidEntryPoint(BaseFragment::class)
class SpecialOfferScreenFragment : Hilt_SpecialOfferScreenFragment<SpecialOfferScreenFragmentBinding>(),
    View.OnClickListener {

    /**
     * Hilt injects this before viewCreated runs.
     */
    @Inject
    lateinit var inAppSubscription: InAppSubscription

    /**
     * A missing tag shows up as "null" in the event names, through the string templates.
     */
    private val premiumTag by lazy { arguments?.getString("PREMIUM_TAG") }
    /**
     * When no arguments were passed, the yearly offer is shown.
     */
    private val isWeeklyOffer by lazy { arguments?.getBoolean("isWeeklyOffer") == true }
    private var offer: ProductDetails? = null
    /**
     * Set together with offer in showOffer; building the purchase params needs both.
     */
    private var offerToken = ""

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) =
        SpecialOfferScreenFragmentBinding.inflate(inflater, container, attachToRoot)

    override fun viewCreated() {
        listOf(binding.btnClose, binding.buttonContinue, binding.textViewPrivacyPolity, binding.textViewTermsNConditions,
            binding.textViewForMoreInfo).forEach { it.setOnClickListener(this) }
        binding.tvPlanName.text = if (isWeeklyOffer) "Weekly" else "Yearly"
        binding.textViewAutoRenew.setText(
            if (isWeeklyOffer) R.string.label_subscription_auto_renews_weekly_cancel_anytime
            else R.string.label_subscription_auto_renews_yearly_cancel_anytime
        )
        placeEvent("a_special_offer_view_$premiumTag")
        val productId = if (isWeeklyOffer) "com.rennerel.captions.weekly" else "com.rennerel.captions.yearly"
        // lifecycleScope runs the navigation on the main thread and cancels it along with the
        // fragment.
        inAppSubscription.setOnPurchasedSuccessCallBack { lifecycleScope.launch { navigator.goBack() } }
        inAppSubscription.setOnPurchasedErrorCallBack { placeEvent("a_special_offer_purchase_fail_$premiumTag") }
        // Products load only when the client reports state 1. Any other state leaves the prices
        // empty and Continue inactive.
        inAppSubscription.initializeBillingClient(inAppSubscription.productList()) { state ->
            if (state == 1) inAppSubscription.loadProductList { list ->
                lifecycleScope.launch { list.firstOrNull { it.productId == productId }?.let { showOffer(it) } }
            }
        }
    }

    /** The offer's first phase is the offer price and its last the regular one. */
    private fun showOffer(details: ProductDetails) {
        // Prefers the first offer that has an offerId and otherwise takes the first offer of any
        // kind. With no offer details, nothing is shown and Continue stays inactive.
        val offerDetails = details.subscriptionOfferDetails?.let { all -> all.firstOrNull { it.offerId != null } ?: all.firstOrNull() } ?: return
        val phases = offerDetails.pricingPhases.pricingPhaseList
        offer = details
        offerToken = offerDetails.offerToken
        binding.tvPriceNow.text = phases.first().formattedPrice
        binding.tvPriceOld.text = phases.last().formattedPrice
        // Integer math in micro-units: an offer of 2,990,000 against a regular 9,990,000 gives
        // 299,000,000 / 9,990,000 = 29 after truncation, so 71% OFF. coerceAtLeast(1) stops a zero
        // regular price from dividing by zero.
        val percent = 100 - phases.first().priceAmountMicros * 100 / phases.last().priceAmountMicros.coerceAtLeast(1)
        binding.tvPercent.text = "$percent% OFF"
    }

    override fun onClick(v: View) {
        // The clicked view is matched by equality against the bound views.
        when (v) {
            binding.btnClose -> {
                placeEvent("a_special_offer_close_$premiumTag")
                navigator.goBack()
            }

            // Ignored until showOffer has stored a product.
            binding.buttonContinue -> offer?.let {
                val params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(it)
                    .setOfferToken(offerToken).build()
                inAppSubscription.launchingBillingFlow(requireActivity(), listOf(params))
            }

            binding.textViewForMoreInfo -> navigator.load(PremiumTermsFragment(), canBeBack = true)

            else -> {
                // Only the privacy and terms links reach this branch, since they are the remaining
                // views that were given this listener.
                val privacy = v == binding.textViewPrivacyPolity
                navigator.load(WebViewFragment(), bundle = Bundle().apply {
                    putString("title", getString(if (privacy) R.string.label_privacy_policy else R.string.label_terms_of_use))
                    putString("url", "file:///android_asset/${if (privacy) "privacy" else "terms"}.html")
                }, canBeBack = true)
            }
        }
    }
}
