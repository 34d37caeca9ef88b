/*
 * Gson shape of the "rated" field: one nullable Double named value.
 */
package com.qualalin.filmograph.model.movieUserState

import com.google.gson.annotations.SerializedName

data class Rated(
    @SerializedName("value")
    val value: Double? = null
)
