/*
 * One entry to remove from a list, sent as media_type and media_id.
 */
package com.qualalin.filmograph.model.deleteCustomListItems

import com.google.gson.annotations.SerializedName

data class DeleteCustomListItem(
    @SerializedName("media_type")
    val mediaType: String? = null,
    @SerializedName("media_id")
    val id: Int? = null
)
