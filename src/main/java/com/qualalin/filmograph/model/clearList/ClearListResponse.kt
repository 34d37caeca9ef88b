/*
 * Holds the JSON reply to clearing a list, which Gson reads under snake_case keys; every field is
 * nullable, and success defaults to false.
 */
package com.qualalin.filmograph.model.clearList

import com.google.gson.annotations.SerializedName

data class ClearListResponse(
    @SerializedName("items_deleted")
    val items_deleted: Int? = null,
    @SerializedName("status_message")
    val status_message: String? = null,
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("status_code")
    val status_code: Int? = null,
    @SerializedName("success")
    val success: Boolean? = false,
)
