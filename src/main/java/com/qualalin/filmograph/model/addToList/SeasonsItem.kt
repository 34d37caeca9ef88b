/*
 * Gson-mapped season entry holding its identifiers, its season number and an optional list of
 * EpisodesItem entries; absent keys stay null.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

data class SeasonsItem(

	@SerializedName("ids")
	val ids: Ids? = null,

	@SerializedName("number")
	val number: Int? = null,

	@SerializedName("episodes")
	val episodes: List<EpisodesItem>? = null
)
