package com.qualalin.filmograph.model.imageResponse

import n9.c_2

/**
 * Every field defaults to null; filePath, width and height may each be absent.
 */
data class TmdbImageItem (
    @field:c_2("aspect_ratio") val aspectRatio: Double? = null,
    @field:c_2("file_path") val filePath: String? = null,
    @field:c_2("vote_average") val voteAverage: Double? = null,
    @field:c_2("width") val width: Int? = null,
    @field:c_2("iso_639_1") val iso6391: String? = null,
    @field:c_2("vote_count") val voteCount: Int? = null,
    @field:c_2("height") val height: Int? = null
)
