package color

import android.graphics.Color
import kotlin.math.roundToInt

object ColorHelper {
    /** The colour with its alpha scaled by [factor] (0.32f keeps 32% of it). */
    fun withAlpha(color: Int, factor: Float): Int =
        Color.argb((Color.alpha(color) * factor).roundToInt(), Color.red(color), Color.green(color), Color.blue(color))
}
