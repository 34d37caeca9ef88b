package com.qualalin.filmograph.model.omdbDetail

import n9.c_2

/**
 * Model for OMDb API detail response
 */
data class OmdbDetail(
    @field:c_2("Metascore") val metascore: String?=null,
    @field:c_2("BoxOffice") val boxOffice: String?=null,
    @field:c_2("Website") val website: String?=null,
    @field:c_2("imdbRating") val imdbRating: String?=null,
    @field:c_2("imdbVotes") val imdbVotes: String?=null,
    @field:c_2("Ratings") val ratings: List<RatingsItem?>?=null,
    @field:c_2("Runtime") val runtime: String?=null,
    @field:c_2("Language") val language: String?=null,
    @field:c_2("Rated") val rated: String?=null,
    @field:c_2("Production") val production: String?=null,
    @field:c_2("Released") val released: String?=null,
    @field:c_2("imdbID") val imdbID: String?=null,
    @field:c_2("Plot") val plot: String?=null,
    @field:c_2("Director") val director: String?=null,
    @field:c_2("Title") val title: String?=null,
    @field:c_2("Actors") val actors: String?=null,
    @field:c_2("Response") val response: String?=null,
    @field:c_2("Type") val type: String?=null,
    @field:c_2("Awards") val awards: String?=null,
    @field:c_2("DVD") val dVD: String?=null,
    @field:c_2("Year") val year: String?=null,
    @field:c_2("Poster") val poster: String?=null,
    @field:c_2("Country") val country: String?=null,
    @field:c_2("Genre") val genre: String?=null,
    @field:c_2("Writer") val writer: String?=null
) {
    /**
     * Get metascore as cleaned string (removes N/A)
     */
    val metascoreValue: String
        get() = metascore?.replace("N/A", "") ?: ""

    /**
     * Get Rotten Tomatoes rating from Ratings array
     */
    val rottenTomatoesValue: String
        get() = ratings?.firstOrNull {
            // Match is exact and case-sensitive, and null items never match. The first matching
            // entry wins. An empty string comes back when the list is null, nothing matches, or
            // the match has a null value, so callers never need a null check. The value is
            // returned as given, without the "N/A" stripping that metascoreValue applies.
            it?.source == "Rotten Tomatoes"
        }?.value ?: ""
}
