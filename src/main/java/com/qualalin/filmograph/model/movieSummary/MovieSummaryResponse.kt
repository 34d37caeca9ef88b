/*
 * Gson model of a movie summary with year, title and an Ids object; any missing key stays null.
 */
package com.qualalin.filmograph.model.movieSummary

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.commonModels.Ids

data class MovieSummaryResponse(
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("ids")
    val ids: Ids? = null,
    @SerializedName("title")
    val title: String? = null
)
