package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Only code lacks a fixed default. The other fields have preset values, so callers normally pass
 * just code.
 */
data class GetTokenRequest (
        @field:c_2("code"          ) private val code         : String? = null,
        @field:c_2("grant_type"    ) private val grantType    : String? = "authorization_code",
        @field:c_2("client_secret" ) private val clientSecret : String? = "<CLIENT_SECRET>",
        @field:c_2("redirect_uri"  ) private val redirectUri  : String? = "flix://login_success",
        @field:c_2("client_id"     ) private val clientId     : String? = "<CLIENT_ID>"
)
