package com.qualalin.filmograph.model.personShows

import com.qualalin.filmograph.model.shows.TraktShow
import n9.c_2

/**
 * Every field is nullable with a null default, so omitted values stay null.
 */
data class CastItem(

	@field:c_2("characters")
	val characters: List<String>? = null,

	@field:c_2("series_regular")
	val seriesRegular: Boolean? = null,

	@field:c_2("episode_count")
	val episodeCount: Int? = null,

	@field:c_2("show")
	val show: TraktShow? = null
)
