package com.qualalin.filmograph.model.customListDetail

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.db.entities.MovieEntity

/**
 * One page of a TMDB v4 list, with the list's own fields.
 */
data class CustomListDetailResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("backdrop_path")
    val backdropPath: String? = null,
    @SerializedName("poster_path")
    val posterPath: String? = null,
    @SerializedName("public")
    val isPublic: Boolean? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("total_pages")
    val totalPages: Int? = null,
    @SerializedName("total_results")
    val totalResults: Int? = null,
    @SerializedName("results")
    val results: List<MovieEntity>? = null
)
