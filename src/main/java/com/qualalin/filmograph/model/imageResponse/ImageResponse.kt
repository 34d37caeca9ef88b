package com.qualalin.filmograph.model.imageResponse

import n9.c_2

/**
 * Every field defaults to null, so callers must null-check each list.
 */
data class ImageResponse (
    @field:c_2("backdrops") val backdrops: List<TmdbImageItem>? = null,
    @field:c_2("posters") val posters: List<TmdbImageItem>? = null,
    @field:c_2("stills") val stills: List<TmdbImageItem>? = null,
    @field:c_2("profiles") val profiles: List<TmdbImageItem>? = null,
    @field:c_2("id") val id: Int? = null
)
