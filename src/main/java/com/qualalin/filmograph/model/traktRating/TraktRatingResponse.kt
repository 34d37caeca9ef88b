package com.qualalin.filmograph.model.traktRating

import n9.c_2

/**
 * Rating, votes and distribution may each be null, so check before use.
 */
data class TraktRatingResponse(

	@field:c_2("rating")
	val rating: Double? = null,

	@field:c_2("votes")
	val votes: Int? = null,

	@field:c_2("distribution")
	val distribution: Distribution? = null
)
