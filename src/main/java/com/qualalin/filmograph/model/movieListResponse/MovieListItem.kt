package com.qualalin.filmograph.model.movieListResponse

import com.google.gson.annotations.SerializedName

/**
 * A movie of a TMDB result page, as a search row shows it.
 */
data class MovieListItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null
)
