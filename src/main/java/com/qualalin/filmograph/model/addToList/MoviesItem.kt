/*
 * Gson-mapped movie entry that carries only its identifiers, nested as an Ids object.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

data class MoviesItem(

	@SerializedName("ids")
	val ids: Ids? = null
)
