/*
 * Material card that shows a native ad only when the session is not a purchase and a stored ad
 * exists, and hides itself otherwise. Construction adds a hidden template view as a child. Once
 * the card is attached, a coroutine in the view tree's lifecycle scope collects the session status
 * flow. For each status it either fills the template with the stored ad, marks the ad used and
 * shows both views, or hides both.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ResIdsThird

class ContentNativeSmallAd(
    private val context: Context, private val attr: AttributeSet
) : MaterialCardView(context, attr) {

    init {
        // Each call of loadAd adds another template child and, on attach, another collector.
        loadAd()
    }

    fun loadAd() {
        val lastGoogleNativeAd = NativeAdTemplateView(context, ResIdsThird.nativeAdContentSmall).apply {
            // Called by hand because the template is built in code, not inflated from XML, where
            // the framework would call it.
            onFinishInflate()
            visibility = View.GONE
            this@ContentNativeSmallAd.addView(this)
        }

        val provider = getEntryPoint(context, RepositoryProvider::class.java)

        // Collected in the view lifecycle of the screen that holds this view, so it ends when that
        // screen's view is destroyed.
        doOnAttach {
            // If no lifecycle owner is found, nothing is collected and the template stays hidden.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                // A null session is not eligible, since the null-safe isPurchase == false check is
                // then false.
                provider.sessionRepository.statusFlow.collectLatest { session ->
                    val isVisible = if (session?.isPurchase == false && provider.preferenceRepository.nativeAd != null) {
                        lastGoogleNativeAd.setNativeAd(provider.preferenceRepository.nativeAd)
                        provider.preferenceRepository.markNativeAdUsed()
                        true
                    } else {
                        false
                    }
                    this@ContentNativeSmallAd.visibility = if (isVisible) View.VISIBLE else View.GONE
                    lastGoogleNativeAd.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
