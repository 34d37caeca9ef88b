/*
 * A production country of a movie as ISO 3166-1 code and name, Parcelable with the details.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductionCountriesItem(
    @SerializedName("iso_3166_1")
    val iso31661: String? = null,
    @SerializedName("name")
    val name: String? = null
) : Parcelable
