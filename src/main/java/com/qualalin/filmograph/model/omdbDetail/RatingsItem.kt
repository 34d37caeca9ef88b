package com.qualalin.filmograph.model.omdbDetail

import n9.c_2

/**
 * Both fields default to null, so either key may be absent.
 */
data class RatingsItem(
	@field:c_2("Value") val value: String?=null,
	@field:c_2("Source") val source: String?=null
)
