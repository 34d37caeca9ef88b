/*
 * Holds one acting credit parsed by Gson: the show, its character names, whether the role was a
 * series regular, and the episode count.
 */
package com.qualalin.filmograph.model.personShows

import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName

data class CastItem(

	@field:SerializedName("characters")
	val characters: List<String>? = null,

	@field:SerializedName("series_regular")
	val seriesRegular: Boolean? = null,

	@field:SerializedName("episode_count")
	val episodeCount: Int? = null,

	@field:SerializedName("show")
	val show: TraktShow? = null
)
