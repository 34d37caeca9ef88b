package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import json.JsonKey

/**
 * Characters and movie both default to null, so check each before use.
 */
data class CastItem(
    @JsonKey("characters")
    val characters: List<String>? = null,
    @JsonKey("movie")
    val movie: TraktMovie? = null
)
