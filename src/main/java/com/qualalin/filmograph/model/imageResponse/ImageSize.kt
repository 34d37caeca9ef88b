/*
 * Pairs a string key with an integer value; both have defaults, so it can be built without
 * arguments.
 */
package com.qualalin.filmograph.model.imageResponse

data class ImageSize(
    val key: String = "",
    val value: Int = 0
)
