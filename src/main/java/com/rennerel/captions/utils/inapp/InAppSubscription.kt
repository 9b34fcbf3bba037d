/*
 * Wraps one Play Billing client for three subscription products. initializeBillingClient builds
 * the client once and connects it. loadProductList queries the products stored at that time, and
 * launchingBillingFlow starts a purchase whose result arrives in onPurchasesUpdated;
 * getPurchasedProductsDetails restores existing subscriptions. The success and error callbacks
 * must be set before a purchase. After destroyMethod the client is gone, and the other calls do
 * nothing or report an error or an empty list until initializeBillingClient runs again.
 */
package com.rennerel.captions.utils.inapp

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.rennerel.captions.session.AppPreferences

/**
 * The app's subscriptions on Play Billing. Only a purchase the billing client reports as purchased
 * (bought now or found on restore) sets "isPremium".
 */
class InAppSubscription(private val context: Context) : PurchasesUpdatedListener {

    private val appPreferences = AppPreferences(context)
    private var billingClient: BillingClient? = null
    /**
     * Empty until initializeBillingClient stores the list that loadProductList will query.
     */
    private var products = listOf<QueryProductDetailsParams.Product>()
    private var onPurchasedSuccess: ((Purchase) -> Unit)? = null
    private var onPurchasedError: ((Int) -> Unit)? = null

    fun productList() = listOf(
        "com.rennerel.captions.weekly", "com.rennerel.captions.monthly", "com.rennerel.captions.yearly"
    ).map {
        QueryProductDetailsParams.Product.newBuilder().setProductId(it)
            .setProductType(BillingClient.ProductType.SUBS).build()
    }

    /** The callback hears 1 when the client is ready and 0 when it could not connect or lost its connection. */
    fun initializeBillingClient(productList: List<QueryProductDetailsParams.Product>, callBack: (Int) -> Unit) {
        products = productList
        // An existing client is reused and reconnected, and its product list is replaced.
        val client = billingClient ?: BillingClient.newBuilder(context).setListener(this)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
            .build().also { billingClient = it }
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) =
                callBack(if (result.responseCode == BillingClient.BillingResponseCode.OK) 1 else 0)

            // A later disconnect calls back with 0 even after an earlier 1, so callers can hear
            // more than once.
            override fun onBillingServiceDisconnected() = callBack(0)
        })
    }

    fun loadProductList(callBack: (List<ProductDetails>) -> Unit) {
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        // The response code is not passed on. With no client the callback is never invoked.
        billingClient?.queryProductDetailsAsync(params) { _, details -> callBack(details) }
    }

    fun setOnPurchasedSuccessCallBack(callBack: (Purchase) -> Unit) {
        onPurchasedSuccess = callBack
    }

    fun setOnPurchasedErrorCallBack(callBack: (Int) -> Unit) {
        onPurchasedError = callBack
    }

    fun launchingBillingFlow(activity: Activity, params: List<BillingFlowParams.ProductDetailsParams>) {
        val flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(params).build()
        // A failed launch reaches onPurchasesUpdated through the client itself.
        billingClient?.launchBillingFlow(activity, flowParams)
            ?: onPurchasedError?.invoke(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED)
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Pending purchases are left out, so an OK result that holds only a pending purchase
        // reaches the error callback with the OK code.
        val bought = purchases.orEmpty().filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        if (result.responseCode != BillingClient.BillingResponseCode.OK || bought.isEmpty()) {
            onPurchasedError?.invoke(result.responseCode)
            return
        }
        bought.forEach { purchase ->
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient?.acknowledgePurchase(params) {}
            }
            appPreferences.putBoolean("isPremium", true)
            // Runs once for each purchased item, so several purchases mean several calls.
            onPurchasedSuccess?.invoke(purchase)
        }
    }

    /** Hears the active subscriptions of this account; none when billing is not connected. */
    fun getPurchasedProductsDetails(callBack: (List<Purchase>) -> Unit) {
        val client = billingClient
        // Without a ready client the callback hears an empty list, and the premium flag is left as
        // it is.
        if (client == null || !client.isReady) return callBack(emptyList())
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build()
        client.queryPurchasesAsync(params) { _, purchases ->
            val bought = purchases.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }
            // This only ever sets the flag to true; an empty result does not clear it.
            if (bought.isNotEmpty()) appPreferences.putBoolean("isPremium", true)
            callBack(bought)
        }
    }

    fun destroyMethod() {
        billingClient?.endConnection()
        // Cleared so that a later initializeBillingClient builds a fresh client.
        billingClient = null
    }
}
