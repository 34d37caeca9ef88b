/*
 * A production company of a movie: TMDB id, logo path, name and origin country code, Parcelable
 * with the movie's details.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductionCompaniesItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("logo_path")
    val logoPath: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("origin_country")
    val originCountry: String? = null
) : Parcelable
