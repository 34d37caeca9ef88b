/*
 * Gson model holding an id, favorite and watchlist flags and a nested Rated object; absent keys
 * leave null.
 */
package com.qualalin.filmograph.model.movieUserState

import com.google.gson.annotations.SerializedName

data class MovieUserStateResponse(
    @SerializedName("rated")
    val rated: Rated? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("favorite")
    val favorite: Boolean? = null,
    @SerializedName("watchlist")
    val watchlist: Boolean? = null
)
