package com.qualalin.filmograph.model.accessToken

import com.google.gson.annotations.SerializedName

/**
 * Body of TMDB v4 auth/access_token: the request token the user approved.
 */
data class CreateAccessTokenReq(
    @SerializedName("request_token")
    val requestToken: String? = null
)
