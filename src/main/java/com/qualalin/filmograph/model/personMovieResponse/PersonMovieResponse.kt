package com.qualalin.filmograph.model.personMovieResponse

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.movieDetailResponse.Crew

/**
 * A person's movie credits: the movies played in and those worked on.
 */
data class PersonMovieResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("cast")
    val cast: List<Cast?>? = null,
    @SerializedName("crew")
    val crew: List<Crew?>? = null
)
