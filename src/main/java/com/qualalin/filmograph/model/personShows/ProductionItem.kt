package com.qualalin.filmograph.model.personShows

import com.qualalin.filmograph.model.shows.TraktShow
import n9.c_2

/**
 * Jobs and show both default to null when absent.
 */
data class ProductionItem(

	@field:c_2("jobs")
	val jobs: List<String>? = null,

	@field:c_2("show")
	val show: TraktShow? = null
)
