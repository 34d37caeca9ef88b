/*
 * Top-level response: acting credits under cast, department-keyed credit lists under crew; either
 * may be null.
 */
package com.qualalin.filmograph.model.personMovies

import com.google.gson.annotations.SerializedName

data class PersonMoviesResponse(
    @SerializedName("cast")
    val cast: List<CastItem>? = null,
    @SerializedName("crew")
    val crew: Crew? = null
)
