package app.util

import android.content.Context
import android.util.TypedValue

/**
 * A sealed class that converts any given pixel-related values to pixels
 */
sealed class PixelConverter {
    /**
     * Converts given [pixels] to pixels if it's possible
     *
     * @param context The Context to use
     * @param pixels The dimension resource id to convert
     * @param fallback The value returned when [pixels] is null
     *
     * @return [Int] representative number for provided [pixels]
     */
    abstract fun toPixel(context: Context, pixels: Int?, fallback: Int = 0): Int

    /**
     * Implementation of [PixelConverter] that reads dimension resources
     */
    class ResourcePixels : PixelConverter() {
        /**
         * Null returns the fallback. Zero is never a valid resource id, so it returns 0 here
         * instead of making getDimensionPixelSize throw.
         */
        override fun toPixel(context: Context, pixels: Int?, fallback: Int): Int = when (pixels) {
            null -> fallback
            0 -> 0
            else -> context.resources.getDimensionPixelSize(pixels)
        }

        /**
         * The class holds no state, so every instance is equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ResourcePixels) return false
            return true
        }

        /**
         * Based on the class alone, which keeps it consistent with equals.
         */
        override fun hashCode(): Int = ResourcePixels::class.java.hashCode()

        companion object
    }

    /**
     * Implementation of [PixelConverter] that reads dp values
     */
    class Dp : PixelConverter() {
        override fun toPixel(context: Context, pixels: Int?, fallback: Int): Int = pixels?.let {
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, it.toFloat(), context.resources.displayMetrics).toInt()
        } ?: fallback
    }
}
