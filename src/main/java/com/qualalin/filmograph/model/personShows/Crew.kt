/*
 * Groups a person's crew credits by department, each department a nullable list of ProductionItem
 * read by Gson from the key in its annotation.
 */
package com.qualalin.filmograph.model.personShows

import com.google.gson.annotations.SerializedName

/**
 * Every list defaults to null, so a department missing from the JSON reads as null, not empty. Two
 * keys contain a space or an ampersand, which only the explicit SerializedName names can map.
 */
data class Crew(

	@field:SerializedName("production")
	val production: List<ProductionItem>? = null,

	@field:SerializedName("art")
	val art: List<ProductionItem>? = null,

	@field:SerializedName("crew")
	val crew: List<ProductionItem>? = null,

	@field:SerializedName("directing")
	val directing: List<ProductionItem>? = null,

	@field:SerializedName("writing")
	val writing: List<ProductionItem>? = null,

	@field:SerializedName("sound")
	val sound: List<ProductionItem>? = null,

	@field:SerializedName("camera")
	val camera: List<ProductionItem>? = null,

	@field:SerializedName("lighting")
	val lighting: List<ProductionItem>? = null,

	@field:SerializedName("editing")
	val editing: List<ProductionItem>? = null,

	@field:SerializedName("visual effects")
	val visualEffect: List<ProductionItem>? = null,

	@field:SerializedName("costume & make-up")
	val costumeMakeUp: List<ProductionItem>? = null
)
