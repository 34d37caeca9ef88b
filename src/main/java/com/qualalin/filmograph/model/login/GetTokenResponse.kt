package com.qualalin.filmograph.model.login

import n9.c_2

/**
 * Only accessToken is readable from outside. The other fields are private and reach callers only
 * through equals and toString.
 */
data class GetTokenResponse (
        @field:c_2("access_token"  ) val accessToken  : String? = null,
        @field:c_2("refresh_token" ) private val refreshToken : String? = null,
        @field:c_2("scope"         ) private val scope        : String? = null,
        @field:c_2("created_at"    ) private val createdAt    : Int?    = null,
        @field:c_2("token_type"    ) private val tokenType    : String? = null,
        @field:c_2("expires_in"    ) private val expiresIn    : Int?    = null
)
