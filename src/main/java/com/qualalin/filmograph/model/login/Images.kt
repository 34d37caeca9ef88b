/*
 * Wraps an optional avatar object read from the JSON key avatar.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("avatar")
    val avatar: Avatar? = null
)
