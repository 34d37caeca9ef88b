package com.qualalin.filmograph.utils.ui

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Pages shrink and fade as they move away from the centre, down to a page's width off it. */
class ZoomOutPageTransformer : ViewPager.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // position is 0 for the centred page and -1 or 1 one page to either side.
        val offset = abs(position).coerceAtMost(1f)
        val scale = 1f - offset * (1f - MIN_SCALE)
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = 1f - offset * (1f - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
