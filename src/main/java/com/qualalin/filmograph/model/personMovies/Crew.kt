package com.qualalin.filmograph.model.personMovies

import json.JsonKey

/**
 * JsonKey values must match the response keys exactly, spaces and "&" included, while property
 * names differ; renaming a property is fine, changing a key is not. Every department list may be
 * null.
 */
data class Crew(
    @JsonKey("production")
    val production: List<ProductionItem>? = null,
    @JsonKey("art")
    val art: List<ProductionItem>? = null,
    @JsonKey("crew")
    val crew: List<ProductionItem>? = null,
    @JsonKey("directing")
    val directing: List<ProductionItem>? = null,
    @JsonKey("writing")
    val writing: List<ProductionItem>? = null,
    @JsonKey("sound")
    val sound: List<ProductionItem>? = null,
    @JsonKey("camera")
    val camera: List<ProductionItem>? = null,
    @JsonKey("lighting")
    val lighting:  List<ProductionItem>? = null,
    @JsonKey("editing")
    val editing:  List<ProductionItem>? = null,
    @JsonKey("visual effects")
    val visualEffect: List<ProductionItem>? = null,
    @JsonKey("costume & make-up")
    val costumeMakeUp: List<ProductionItem>? = null
)
