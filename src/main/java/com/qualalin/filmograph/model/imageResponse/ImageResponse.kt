/*
 * Holds a decoded JSON image listing. Gson maps each named key onto a nullable list of image
 * items, or onto the id, and any key missing from the input leaves its property null.
 */
package com.qualalin.filmograph.model.imageResponse

import com.google.gson.annotations.SerializedName

data class ImageResponse (
    @field:SerializedName("backdrops") val backdrops: List<TmdbImageItem>? = null,
    @field:SerializedName("posters") val posters: List<TmdbImageItem>? = null,
    @field:SerializedName("stills") val stills: List<TmdbImageItem>? = null,
    @field:SerializedName("profiles") val profiles: List<TmdbImageItem>? = null,
    @field:SerializedName("id") val id: Int? = null
)
