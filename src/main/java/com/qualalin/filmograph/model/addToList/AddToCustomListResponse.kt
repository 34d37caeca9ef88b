/*
 * Holds the five lists Gson fills from the "movies", "seasons", "shows", "people" and "episodes"
 * keys of a JSON response, and leaves a list null when its key is missing. Equality and hashing go
 * by list contents, so two responses match only when every list holds equal elements in the same
 * order. An absent list and an empty list do not count as equal.
 */
package com.qualalin.filmograph.model.addToList

import com.google.gson.annotations.SerializedName

class AddToCustomListResponse(
        @field:SerializedName("movies") private val movies: List<MoviesItem>? = null,
        @field:SerializedName("seasons") private val seasons: List<SeasonsItem>? = null,
        @field:SerializedName("shows") private val shows: List<ShowsItem>? = null,
        @field:SerializedName("people") private val people: List<PeopleItem>? = null,
        @field:SerializedName("episodes") private val episodes: List<EpisodesItem>? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToCustomListResponse) return false

        if (movies != other.movies) return false
        if (seasons != other.seasons) return false
        if (shows != other.shows) return false
        if (people != other.people) return false
        if (episodes != other.episodes) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list adds 0, and each later field multiplies the running total by 31 before
        // adding its own hash.
        var result = movies?.hashCode() ?: 0
        result = 31 * result + (seasons?.hashCode() ?: 0)
        result = 31 * result + (shows?.hashCode() ?: 0)
        result = 31 * result + (people?.hashCode() ?: 0)
        result = 31 * result + (episodes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddToCustomListResponse(movies=$movies, seasons=$seasons, shows=$shows, people=$people, episodes=$episodes)"
    }
}
