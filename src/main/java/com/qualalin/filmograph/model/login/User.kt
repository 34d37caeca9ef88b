/*
 * Describes a user from JSON: display name, username, nested Ids and Images; every field is
 * nullable with a null default.
 */
package com.qualalin.filmograph.model.login

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("images")
    val images: Images? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("ids")
    val ids: Ids? = null,
    @SerializedName("username")
    val username: String? = null
)
