/*
 * Holds app-wide ad state: a banner view, a native ad and an interstitial, each loaded with an ad
 * unit id read from remoteConfigRepo. Construction starts a banner load and a native-ad load. The
 * native ad is read-only from outside and is replaced through markNativeAdUsed. onActivityResumed
 * counts resumes and, once the count passes the remote-config frequency, shows an interstitial if
 * interstitials are enabled and billing status shows no purchase. Loads run asynchronously, so
 * interstitialAd and nativeAd stay null until their callbacks run.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AdBannerManager @Inject constructor(
    private val billingRepo: BillingViewModel,
    @ApplicationContext private val context: Context,
    private val remoteConfigRepo: RemoteConfigManager
) {

    /** Advertising size */
    private var mAdSize: AdSize? = null
    /**
     * Set only by the load callback; stays null until the first interstitial load completes.
     */
    private var interstitialAd: InterstitialAd? = null
    var nativeAd: NativeAd? = null
        private set
    private var bannerAdView: CustomAdView? = null
    /**
     * Resumes since the last show attempt; reset only after showInterstitial is called.
     */
    private var activityCounter = 0

    init {
        loadBannerAd()
        loadNativeAd()

    }

    /**
     * Getter for mAdSize
     */
    private fun getAdSize(): AdSize {
        var bannerSize = mAdSize
        // The size is computed once and cached, so later calls reuse the first orientation's
        // width.
        if (bannerSize != null) return bannerSize
        val displayMetrics = Resources.getSystem().displayMetrics
        val density = displayMetrics.density

        // Converts pixels to dp, e.g. 1080 px at density 2.75 gives 392, so the adaptive size is
        // requested for 380 dp.
        val adWidth = (displayMetrics.widthPixels / density).toInt()
        bannerSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth - 12)
        mAdSize = bannerSize
        return bannerSize
    }

    fun getAdUnitId(): String = remoteConfigRepo.getExitAdId()

    /**
     * Shows intersistial ad if ad is supposed to
     */
    fun onActivityResumed(activity: Activity) {
        // With a frequency of 3, the fourth resume triggers the show, because the check is
        // strictly greater; if billingStatus has no value or shows a purchase, nothing is shown
        // and the counter keeps growing.
        activityCounter++
        if (activityCounter > remoteConfigRepo.getInterstitialAdsFreq() && remoteConfigRepo.isInterstitialAdsOpen()) {
            (billingRepo.billingStatus.value?.takeIf { !it.isPurchase }?.let {
                showInterstitial(activity)
                activityCounter = 0
            })
        }
    }

    private fun showInterstitial(activity: Activity) {
        if (interstitialAd == null) {
            // The load finishes asynchronously, so on this call the show below still finds no ad
            // and shows nothing.
            loadInterstitialAd()
        }
        interstitialAd?.show(activity)
        // A new load starts after every show attempt so that the next trigger has an ad ready.
        loadInterstitialAd()
    }

    private fun loadInterstitialAd() {
        InterstitialAd.load(
            context,
            remoteConfigRepo.getInterstitialAdId(),
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    interstitialAd = ad
                }
            }
        )
    }

    fun loadBannerAd() {
        val customAdView = CustomAdView()
        val adView = AdView(context)
        adView.adSize = getAdSize()
        adView.adUnitId = remoteConfigRepo.getBottomAdId()
        adView.loadAd(AdRequest.Builder().build())
        adView.adListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                customAdView.isLoad.postValue(false)
            }

            override fun onAdLoaded() {
                super.onAdLoaded()
                customAdView.isLoad.postValue(true)
            }
        }
        customAdView.adView = adView
        // Each call replaces the previously held banner wrapper.
        bannerAdView = customAdView
    }

    /** The native ad has been shown: the next native-ad view gets a fresh one. */
    fun markNativeAdUsed() {
        // Readers see null until the new load's callback fills the field again.
        nativeAd = null
        loadNativeAd()
    }

    /**
     * Sets natie ad
     */
    fun loadNativeAd() {
        AdLoader.Builder(context, remoteConfigRepo.getAdvancedNativeAdId())
            .forNativeAd { this.nativeAd = it }
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
