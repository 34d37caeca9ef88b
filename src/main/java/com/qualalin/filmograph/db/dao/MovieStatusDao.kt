/*
 * Manages the per-movie status row and its three flags. A whole row can be inserted, or one flag
 * set at a time by movie id. The row can be read once or observed as LiveData.
 */
package com.qualalin.filmograph.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.MovieStatusEntity

@Dao
interface MovieStatusDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(movieStatus: MovieStatusEntity)

    /**
     * An UPDATE changes nothing when no row has this id, so insert must run first for the flag to
     * be saved.
     */
    @Query("UPDATE MovieStatus SET isFavorite = :isFavorite WHERE id =:id")
    fun updateFavorite(id: Int, isFavorite: Boolean): Unit

    @Query("UPDATE MovieStatus SET isWatched = :isWatched WHERE id =:id")
    fun updateWatched(id: Int, isWatched: Boolean): Unit

    @Query("UPDATE MovieStatus SET isToWatch = :isToWatch WHERE id =:id")
    fun updateWatchLater(id: Int, isToWatch: Boolean): Unit

    @Query("Select * from MovieStatus where id=:id")
    fun getLiveMovieStatus(id: Int): LiveData<MovieStatusEntity>

    @Query("Select * from MovieStatus where id=:id")
    fun getMovieStatus(id: Int): MovieStatusEntity

}
