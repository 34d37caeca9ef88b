/*
 * Gson body pairing a username and password with a request token, the one field reassignable after
 * construction.
 */
package com.qualalin.filmograph.model.validateToken

import com.google.gson.annotations.SerializedName

data class ValidateTokenReq(

    @field:SerializedName("password")
    val password: String? = null,

    @field:SerializedName("request_token")
    var requestToken: String? = null,

    @field:SerializedName("username")
    val username: String? = null
)
