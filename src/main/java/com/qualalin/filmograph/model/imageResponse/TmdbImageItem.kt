/*
 * Describes one image entry decoded by Gson, mapping each snake_case JSON key to a camelCase
 * property; a key absent from the input leaves its property null.
 */
package com.qualalin.filmograph.model.imageResponse

import com.google.gson.annotations.SerializedName

data class TmdbImageItem (
    @field:SerializedName("aspect_ratio") val aspectRatio: Double? = null,
    @field:SerializedName("file_path") val filePath: String? = null,
    @field:SerializedName("vote_average") val voteAverage: Double? = null,
    @field:SerializedName("width") val width: Int? = null,
    @field:SerializedName("iso_639_1") val iso6391: String? = null,
    @field:SerializedName("vote_count") val voteCount: Int? = null,
    @field:SerializedName("height") val height: Int? = null
)
