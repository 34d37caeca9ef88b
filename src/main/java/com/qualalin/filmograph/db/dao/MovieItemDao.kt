/*
 * Returns one movie joined with its status flags as LiveData. Room re-emits when either joined
 * table changes.
 */
package com.qualalin.filmograph.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import com.qualalin.filmograph.db.entities.MovieItem

@Dao
interface MovieItemDao {

    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where Movie.id =:id")
    fun getMovieItem(id: Int): LiveData<MovieItem>

}
