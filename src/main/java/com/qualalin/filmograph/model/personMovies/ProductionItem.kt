/*
 * One crew credit, the item type of every Crew department list: job titles and TraktMovie, both
 * nullable.
 */
package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import com.google.gson.annotations.SerializedName

data class ProductionItem(
    @SerializedName("jobs")
    val jobs: List<String>? = null,
    @SerializedName("movie")
    val movie: TraktMovie? = null
)
