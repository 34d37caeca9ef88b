/*
 * One writing credit: the TraktMovie and its job titles, each filled by Gson from its key.
 */
package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import com.google.gson.annotations.SerializedName

data class WritingItem(
    @SerializedName("movie")
    val movie: TraktMovie? = null,
    @SerializedName("jobs")
    val jobs: List<String>? = null
)
