package com.qualalin.filmograph.model.addToList

import json.JsonKey

/**
 * Both fields default to null, so an entry with only a name or only ids still parses.
 */
data class PeopleItem(

	@JsonKey("name")
	val name: String? = null,

	@JsonKey("ids")
	val ids: Ids? = null
)
