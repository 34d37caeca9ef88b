/*
 * Holds the columns of an embedded MovieEntity plus MovieStatus's three flags, matched by column
 * name.
 */
package com.qualalin.filmograph.db.entities

import androidx.room.Embedded

data class MovieItem(
    @Embedded
    var movie: MovieEntity? = MovieEntity(),
    var isFavorite: Boolean? = false,
    var isWatched: Boolean? = false,
    var isToWatch: Boolean? = false
)
