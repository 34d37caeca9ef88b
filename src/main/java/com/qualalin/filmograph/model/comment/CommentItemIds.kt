package com.qualalin.filmograph.model.comment

import n9.c_2

/**
 * Carries only the "trakt" identifier, kept as a nullable string.
 */
data class CommentItemIds(
	@field:c_2("trakt") val traktId: String? = null
)
