package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A trailer or clip; key is the video's id on its site (YouTube).
 */
@Parcelize
data class Video(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("site")
    val site: String? = null,
    @SerializedName("size")
    val size: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("iso_639_1")
    val iso6391: String? = null,
    @SerializedName("iso_3166_1")
    val iso31661: String? = null
) : Parcelable
