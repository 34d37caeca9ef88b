/*
 * A movie's video results, mutable and Parcelable with the movie's details.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Videos(
    @SerializedName("results")
    var results: List<Video?>? = null
) : Parcelable
