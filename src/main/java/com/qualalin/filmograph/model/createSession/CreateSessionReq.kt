/*
 * Carries an access token that Gson serializes under the access_token key.
 */
package com.qualalin.filmograph.model.createSession

import com.google.gson.annotations.SerializedName

data class CreateSessionReq(
    @SerializedName("access_token")
    val accessToken: String? = null,
)
