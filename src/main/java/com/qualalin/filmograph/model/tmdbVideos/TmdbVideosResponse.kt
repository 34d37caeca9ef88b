/*
 * Wraps a JSON body whose results array Gson fills with TmdbVideoItem objects.
 */
package com.qualalin.filmograph.model.tmdbVideos

import com.google.gson.annotations.SerializedName

data class TmdbVideosResponse(

	@field:SerializedName("id")
	val id: Int? = null,

	@field:SerializedName("results")
	val results: List<TmdbVideoItem>? = null
)
