package com.qualalin.filmograph.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The user's own flags for a movie, keyed by its TMDB id.
 */
@Entity(tableName = "MovieStatus")
data class MovieStatusEntity(
    @PrimaryKey
    var id: Int? = null,
    var isFavorite: Boolean? = false,
    var isWatched: Boolean? = false,
    var isToWatch: Boolean? = false
)
