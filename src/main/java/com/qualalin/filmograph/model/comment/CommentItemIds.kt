/*
 * Gson model that carries one string, read from the "trakt" JSON key.
 */
package com.qualalin.filmograph.model.comment

import com.google.gson.annotations.SerializedName

data class CommentItemIds(
	@field:SerializedName("trakt") val traktId: String? = null
)
