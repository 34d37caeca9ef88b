/*
 * Holds one OMDb detail response as Gson deserializes it, mapping each capitalized JSON key onto a
 * nullable property that stays null when the key is absent. Two computed properties turn raw
 * fields into display strings and are recomputed on every read, never returning null.
 * metascoreValue removes every "N/A" substring from the metascore, so "N/A" becomes "" and a null
 * metascore also gives "". rottenTomatoesValue searches the nested list of RatingsItem entries.
 */
package com.qualalin.filmograph.model.omdbDetail

import com.google.gson.annotations.SerializedName

/**
 * Model for OMDb API detail response
 */
data class OmdbDetail(
    @field:SerializedName("Metascore") val metascore: String?=null,
    @field:SerializedName("BoxOffice") val boxOffice: String?=null,
    @field:SerializedName("Website") val website: String?=null,
    @field:SerializedName("imdbRating") val imdbRating: String?=null,
    @field:SerializedName("imdbVotes") val imdbVotes: String?=null,
    @field:SerializedName("Ratings") val ratings: List<RatingsItem?>?=null,
    @field:SerializedName("Runtime") val runtime: String?=null,
    @field:SerializedName("Language") val language: String?=null,
    @field:SerializedName("Rated") val rated: String?=null,
    @field:SerializedName("Production") val production: String?=null,
    @field:SerializedName("Released") val released: String?=null,
    @field:SerializedName("imdbID") val imdbID: String?=null,
    @field:SerializedName("Plot") val plot: String?=null,
    @field:SerializedName("Director") val director: String?=null,
    @field:SerializedName("Title") val title: String?=null,
    @field:SerializedName("Actors") val actors: String?=null,
    @field:SerializedName("Response") val response: String?=null,
    @field:SerializedName("Type") val type: String?=null,
    @field:SerializedName("Awards") val awards: String?=null,
    @field:SerializedName("DVD") val dVD: String?=null,
    @field:SerializedName("Year") val year: String?=null,
    @field:SerializedName("Poster") val poster: String?=null,
    @field:SerializedName("Country") val country: String?=null,
    @field:SerializedName("Genre") val genre: String?=null,
    @field:SerializedName("Writer") val writer: String?=null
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
            // Takes the first entry whose source exactly equals "Rotten Tomatoes", skipping null
            // entries. A null list, no match, or a match with a null value all give "". For
            // example, [{"Source":"Rotten Tomatoes","Value":"91%"}] gives "91%".
            it?.source == "Rotten Tomatoes"
        }?.value ?: ""
}
