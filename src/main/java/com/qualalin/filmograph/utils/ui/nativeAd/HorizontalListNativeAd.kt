/*
 * Frame that hosts a native ad template, shown only when the session is not a purchase and a
 * stored ad exists. A hidden template is added at construction. After attach, a coroutine in the
 * view tree's lifecycle scope collects the session status flow. For each status it either fills
 * the template, marks the ad used and sets the frame's margins to 0 dp, or sets them to -8 dp.
 * Only the template's visibility changes; the frame itself stays visible.
 */
package com.qualalin.filmograph.utils.ui.nativeAd

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.doOnAttach
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import android.widget.FrameLayout
import ads.NativeAdTemplateView
import app.di.EntryPointHelper.getEntryPoint
import app.module.RepositoryProvider
import app.coroutine.setMarginsDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.core.ResIdsThird

class HorizontalListNativeAd(
    private val context: Context, attr: AttributeSet
) : FrameLayout(context, attr) {

    init {
        loadAd()
    }

    fun loadAd() {
        val lastGoogleNativeAd = NativeAdTemplateView(context, ResIdsThird.nativeAdHorizontalList).apply {
            // Called directly because the template is created in code rather than inflated, so the
            // framework does not call it.
            onFinishInflate()
            visibility = View.GONE
            this@HorizontalListNativeAd.addView(this)
        }

        val provider = getEntryPoint(context, RepositoryProvider::class.java)

        // Collected in the view lifecycle of the screen that holds this view, so it ends when that
        // screen's view is destroyed.
        doOnAttach {
            // With no lifecycle owner in the view tree, no collector starts and the template stays
            // hidden.
            findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.Main) {
                // collectLatest reruns the block for every new status, so margins and visibility
                // follow the latest session.
                provider.sessionRepository.statusFlow.collectLatest { session ->
                    val isVisible = if (session?.isPurchase == false && provider.preferenceRepository.nativeAd != null) {
                        lastGoogleNativeAd.setNativeAd(provider.preferenceRepository.nativeAd)
                        this@HorizontalListNativeAd.setMarginsDp(0)
                        provider.preferenceRepository.markNativeAdUsed()
                        true
                    } else {
                        this@HorizontalListNativeAd.setMarginsDp(-8)
                        false
                    }
                    lastGoogleNativeAd.visibility = if (isVisible) View.VISIBLE else View.GONE
                }
            }
        }
    }
}
