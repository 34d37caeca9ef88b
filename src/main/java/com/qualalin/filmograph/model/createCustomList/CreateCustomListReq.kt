package com.qualalin.filmograph.model.createCustomList

import com.google.gson.annotations.SerializedName

/**
 * Gson writes langCode and countryCode under the JSON keys iso_639_1 and iso_3166_1.
 */
data class CreateCustomListReq(
    @SerializedName("name")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("iso_639_1")
    val langCode: String? = null,
    @SerializedName("iso_3166_1")
    val countryCode: String? = null,
    @SerializedName("public")
    val isPublic: Boolean? = false,
)
