package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A credited crew member: in a movie's credits the person and job, in a person's movie credits
 * the movie and the job done on it.
 */
@Parcelize
data class Crew(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("credit_id")
    val creditId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("job")
    val job: String? = null,
    @SerializedName("department")
    val department: String? = null,
    @SerializedName("profile_path")
    val profilePath: String? = null,
    @SerializedName("gender")
    val gender: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @SerializedName("release_date")
    val releaseDate: String? = null,
    @SerializedName("vote_average")
    val voteAverage: Double? = null
) : Parcelable
