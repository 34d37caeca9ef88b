package com.qualalin.filmograph.model.deleteCustomListItems

import com.google.gson.annotations.SerializedName

/**
 * Body of TMDB v4 list/{id}/items, for adding and for removing items.
 */
data class DeleteCustomListItemsReq(
    @SerializedName("items")
    val items: List<DeleteCustomListItem?>? = null
)
