/*
 * A Room DAO with a single insert for MovieListItem, replacing any stored row whose key conflicts.
 */
package com.qualalin.filmograph.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import com.qualalin.filmograph.model.movieListResponse.MovieListItem

@Dao
interface MovieListItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(movieListItem: MovieListItem)

}
