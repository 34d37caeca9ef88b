/*
 * Gson-mapped reply to token validation, carrying a success flag, the token, its expiry, and a
 * status code and message; JSON keys that are absent leave their fields null.
 */
package com.qualalin.filmograph.model.validateToken

import com.google.gson.annotations.SerializedName

data class ValidateTokenResponse(

    @field:SerializedName("expires_at")
    val expiresAt: String? = null,

    @field:SerializedName("success")
    val success: Boolean? = null,

    @field:SerializedName("request_token")
    val requestToken: String? = null,

    @field:SerializedName("status_code")
    val statusCode: Int? = null,

    @field:SerializedName("status_message")
    val statusMessage: String? = null
)
