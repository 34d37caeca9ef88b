/*
 * Gson-mapped show entry holding its identifiers and an optional list of seasons, each of which
 * can carry its episodes.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

data class ShowsItem(

	@SerializedName("seasons")
	val seasons: List<SeasonsItem>? = null,

	@SerializedName("ids")
	val ids: Ids? = null
)
