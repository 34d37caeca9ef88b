/*
 * Top-level response wrapper whose user key holds the nullable User object.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("user")
    val user: User? = null
)
