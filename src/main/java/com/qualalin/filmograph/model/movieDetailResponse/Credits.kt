package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A movie's cast and crew, or (as a person's movie_credits) the movies a person played in or
 * worked on.
 */
@Parcelize
data class Credits(
    @SerializedName("cast")
    val cast: List<Cast?>? = null,
    @SerializedName("crew")
    val crew: List<Crew?>? = null
) : Parcelable
