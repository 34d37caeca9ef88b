package com.qualalin.filmograph.model.personMovies

import com.google.gson.annotations.SerializedName

/**
 * SerializedName values must match the response keys exactly, spaces and "&" included, while property
 * names differ; renaming a property is fine, changing a key is not. Every department list may be
 * null.
 */
data class Crew(
    @SerializedName("production")
    val production: List<ProductionItem>? = null,
    @SerializedName("art")
    val art: List<ProductionItem>? = null,
    @SerializedName("crew")
    val crew: List<ProductionItem>? = null,
    @SerializedName("directing")
    val directing: List<ProductionItem>? = null,
    @SerializedName("writing")
    val writing: List<ProductionItem>? = null,
    @SerializedName("sound")
    val sound: List<ProductionItem>? = null,
    @SerializedName("camera")
    val camera: List<ProductionItem>? = null,
    @SerializedName("lighting")
    val lighting:  List<ProductionItem>? = null,
    @SerializedName("editing")
    val editing:  List<ProductionItem>? = null,
    @SerializedName("visual effects")
    val visualEffect: List<ProductionItem>? = null,
    @SerializedName("costume & make-up")
    val costumeMakeUp: List<ProductionItem>? = null
)
