package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import json.JsonKey

/**
 * Movie and jobs both default to null, so check each before reading.
 */
data class DirectingItem(
    @JsonKey("movie")
    val movie: TraktMovie? = null,
    @JsonKey("jobs")
    val jobs: List<String>? = null
)
