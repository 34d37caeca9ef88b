/*
 * Gson model of TMDB's reply to a list-items change: a success flag, status code and message, and
 * the items it reports.
 */
package com.qualalin.filmograph.model.deleteCustomListItems

import com.google.gson.annotations.SerializedName

data class DeleteCustomListItemsResponse(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("status_code")
    val statusCode: Int? = null,
    @SerializedName("status_message")
    val statusMessage: String? = null,
    @SerializedName("results")
    val results: List<DeleteCustomListItem?>? = null
)
