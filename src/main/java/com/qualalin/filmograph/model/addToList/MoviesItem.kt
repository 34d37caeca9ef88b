package com.qualalin.filmograph.model.addToList

import json.JsonKey

/**
 * Only the ids are mapped; any other keys in the movie JSON are not kept.
 */
data class MoviesItem(

	@JsonKey("ids")
	val ids: Ids? = null
)
