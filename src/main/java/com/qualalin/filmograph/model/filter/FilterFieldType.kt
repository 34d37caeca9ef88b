package com.qualalin.filmograph.model.filter

import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.TraktType.Episode
import com.qualalin.filmograph.utils.TraktType.Movie
import com.qualalin.filmograph.utils.TraktType.Person

/**
 * A filter's kind. key is its Trakt query parameter (FilterItem.getRequestValues) and its name in a
 * search deep link (FilterItem.fromDeeplink); notVisibleIn lists the Trakt types whose search has
 * no such filter: a person search takes only a query, and networks and show status are for shows.
 */
enum class FilterFieldType(val key: String, val notVisibleIn: List<TraktType> = emptyList()) {
    QUERY("query"),
    TRAKT_TYPE("type"),
    LISTS("lists", listOf(Person, Episode)),
    GENRE("genres", listOf(Person)),
    YEAR("years", listOf(Person)),
    RATING("ratings", listOf(Person)),
    DURATION("runtimes", listOf(Person)),
    LANGUAGE("languages", listOf(Person)),
    COUNTRY("countries", listOf(Person)),
    STUDIO("studios", listOf(Person)),
    NETWORK("network_ids", listOf(Movie, Person)),
    SHOW_STATUS("status", listOf(Movie, Person)),
}
