/*
 * Converts dp to float pixels with the context's display density, so 10 dp at density 2 gives
 * 20.0.
 */
package app.util

import android.content.Context
import android.util.TypedValue

object PixelUtils {

    fun dpToPx(context: Context, dp: Int): Float {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(),
                context.resources.displayMetrics
        )
    }

}
