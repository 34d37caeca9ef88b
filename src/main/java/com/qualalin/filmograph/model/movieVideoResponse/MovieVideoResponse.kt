/*
 * Gson model of a movie's videos: the movie id and its Video results.
 */
package com.qualalin.filmograph.model.movieVideoResponse

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.movieDetailResponse.Video

data class MovieVideoResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("results")
    val results: List<Video?>? = null
)
