package com.qualalin.filmograph.model.comment

import n9.c_2

/**
 * Holds the target's identifiers, nested under the "ids" key.
 */
data class CommentItem(
	@field:c_2("ids") val commentItemIds: CommentItemIds? = null
)
