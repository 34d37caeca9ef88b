package com.qualalin.filmograph.model.movieListResponse

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.db.entities.MovieEntity

/**
 * All fields are nullable with defaults, so a missing JSON key leaves null.
 */
data class MovieListResponse(
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("results")
    val results: List<MovieEntity>? = null,
    @SerializedName("total_results")
    val totalResults: Int? = null
)
