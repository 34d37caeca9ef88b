/*
 * Carries nullable uuid and slug strings mapped from same-named JSON keys.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class Ids(
    @SerializedName("uuid")
    val uuid: String? = null,
    @SerializedName("slug")
    val slug: String? = null
)
