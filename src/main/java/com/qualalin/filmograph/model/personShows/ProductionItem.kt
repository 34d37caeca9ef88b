/*
 * One crew credit: a show and the job titles held on it, each null when missing.
 */
package com.qualalin.filmograph.model.personShows

import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName

data class ProductionItem(

	@field:SerializedName("jobs")
	val jobs: List<String>? = null,

	@field:SerializedName("show")
	val show: TraktShow? = null
)
