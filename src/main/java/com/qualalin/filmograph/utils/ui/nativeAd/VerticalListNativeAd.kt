/*
 * Material card that hosts a native ad template and shows it only when the session is not a
 * purchase and a stored ad exists. Construction adds a hidden template child. After the card is
 * attached, a coroutine in the view tree's lifecycle scope collects the session status flow. For
 * each status it fills the template, marks the ad used, sets margins to 0 dp and shows both views,
 * or sets margins to -8 dp and hides both.
 */
package com.qualalin.filmograph.utils.ui.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.NativeAdTemplateView
import com.google.android.material.card.MaterialCardView
import app.di.EntryPointHelper.getEntryPoint
import app.module.RepositoryProvider
import app.coroutine.setMarginsDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ResIdsThird

class VerticalListNativeAd(
    private val context: Context, attr: AttributeSet
) : MaterialCardView(context, attr) {

    init {
        loadAd()
    }

    fun loadAd() {
        val lastGoogleNativeAd = NativeAdTemplateView(context, ResIdsThird.nativeAdVerticalList).apply {
            // Invoked by hand since the template is built in code and not inflated from XML.
            onFinishInflate()
            visibility = View.GONE
            this@VerticalListNativeAd.addView(this)
        }

        val provider = getEntryPoint(context, RepositoryProvider::class.java)

        // Collected in the view lifecycle of the screen that holds this view, so it ends when that
        // screen's view is destroyed.
        doOnAttach {
            // Without a lifecycle owner nothing is launched, and the template keeps the GONE set
            // at construction.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                // A null session fails the null-safe isPurchase == false check, so it hides the
                // ad.
                provider.sessionRepository.statusFlow.collectLatest { session ->
                    val isVisible = if (session?.isPurchase == false && provider.preferenceRepository.nativeAd != null) {
                        lastGoogleNativeAd.setNativeAd(provider.preferenceRepository.nativeAd)
                        this@VerticalListNativeAd.setMarginsDp(0)
                        provider.preferenceRepository.markNativeAdUsed()
                        true
                    } else {
                        this@VerticalListNativeAd.setMarginsDp(-8)
                        false
                    }
                    // Unlike the horizontal variant, the card itself is hidden too when no ad is
                    // shown.
                    this@VerticalListNativeAd.visibility = if (isVisible) View.VISIBLE else View.GONE
                    lastGoogleNativeAd.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
