/*
 * A movie's backdrop and poster image lists, both mutable and Parcelable with the movie's details.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Images(
    @SerializedName("backdrops")
    var backdrops: List<Poster>? = null,
    @SerializedName("posters")
    var posters: List<Poster>? = null
) : Parcelable
