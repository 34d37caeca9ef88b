package com.qualalin.filmograph.model.tmdbVideos

import n9.c_2

/**
 * When never set, results is null rather than an empty list.
 */
data class TmdbVideosResponse(

	@field:c_2("id")
	val id: Int? = null,

	@field:c_2("results")
	val results: List<TmdbVideoItem>? = null
)
