/*
 * Drives the purchase, in-app browser and video player screens under Robolectric. Each screen is
 * built from the intent that the program's own launch helper records on a throwaway host activity.
 * Work the screens post is flushed by idling the main looper, with a polling wait for list diffs
 * that finish off the main thread. The browser and player tests fire the WebView callbacks that
 * its engine or page would send, then read back what the shadow WebView recorded.
 */
package com.qualalin.filmograph.ui

import com.qualalin.filmograph.ui.main.tap
import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.coroutine.openYoutube
import app.databinding.ItemCardBinding
import app.util.DeeplinkParser
import com.google.firebase.provider.FirebaseInitProvider
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.ui.browser.BrowserActivity
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.ui.youtube.YoutubeActivity
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.PricingPhase
import com.revenuecat.purchases.models.ProductType
import com.revenuecat.purchases.models.StoreProduct
import com.revenuecat.purchases.models.SubscriptionOption
import com.revenuecat.purchases.models.SubscriptionOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The purchase, browser and video screens, started as the program starts them, through its own graph. */
@RunWith(RobolectricTestRunner::class)
class SecondaryActivitiesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Creates Firebase's init provider under its authority before each test, as at process
        // start, so screens that touch Firebase find it set up.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
    }

    /**
     * Runs the tasks already due on the main looper, including ones they post, without advancing
     * the clock to delayed ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done], as list diffs finish on a background thread. */
    private fun idleUntil(done: () -> Boolean) {
        // Polls for at most five seconds, idling and sleeping 10 ms between checks; a timeout
        // returns quietly and leaves the failure to the assertions that follow.
        val deadline = System.currentTimeMillis() + 5_000
        while (!done() && System.currentTimeMillis() < deadline) { idle(); Thread.sleep(10) }
    }

    /** Where the program opens these screens from: an activity's context. */
    private fun startedFrom(open: (Activity) -> Unit): Intent {
        // A bare Activity taken through setup is the caller, so the helper gets an activity
        // context and the shadow captures its intent instead of launching anything.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        open(from)
        return shadowOf(from).nextStartedActivity
    }

    @Test
    fun browserLoadsTheLinkIntoItsWebViewAndUrlBar() {
        val url = "https://example.org/films?id=7"
        val intent = startedFrom { DeeplinkParser.openInBrowser(it, url) }
        val activity = Robolectric.buildActivity(BrowserActivity::class.java, intent).setup().get()
        val webView = activity.binding.webView
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        // The engine reports the page it starts loading; the URL bar follows it.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        assertEquals(url, activity.binding.toolbarTitle.text.toString())
        // "Open externally" hands the same URL to the system.
        shadowOf(activity).clickMenuItem(R.id.action_external_browser)
        assertEquals(url, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun videoPlayerGetsTheVideoId() {
        val intent = startedFrom { it.openYoutube("dQw4w9WgXcQ") }
        val activity = Robolectric.buildActivity(YoutubeActivity::class.java, intent).setup().get()
        assertEquals("dQw4w9WgXcQ", activity.viewModel.videoId)
        // The player starts once the network is up; when its page reports ready, the activity hands it the video.
        val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Every network callback the activity registered is told that a network is available,
        // which starts the player.
        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        idle()
        // Breadth-first walk below the player view: each element is one level of children, an
        // empty level ends the sequence, and first() throws if no WebView is found.
        val webView = generateSequence(listOf<View>(activity.binding.playerView)) { level ->
            level.flatMap { v -> (v as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) } ?: emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<WebView>().first()
        // The page reaches the app through this JavaScript interface, so calling it directly acts
        // as the page's script.
        val bridge = shadowOf(webView).getJavascriptInterface("YouTubePlayerBridge") as YouTubePlayerBridge
        bridge.sendYouTubeIFrameAPIReady()
        bridge.sendReady()
        idle()
        // The id may reach the page in a loaded URL or in evaluated JavaScript, so both are
        // checked; listOfNotNull drops whichever the shadow never recorded.
        val sent = listOfNotNull(shadowOf(webView).lastLoadedUrl, shadowOf(webView).lastEvaluatedJavascript)
        assertTrue(sent.toString(), sent.any { "dQw4w9WgXcQ" in it })
    }

    @Test
    fun purchaseScreenStaysUnpaidAndAPurchaseIsRefused() {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        idle()
        val billing = activity.billingRepo
        // The stand-in store has no offering: the promos show, no product does, and nothing is bought.
        assertNull(billing.currentOffering.value)
        assertEquals(8, activity.binding.recyclerView.adapter!!.itemCount)
        assertEquals(0, activity.viewModel.productItems.value!!.size)
        assertFalse(billing.billingStatus.value!!.isPurchase)

        // Given an offering, the annual package saves most against the monthly one and is the default.
        fun pkg(id: String, type: PackageType, micros: Long, trial: String? = null) = Package(id, type,
            StoreProduct(id, ProductType.SUBS, id, "", null,
                SubscriptionOptions(trial?.let { SubscriptionOption(PricingPhase(Period(it))) }),
                Price("$" + micros / 1_000_000, micros, "USD")), "default")
        // pkg formats the price by integer division, so 2,000,000 micros reads "$2" and 12,000,000
        // reads "$12"; the annual package is listed second and carries a P1W trial.
        billing.currentOffering.value = Offering("default", listOf(pkg("monthly", PackageType.MONTHLY, 2_000_000),
            pkg("annual", PackageType.ANNUAL, 12_000_000, trial = "P1W")))
        // The product list fills through a background diff, so one idle is not enough; this polls
        // until both cards are bound.
        idleUntil { activity.binding.list.adapter!!.itemCount == 2 }
        assertEquals(2, activity.viewModel.productItems.value!!.size)
        assertEquals(2, activity.binding.list.adapter!!.itemCount)
        assertEquals("annual", activity.viewModel.selectedPackage!!.identifier)
        // Position 1 is the annual card; a row that is not laid out, or a view not inflated
        // through data binding, yields null and fails here.
        val annual = DataBindingUtil.getBinding<ItemCardBinding>(activity.binding.list.findViewHolderForAdapterPosition(1)!!.itemView)!!
        // Twelve monthly payments of $2 come to $24.00 against the annual $12, a saving of (24 −
        // 12) / 24 = 50%; P1W is the seven free days.
        assertEquals("-50%", annual.label2.text.toString())
        assertEquals("$24.00", annual.label3.text.toString())
        assertEquals("7 days free", annual.label6.text.toString())

        // The store refuses the purchase: an error message, still unpaid, the screen stays.
        activity.binding.purchaseButton.tap()
        idle()
        assertEquals(Status.ERROR, billing.messages.value!!.status)
        assertFalse(billing.billingStatus.value!!.isPurchase)
        assertFalse(activity.isFinishing)
    }
}
