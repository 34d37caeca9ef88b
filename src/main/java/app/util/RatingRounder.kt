package app.util

import util.RatingColors

object RatingRounder {
    /**
     * The colour resource of a rating's band (its callers bind it as a background colour); a
     * missing rating counts as 0.
     */
    fun round(rating: Float?): Int = RatingColors.colorFor(rating)
}
