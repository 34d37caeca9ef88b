package com.qualalin.filmograph.model.personMovies

import json.JsonKey

/**
 * Cast and crew default to null independently, so handle either one missing.
 */
data class PersonMoviesResponse(
    @JsonKey("cast")
    val cast: List<CastItem>? = null,
    @JsonKey("crew")
    val crew: Crew? = null
)
