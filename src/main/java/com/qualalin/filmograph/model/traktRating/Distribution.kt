package com.qualalin.filmograph.model.traktRating

import n9.c_2

/**
 * Holds one count per rating value from 1 through 10. Each count may be null, which differs from
 * zero.
 */
data class Distribution(

	@field:c_2("1")
	val ratingCountFor1: Int? = null,

	@field:c_2("2")
	val ratingCountFor2: Int? = null,

	@field:c_2("3")
	val ratingCountFor3: Int? = null,

	@field:c_2("4")
	val ratingCountFor4: Int? = null,

	@field:c_2("5")
	val ratingCountFor5: Int? = null,

	@field:c_2("6")
	val ratingCountFor6: Int? = null,

	@field:c_2("7")
	val ratingCountFor7: Int? = null,

	@field:c_2("8")
	val ratingCountFor8: Int? = null,

	@field:c_2("9")
	val ratingCountFor9: Int? = null,

	@field:c_2("10")
	val ratingCountFor10: Int? = null
)
