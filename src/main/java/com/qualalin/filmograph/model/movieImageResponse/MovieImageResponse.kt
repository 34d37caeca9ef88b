/*
 * Gson model of a movie's image lists: backdrops and posters, each image a Poster, plus the movie
 * id.
 */
package com.qualalin.filmograph.model.movieImageResponse

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.movieDetailResponse.Poster

data class MovieImageResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("backdrops")
    val backdrops: List<Poster>? = null,
    @SerializedName("posters")
    val posters: List<Poster>? = null
)
