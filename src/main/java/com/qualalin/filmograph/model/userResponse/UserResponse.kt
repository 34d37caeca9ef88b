/*
 * Account data from TMDB: id, display name, username, and an avatar reached through
 * avatar.gravatar.hash, each level nullable.
 */
package com.qualalin.filmograph.model.userResponse

import com.google.gson.annotations.SerializedName

/**
 * TMDB's account detail.
 */
data class UserResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("username")
    val username: String? = null,
    @SerializedName("avatar")
    val avatar: Avatar? = null
)

/**
 * Holds only the Gravatar part of the account avatar.
 */
data class Avatar(
    @SerializedName("gravatar")
    val gravatar: Gravatar? = null
)

/**
 * The Gravatar hash as TMDB sends it.
 */
data class Gravatar(
    @SerializedName("hash")
    val hash: String? = null
)
