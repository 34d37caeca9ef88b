package com.qualalin.filmograph.utils.image

/**
 * TMDB's image base address and the widths it serves posters and backdrops in (its configuration
 * answer), smallest first.
 */
object TmdbImageSizes {
    const val baseImageUrl = "https://image.tmdb.org/t/p/"
    val posterSizes = arrayOf("w92", "w154", "w185", "w342", "w500", "w780", "original")
    val backdropSizes = arrayOf("w300", "w780", "w1280", "original")
}
