/*
 * Gson model of TMDB's genre list, nullable when absent.
 */
package com.qualalin.filmograph.model.genreListResponse

import com.google.gson.annotations.SerializedName

data class GenreListResponse(
    @SerializedName("genres")
    val genres: List<GenresItem>? = null
)
