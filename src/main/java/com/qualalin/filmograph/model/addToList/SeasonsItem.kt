package com.qualalin.filmograph.model.addToList

import json.JsonKey

/**
 * A null episodes list and an empty list are kept apart.
 */
data class SeasonsItem(

	@JsonKey("ids")
	val ids: Ids? = null,

	@JsonKey("number")
	val number: Int? = null,

	@JsonKey("episodes")
	val episodes: List<EpisodesItem>? = null
)
