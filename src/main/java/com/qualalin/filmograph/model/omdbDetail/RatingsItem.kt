/*
 * One OMDb Ratings entry, pairing a rating source with its value string.
 */
package com.qualalin.filmograph.model.omdbDetail

import com.google.gson.annotations.SerializedName

data class RatingsItem(
	@field:SerializedName("Value") val value: String?=null,
	@field:SerializedName("Source") val source: String?=null
)
