package com.qualalin.filmograph.model.personShows

import n9.c_2

/**
 * Each department list defaults to null, so callers must treat null apart from empty. Keys with
 * spaces or an ampersand must stay exactly as written.
 */
data class Crew(

	@field:c_2("production")
	val production: List<ProductionItem>? = null,

	@field:c_2("art")
	val art: List<ProductionItem>? = null,

	@field:c_2("crew")
	val crew: List<ProductionItem>? = null,

	@field:c_2("directing")
	val directing: List<ProductionItem>? = null,

	@field:c_2("writing")
	val writing: List<ProductionItem>? = null,

	@field:c_2("sound")
	val sound: List<ProductionItem>? = null,

	@field:c_2("camera")
	val camera: List<ProductionItem>? = null,

	@field:c_2("lighting")
	val lighting: List<ProductionItem>? = null,

	@field:c_2("editing")
	val editing: List<ProductionItem>? = null,

	@field:c_2("visual effects")
	val visualEffect: List<ProductionItem>? = null,

	@field:c_2("costume & make-up")
	val costumeMakeUp: List<ProductionItem>? = null
)
