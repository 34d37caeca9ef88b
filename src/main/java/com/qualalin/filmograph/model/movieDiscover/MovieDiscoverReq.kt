package com.qualalin.filmograph.model.movieDiscover

/**
 * The discover filter: a year range, a TMDB sort key and genre ids, sent as discover/movie's
 * release_date.gte/lte and with_genres.
 */
data class MovieDiscoverReq(
    var startReleaseDate: String? = null,
    var endReleaseDate: String? = null,
    var sortBy: String? = null,
    var genreList: List<String>? = null
) {
    /**
     * The first day of the start year.
     */
    val startDate: String
        get() = startReleaseDate?.let { "$it-01-01" } ?: ""

    /**
     * The last day of the end year.
     */
    val endDate: String
        get() = endReleaseDate?.let { "$it-12-31" } ?: ""

    /**
     * Genre ids joined by commas: a movie must have all of them.
     */
    val genres: String
        get() = genreList?.joinToString(",") ?: ""
}
