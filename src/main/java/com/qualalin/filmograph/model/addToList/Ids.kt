/*
 * Gson-mapped set of identifiers for one item; every field is optional, so JSON keys that are
 * absent leave it null.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

data class Ids(

	@SerializedName("imdb")
	val imdb: String? = null,

	@SerializedName("trakt")
	val trakt: Int? = null,

	@SerializedName("tmdb")
	val tmdb: Int? = null,

	@SerializedName("tvdb")
	val tvdb: Int? = null,

	@SerializedName("slug")
	val slug: String? = null
)
