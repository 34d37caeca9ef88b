/*
 * Drives BillingRepoImpl against BillingClient, whose purchasedSkus set decides what is owned.
 * connect registers a listener that records purchase-flow response codes and a callback that
 * stores the owned flag, then idles the main looper so the connection callbacks run. The @After
 * method clears purchasedSkus so that a purchase recorded by one test does not reach the next.
 */
package com.qualalin.filmograph.repo

import android.app.Activity
import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PurchasesUpdatedListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BillingRepoTest {
    private val repo = BillingRepoImpl(RuntimeEnvironment.getApplication())
    /**
     * Null until the ownership callback runs, so assertEquals(false, owned) also fails if the
     * callback never ran.
     */
    private var owned: Boolean? = null
    private val flowResults = mutableListOf<Int>()

    @After
    fun forgetPurchases() = BillingClient.purchasedSkus.clear()

    private fun connect() {
        repo.initBillingClient(PurchasesUpdatedListener { result, _ -> flowResults += result.responseCode }) { owned = it }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun proVersionIsLockedUntilBoughtAndItsPurchaseFlowFails() {
        connect()
        assertEquals(false, owned)
        repo.startBillingFlow(Robolectric.buildActivity(Activity::class.java).get())
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one recorded result, SERVICE_UNAVAILABLE, means the flow reported failure once.
        assertEquals(listOf(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE), flowResults)
        assertFalse(repo.isPurchaseProduct())
    }

    @Test
    fun aRecordedPurchaseOfTheProVersionUnlocksIt() {
        // Recorded before connect so that the ownership check on connection already sees
        // pro_version.
        BillingClient.purchasedSkus += "pro_version"
        connect()
        assertEquals(true, owned)
        assertEquals(true, repo.isPurchaseProduct())
    }
}
