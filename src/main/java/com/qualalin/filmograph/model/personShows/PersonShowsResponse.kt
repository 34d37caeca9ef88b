package com.qualalin.filmograph.model.personShows

import n9.c_2

/**
 * Cast and crew may both be null; check before iterating.
 */
data class PersonShowsResponse(

	@field:c_2("cast")
	val cast: List<CastItem>? = null,

	@field:c_2("crew")
	val crew: Crew? = null
)
