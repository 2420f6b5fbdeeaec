/*
 * Sells one in-app product through Play Billing. onCreate inflates the screen and builds a billing
 * client that sends purchase results back to this activity. The upgrade button opens a connection,
 * queries the product's details and launches the purchase flow. The result arrives in
 * onPurchasesUpdated: a purchased item is acknowledged, recorded in SharedPrefs, the shared banner
 * is cleared and the screen closes. Other outcomes show a short toast. The client is built in
 * onCreate before any click can use it, and onDestroy ends its connection.
 */
package com.garnelio.thaikeyboard.ui.activities

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.garnelio.marathikeyboard.utils.SharedPrefs
import com.garnelio.thaikeyboard.databinding.ActivityPremiumBinding
import com.garnelio.thaikeyboard.extensions.setSafeOnClickListener
import com.garnelio.thaikeyboard.utils.ads.SmartBannerAd

/**
 * Upgrade buys ad removal, one in-app product, through Play Billing; a completed purchase is
 * recorded with setPurchase(true), after which no ad loads or shows.
 */
class PremiumActivity : AppCompatActivity(), PurchasesUpdatedListener {
    private lateinit var binding: ActivityPremiumBinding
    /**
     * Assigned in initFun during onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    companion object {
        /**
         * Queried as an INAPP product. Only the first entry of the returned details list is used.
         */
        const val removeAdsProductId = "remove_ads"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPremiumBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initFun()
        setClicks()
    }

    private fun initFun() {
        // Pending purchases are enabled on the client, but onPurchasesUpdated accepts only items
        // in the PURCHASED state, so a pending one ends in the failure toast.
        billingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build()
    }

    private fun setClicks() {
        // Both the cancel icon and continue simply close the screen without buying.
        binding.imgCancel.setSafeOnClickListener { finish() }
        binding.btnContinue.setSafeOnClickListener { finish() }
        binding.btnUpgrade.setSafeOnClickListener { purchaseFun() }
    }

    private fun purchaseFun() {
        // Each tap starts a connection. The query and purchase flow run only after setup reports
        // OK.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                    failedFun()
                    return
                }
                val product = QueryProductDetailsParams.Product.newBuilder().setProductId(removeAdsProductId)
                    .setProductType(BillingClient.ProductType.INAPP).build()
                billingClient.queryProductDetailsAsync(
                    QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
                ) { result, productDetailsList ->
                    val productDetails = productDetailsList.firstOrNull()
                    // An error code or an empty details list, which leaves productDetails null,
                    // both end in the toast.
                    if (result.responseCode != BillingClient.BillingResponseCode.OK || productDetails == null) {
                        failedFun()
                    } else {
                        val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails).build()
                        // The outcome is not returned here. It arrives later in onPurchasesUpdated
                        // through the listener set in initFun.
                        billingClient.launchBillingFlow(
                            this@PremiumActivity,
                            BillingFlowParams.newBuilder().setProductDetailsParamsList(listOf(productParams)).build()
                        )
                    }
                }
            }

            override fun onBillingServiceDisconnected() {}
        })
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Takes the first purchase already in the PURCHASED state. A null list or only pending
        // items give null.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // A cancelled flow comes with a non-OK code and also reaches failedFun.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            billingClient.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
            ) {}
            // Marks ad removal as bought in SharedPrefs right after requesting the
            // acknowledgement.
            SharedPrefs(this).setPurchase(true)
            // The banner that screens place again on resume goes with the ads.
            SmartBannerAd.bannerAdView = null
            finish()
        } else {
            failedFun()
        }
    }

    private fun failedFun() {
        Toast.makeText(this, "Purchase not completed", Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        // Closes the billing connection before the activity is destroyed.
        billingClient.endConnection()
        super.onDestroy()
    }
}
