package com.qualalin.filmograph.model.genreListResponse

import com.google.gson.annotations.SerializedName

/**
 * A TMDB movie genre; isSelected is the discover screen's choice and posterPath the picture a
 * genre row may show, neither sent by TMDB.
 */
data class GenresItem(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    var posterPath: String? = null,
    var isSelected: Boolean = false
)
