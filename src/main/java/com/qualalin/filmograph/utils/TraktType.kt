/*
 * Enumerates item kinds with a numeric id, a singular key and a plural apiKey. List, Ad, Stats and
 * None have no label resource, so nameId stays 0.
 */
package com.qualalin.filmograph.utils

import com.qualalin.filmograph.R

enum class TraktType(val id: Int, val key: String, val apiKey: String, val nameId: Int = 0) {
    Movie(1, "movie", "movies", R.string.movie),
    Show(2, "show", "shows", R.string.show),
    Person(5, "person", "persons", R.string.person),
    Episode(3, "episode", "episodes", R.string.episode),
    Season(4, "season", "seasons", R.string.season),
    List(6, "list", "lists"),
    Ad(999, "ad", "ad"),
    Stats(998, "stats", "stats"),
    None(-1, "", ""),
}
