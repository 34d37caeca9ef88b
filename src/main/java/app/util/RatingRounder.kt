package app.util

import kotlin.math.roundToInt

object RatingRounder {
    /**
     * Rounds a rating to the nearest whole number; a missing rating gives 0.
     */
    fun round(rating: Float?): Int = rating?.roundToInt() ?: 0
}
