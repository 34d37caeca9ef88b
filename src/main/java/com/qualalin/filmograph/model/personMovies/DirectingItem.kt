/*
 * One directing credit read by Gson: the TraktMovie and its job titles, both nullable.
 */
package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import com.google.gson.annotations.SerializedName

data class DirectingItem(
    @SerializedName("movie")
    val movie: TraktMovie? = null,
    @SerializedName("jobs")
    val jobs: List<String>? = null
)
