/*
 * Gson's reading of an access-token answer. Each field defaults to null, so a key missing from the
 * JSON stays null, and accountId stays a string.
 */
package com.qualalin.filmograph.model.accessToken

import com.google.gson.annotations.SerializedName

data class CreateAccessTokenResponse(
    @SerializedName("access_token")
    val accessToken: String? = null,
    @SerializedName("account_id")
    val accountId: String? = null,
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null
)
