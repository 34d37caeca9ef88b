package com.qualalin.filmograph.model.addToList

import json.JsonKey

/**
 * Every key is optional; a key missing from the JSON leaves its field null.
 */
data class Ids(

	@JsonKey("imdb")
	val imdb: String? = null,

	@JsonKey("trakt")
	val trakt: Int? = null,

	@JsonKey("tmdb")
	val tmdb: Int? = null,

	@JsonKey("tvdb")
	val tvdb: Int? = null,

	@JsonKey("slug")
	val slug: String? = null
)
