/*
 * Resolves theme color attributes to concrete colors, and scales a color's RGB channels by a
 * factor to darken or lighten it.
 */
package com.qualalin.filmograph.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat

object ColorUtils {


    /**
     * The attribute is first resolved against the current theme to a color resource ID, and that
     * resource is then loaded as a color value.
     */
    fun getAttrColor(context: Context, color: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(color, typedValue, true)
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    fun manipulateColor(color: Int, factor: Float): Int {
        val a = Color.alpha(color)
        val r = Math.round(Color.red(color) * factor)
        val g = Math.round(Color.green(color) * factor)
        val b = Math.round(Color.blue(color) * factor)

        // Alpha is left as it is, and each scaled channel is capped at 255. With factor 1.5, a
        // channel of 200 becomes 255; with factor 0.5 it becomes 100.
        return Color.argb(
            a,
            Math.min(r, 255),
            Math.min(g, 255),
            Math.min(b, 255)
        )
    }
}
