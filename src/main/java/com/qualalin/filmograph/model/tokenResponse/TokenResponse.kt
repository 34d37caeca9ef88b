package com.qualalin.filmograph.model.tokenResponse

import com.google.gson.annotations.SerializedName

/**
 * Answer of TMDB v4 auth/request_token.
 */
data class TokenResponse(
    @SerializedName("request_token")
    val requestToken: String? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null
)
