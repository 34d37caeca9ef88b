package util

import com.qualalin.filmograph.R

/**
 * Colour resource for a film's rating band. Lower bounds are inclusive, so 8.5 is excellent and
 * 8.4 good; a null rating counts as 0.
 */
object RatingColors {
    fun colorFor(rating: Float?): Int = when {
        (rating ?: 0F) >= 8.5 -> R.color.rating_excellent
        (rating ?: 0F) >= 7 -> R.color.rating_good
        (rating ?: 0F) >= 5 -> R.color.rating_average
        (rating ?: 0F) >= 3 -> R.color.rating_low
        else -> R.color.rating_bad
    }
}
