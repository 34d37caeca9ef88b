package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import json.JsonKey

/**
 * Each department list holds these entries; jobs and movie may each be null.
 */
data class ProductionItem(
    @JsonKey("jobs")
    val jobs: List<String>? = null,
    @JsonKey("movie")
    val movie: TraktMovie? = null
)
