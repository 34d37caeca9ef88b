/*
 * Gson-mapped person entry that pairs an optional name with its nested Ids identifiers.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

data class PeopleItem(

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("ids")
	val ids: Ids? = null
)
