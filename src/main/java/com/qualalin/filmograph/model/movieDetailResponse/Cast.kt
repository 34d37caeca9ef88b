package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import kotlinx.parcelize.Parcelize

/**
 * A credited actor: in a movie's credits the person (name, character, profile), in a person's
 * movie credits the movie (title, poster, release date, rating).
 */
@Parcelize
data class Cast(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("cast_id")
    val castId: Int? = null,
    @SerializedName("credit_id")
    val creditId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("character")
    val character: String? = null,
    @SerializedName("profile_path")
    val profilePath: String? = null,
    @SerializedName("gender")
    val gender: Int? = null,
    @SerializedName("order")
    val order: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("vote_average")
    val voteAverage: Double? = null
) : Parcelable {
    /**
     * The person a link or notification opens, as the person screen reads it.
     */
    constructor(person: PersonDetailResponse?) : this(id = person?.id, name = person?.name, profilePath = person?.profilePath)
}
