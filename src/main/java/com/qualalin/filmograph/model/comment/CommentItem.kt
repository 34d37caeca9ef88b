/*
 * Gson model whose only content is the item's "ids" object.
 */
package com.qualalin.filmograph.model.comment

import com.google.gson.annotations.SerializedName

data class CommentItem(
	@field:SerializedName("ids") val commentItemIds: CommentItemIds? = null
)
