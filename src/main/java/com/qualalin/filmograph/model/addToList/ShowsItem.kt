package com.qualalin.filmograph.model.addToList

import json.JsonKey

/**
 * Seasons nest episodes, so one show entry can hold several seasons.
 */
data class ShowsItem(

	@JsonKey("seasons")
	val seasons: List<SeasonsItem>? = null,

	@JsonKey("ids")
	val ids: Ids? = null
)
