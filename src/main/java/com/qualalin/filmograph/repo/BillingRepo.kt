/*
 * Contract for in-app billing: set up a client with listeners, read or override the purchase flag,
 * and start a purchase.
 */
package com.qualalin.filmograph.repo

import android.app.Activity

import com.android.billingclient.api.PurchasesUpdatedListener

interface BillingRepo {
    fun initBillingClient(
        purchasesUpdatedListener: PurchasesUpdatedListener,
        callback: (Boolean) -> Unit
    )

    fun isPurchaseProduct(): Boolean
    fun startBillingFlow(activity: Activity)
    fun setIsPurchase(purchase: Boolean)
}
