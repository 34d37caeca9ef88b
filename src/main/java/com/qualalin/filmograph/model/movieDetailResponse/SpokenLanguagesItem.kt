/*
 * A spoken language of a movie as ISO 639-1 code and name, Parcelable with the details.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SpokenLanguagesItem(
    @SerializedName("iso_639_1")
    val iso6391: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
