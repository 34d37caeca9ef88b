/*
 * One acting credit read by Gson: the character names played and the TraktMovie, both nullable.
 */
package com.qualalin.filmograph.model.personMovies

import com.qualalin.filmograph.model.movies.TraktMovie
import com.google.gson.annotations.SerializedName

data class CastItem(
    @SerializedName("characters")
    val characters: List<String>? = null,
    @SerializedName("movie")
    val movie: TraktMovie? = null
)
