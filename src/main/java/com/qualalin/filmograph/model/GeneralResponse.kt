package com.qualalin.filmograph.model

import com.google.gson.annotations.SerializedName

/**
 * TMDB's status answer to a write (rating, list create, update, delete).
 */
data class GeneralResponse(
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("id")
    val id: Int? = null
)
