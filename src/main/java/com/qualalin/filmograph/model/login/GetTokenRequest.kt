/*
 * Builds the JSON body of an OAuth authorization-code token request. Only code defaults to null,
 * so a caller usually passes just the code and takes the grant type, redirect URI and client
 * fields from the defaults.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class GetTokenRequest (
        @field:SerializedName("code"          ) private val code         : String? = null,
        @field:SerializedName("grant_type"    ) private val grantType    : String? = "authorization_code",
        @field:SerializedName("client_secret" ) private val clientSecret : String? = "<CLIENT_SECRET>",
        @field:SerializedName("redirect_uri"  ) private val redirectUri  : String? = "flix://login_success",
        @field:SerializedName("client_id"     ) private val clientId     : String? = "<CLIENT_ID>"
)
