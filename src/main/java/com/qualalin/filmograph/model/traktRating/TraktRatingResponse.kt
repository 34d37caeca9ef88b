/*
 * Holds a rating reply: a Double rating, an Int vote total and a nested Distribution object.
 */
package com.qualalin.filmograph.model.traktRating

import com.google.gson.annotations.SerializedName

data class TraktRatingResponse(

	@field:SerializedName("rating")
	val rating: Double? = null,

	@field:SerializedName("votes")
	val votes: Int? = null,

	@field:SerializedName("distribution")
	val distribution: Distribution? = null
)
