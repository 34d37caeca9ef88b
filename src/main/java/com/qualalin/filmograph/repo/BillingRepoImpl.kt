/*
 * Wraps the Play Billing client around one in-app product and tracks whether it is owned.
 * initBillingClient must run first: it keeps the callback, builds the client with the caller's
 * purchase listener and connects. On a successful setup the product details are queried, existing
 * purchases are checked and the callback receives the owned flag. isPurchase is shared by that
 * query, setIsPurchase and isPurchaseProduct, and startBillingFlow waits on the product details.
 */
package com.qualalin.filmograph.repo

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams

import javax.inject.Inject

class BillingRepoImpl @Inject constructor(private val context: Context) : BillingRepo {

    private var isPurchase: Boolean = false
    private lateinit var purchaseChangeListener: (Boolean) -> Unit

    private lateinit var billingClient: BillingClient

    private lateinit var skuDetail: SkuDetails


    private fun getSkuDetails() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult?) {
                if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK) {
                    setupSkuDetails()
                }
            }

            override fun onBillingServiceDisconnected() {
            }
        })
    }

    private fun setupSkuDetails() {
        val skuList = listOf("pro_version")
        val params =
            SkuDetailsParams.newBuilder().setSkusList(skuList).setType(BillingClient.SkuType.INAPP)
                .build()
        billingClient.querySkuDetailsAsync(
            params
        ) { result, skuDetailsList ->
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                // A null or empty result leaves skuDetail unset and the callback uncalled, so
                // startBillingFlow stays a no-op.
                if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                    skuDetail = skuDetailsList[0]
                    // get purchase product list and trigger callback
                    val purchase = billingClient.queryPurchases(BillingClient.SkuType.INAPP)
                    // The product counts as owned only if some purchase for this exact SKU is in
                    // the PURCHASED state, so pending purchases don't count and a null list gives
                    // false.
                    isPurchase = purchase.purchasesList.orEmpty().any {
                        it.purchaseState == Purchase.PurchaseState.PURCHASED &&
                                it.sku == skuDetail.sku
                    }
                    purchaseChangeListener(isPurchase)
                }
            }
        }
    }


    override fun initBillingClient(
        purchasesUpdatedListener: PurchasesUpdatedListener,
        callback: (Boolean) -> Unit
    ) {
        // Assigned before the client is built and connected, so setupSkuDetails never calls an
        // uninitialized lateinit listener.
        purchaseChangeListener = callback
        billingClient = BillingClient.newBuilder(context).enablePendingPurchases()
            .setListener(purchasesUpdatedListener).build()
        getSkuDetails()
    }

    override fun isPurchaseProduct(): Boolean {
        return isPurchase
    }

    override fun setIsPurchase(purchase: Boolean) {
        isPurchase = purchase
    }

    override fun startBillingFlow(activity: Activity) {
        // Calls made before setupSkuDetails stores the product are silently dropped.
        if (::skuDetail.isInitialized) {
            val sku = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
            billingClient.launchBillingFlow(activity, sku)
        }
    }
}
