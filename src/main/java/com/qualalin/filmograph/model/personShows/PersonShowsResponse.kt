/*
 * Pairs a person's acting credits with department-grouped crew credits; either part may be null.
 */
package com.qualalin.filmograph.model.personShows

import com.google.gson.annotations.SerializedName

data class PersonShowsResponse(

	@field:SerializedName("cast")
	val cast: List<CastItem>? = null,

	@field:SerializedName("crew")
	val crew: Crew? = null
)
