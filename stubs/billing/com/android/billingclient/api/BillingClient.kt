// Stand-in for Google Play Billing 3.x (com.android.billingclient:billing), whose store is not
// reachable here: the classes and members the app calls, nothing more. The store knows every
// product asked for, and the account owns only what is recorded in BillingClient.purchasedSkus
// (only test code adds to it); a purchase flow cannot reach the store and ends with a store
// error, so the app sees an unpaid user. Answers arrive on the main thread, as Play Billing's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingResult(val responseCode: Int)

class SkuDetails(val sku: String, val type: String)

class Purchase(val sku: String, val purchaseState: Int) {
    object PurchaseState {
        const val PURCHASED = 1
    }

    class PurchasesResult(val billingResult: BillingResult, val purchasesList: List<Purchase>?)
}

class SkuDetailsParams(val skusList: List<String>, val skuType: String) {
    class Builder {
        private var skus = emptyList<String>()
        private var type = BillingClient.SkuType.INAPP

        fun setSkusList(skusList: List<String>) = apply { skus = skusList }
        fun setType(type: String) = apply { this.type = type }
        fun build() = SkuDetailsParams(skus, type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams(val skuDetails: SkuDetails?) {
    class Builder {
        private var skuDetails: SkuDetails? = null

        fun setSkuDetails(skuDetails: SkuDetails) = apply { this.skuDetails = skuDetails }
        fun build() = BillingFlowParams(skuDetails)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult?)
    fun onBillingServiceDisconnected()
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface SkuDetailsResponseListener {
    fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?)
}

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val OK = 0
        const val USER_CANCELED = 1
        const val SERVICE_UNAVAILABLE = 2
        const val ITEM_ALREADY_OWNED = 7
    }

    object SkuType {
        const val INAPP = "inapp"
    }

    class Builder(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        fun build() = BillingClient(listener)
    }

    private fun answer(action: () -> Unit) {
        Handler(Looper.getMainLooper()).post(action)
    }

    fun startConnection(listener: BillingClientStateListener) {
        answer { listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK)) }
    }

    fun querySkuDetailsAsync(params: SkuDetailsParams, listener: SkuDetailsResponseListener) {
        val details = params.skusList.map { SkuDetails(it, params.skuType) }
        answer { listener.onSkuDetailsResponse(BillingResult(BillingResponseCode.OK), details) }
    }

    fun queryPurchases(skuType: String) = Purchase.PurchasesResult(
        BillingResult(BillingResponseCode.OK),
        purchasedSkus.map { Purchase(it, Purchase.PurchaseState.PURCHASED) }
    )

    /**
     * The store cannot be reached to pay: the flow ends at once with SERVICE_UNAVAILABLE.
     */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        val result = BillingResult(BillingResponseCode.SERVICE_UNAVAILABLE)
        answer { listener?.onPurchasesUpdated(result, null) }
        return result
    }

    companion object {
        /** The store's record of the products this device's account owns. */
        val purchasedSkus = mutableSetOf<String>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
