package com.qualalin.filmograph.model.tmdbVideos

import n9.c_2

/**
 * Every property is nullable and defaults to null, so callers must handle any field being absent.
 */
data class TmdbVideoItem(

	@field:c_2("site")
	val site: String? = null,

	@field:c_2("size")
	val size: Int? = null,

	@field:c_2("iso_3166_1")
	val iso31661: String? = null,

	@field:c_2("name")
	val name: String? = null,

	@field:c_2("official")
	val official: Boolean? = null,

	@field:c_2("id")
	val id: String? = null,

	@field:c_2("type")
	val type: String? = null,

	@field:c_2("published_at")
	val publishedAt: String? = null,

	@field:c_2("iso_639_1")
	val iso6391: String? = null,

	@field:c_2("key")
	val key: String? = null
)
