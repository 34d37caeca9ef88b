package com.qualalin.filmograph.model.omdb

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.omdbDetail.RatingsItem

/**
 * OMDb's answer for one IMDb id; only its ratings (source and value) are read.
 */
data class OmdbInfoResponse(
    @SerializedName("Ratings")
    val ratings: List<RatingsItem?>? = null
)
