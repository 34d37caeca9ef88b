/*
 * Holds a session reply that Gson reads from the success and session_id keys.
 */
package com.qualalin.filmograph.model.createSession

import com.google.gson.annotations.SerializedName

data class CreateSessionResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("session_id")
    val sessionId: String? = null,
)
