/*
 * Checks that AdBannerManager requests an interstitial only after enough resumes for the Remote
 * Config frequency, and never for a paying user. Each run builds RemoteConfigManager,
 * BillingViewModel and AdBannerManager fresh and drains the main looper between steps. A resume
 * that leaves work queued on that looper is counted as an interstitial request.
 */
package app.ads

import android.app.Activity
import android.os.Looper
import androidx.preference.PreferenceManager
import com.google.firebase.provider.FirebaseInitProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InterstitialRuleTest {
    private val context = RuntimeEnvironment.getApplication()
    private val activity = Robolectric.buildActivity(Activity::class.java).get()

    @Before
    fun startFirebase() {
        // Robolectric installs no content providers, so FirebaseInitProvider is run here to
        // initialise Firebase before RemoteConfigManager is built.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
    }

    /** Resumes [times] times and counts the interstitial requests, which the AdMob stand-in answers with no fill. */
    private fun interstitialRequests(paying: Boolean, times: Int): Int {
        val remoteConfig = RemoteConfigManager()
        val deadline = System.currentTimeMillis() + 10_000
        // Remote Config fills in on its own threads, so this polls for up to 10 seconds until the
        // frequency reads 15; the counts below rest on that value.
        while (remoteConfig.getInterstitialAdsFreq() != 15 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        val billing = BillingViewModel(AppPreferences(PreferenceManager.getDefaultSharedPreferences(context)), context)
        // Only test code records a purchase with the billing stand-in.
        if (paying) Purchases.sharedInstance.entitlementsBought["pro"] = null
        // Runs what the billing setup posted to the main looper before AdBannerManager reads the
        // billing state.
        shadowOf(Looper.getMainLooper()).idle()
        val ads = AdBannerManager(billing, context, remoteConfig)
        // The banner and native requests made at start answer with no fill.
        shadowOf(Looper.getMainLooper()).idle()
        var requests = 0
        repeat(times) {
            ads.onActivityResumed(activity)
            // A resume that leaves work queued on the main looper counts as one request; draining
            // the looper afterwards lets the next resume start from idle.
            if (!shadowOf(Looper.getMainLooper()).isIdle) requests++
            shadowOf(Looper.getMainLooper()).idle()
        }
        return requests
    }

    @Test
    fun interstitialComesPastTheRemoteFrequencyAndNeverForAPayingUser() {
        // 32 resumes against a frequency of 15 are expected to give 2 requests.
        assertEquals(2, interstitialRequests(paying = false, times = 32))
        assertEquals(0, interstitialRequests(paying = true, times = 32))
    }
}
