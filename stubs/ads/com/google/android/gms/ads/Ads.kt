// Stand-in for Google Mobile Ads (AdMob, play-services-ads): no ad server is reached. Every
// request answers "no fill" on the main thread, as the SDK reports a load with no ad, so each ad
// path of the app takes its no-ad branch.
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import com.google.android.gms.ads.nativead.NativeAd

object MobileAds {
    /** No mediation adapters here: initialization completes at once with none. */
    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        postToMain { listener.onInitializationComplete(object : InitializationStatus {}) }
    }
}

internal fun postToMain(action: () -> Unit) {
    Handler(Looper.getMainLooper()).post(action)
}

/** What the SDK reports for a request that the server answers with no ad. */
internal fun noFill() = LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
    }
}

class LoadAdError(val code: Int, val message: String, val domain: String)

abstract class AdListener {
    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    open fun onAdLoaded() {}
}

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Anchored adaptive banner: 50 dp tall for a phone width, growing with the width up to 90 dp. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int) =
            AdSize(width, (width * 50 / 320).coerceIn(50, 90))
    }
}

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adSize: AdSize? = null
    var adUnitId: String? = null
    var adListener: AdListener? = null

    fun loadAd(adRequest: AdRequest) {
        // The listener is read when the answer arrives, as with the SDK's asynchronous load.
        postToMain { adListener?.onAdFailedToLoad(noFill()) }
    }
}

class AdLoader private constructor(
    private val nativeAdListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?
) {
    fun loadAd(adRequest: AdRequest) {
        postToMain { adListener?.onAdFailedToLoad(noFill()) }
    }

    class Builder(context: Context, val adUnitId: String) {
        private var nativeAdListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener) = apply { nativeAdListener = listener }

        fun withAdListener(listener: AdListener) = apply { adListener = listener }

        fun build() = AdLoader(nativeAdListener, adListener)
    }
}
