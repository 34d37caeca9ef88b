/*
 * Maps a JSON object keyed by the strings "1" through "10" onto ten count properties, one per key.
 */
package com.qualalin.filmograph.model.traktRating

import com.google.gson.annotations.SerializedName

data class Distribution(

	@field:SerializedName("1")
	val ratingCountFor1: Int? = null,

	@field:SerializedName("2")
	val ratingCountFor2: Int? = null,

	@field:SerializedName("3")
	val ratingCountFor3: Int? = null,

	@field:SerializedName("4")
	val ratingCountFor4: Int? = null,

	@field:SerializedName("5")
	val ratingCountFor5: Int? = null,

	@field:SerializedName("6")
	val ratingCountFor6: Int? = null,

	@field:SerializedName("7")
	val ratingCountFor7: Int? = null,

	@field:SerializedName("8")
	val ratingCountFor8: Int? = null,

	@field:SerializedName("9")
	val ratingCountFor9: Int? = null,

	@field:SerializedName("10")
	val ratingCountFor10: Int? = null
)
