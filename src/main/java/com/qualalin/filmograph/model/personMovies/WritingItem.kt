package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import json.JsonKey

/**
 * Same fields as DirectingItem; movie and jobs both default to null.
 */
data class WritingItem(
    @JsonKey("movie")
    val movie: TraktMovie? = null,
    @JsonKey("jobs")
    val jobs: List<String>? = null
)
