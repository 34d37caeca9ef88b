/*
 * Receives the token JSON from an OAuth token exchange. Only accessToken is public. The refresh
 * token, scope, creation time, token type and expiry are parsed by Gson into private fields that
 * have no accessor here.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class GetTokenResponse (
        @field:SerializedName("access_token"  ) val accessToken  : String? = null,
        @field:SerializedName("refresh_token" ) private val refreshToken : String? = null,
        @field:SerializedName("scope"         ) private val scope        : String? = null,
        @field:SerializedName("created_at"    ) private val createdAt    : Int?    = null,
        @field:SerializedName("token_type"    ) private val tokenType    : String? = null,
        @field:SerializedName("expires_in"    ) private val expiresIn    : Int?    = null
)
