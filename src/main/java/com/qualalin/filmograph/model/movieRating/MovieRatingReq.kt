/*
 * Gson request body holding one nullable rating under "value".
 */
package com.qualalin.filmograph.model.movieRating

import com.google.gson.annotations.SerializedName

data class MovieRatingReq(
    @SerializedName("value")
    val value: Double? = null
)
