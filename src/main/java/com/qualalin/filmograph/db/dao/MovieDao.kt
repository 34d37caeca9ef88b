/*
 * Stores movies and reads the ones flagged in MovieStatus, joined on the shared id. Each flag
 * (favorite, to-watch, watched) has two readers. One is a paging DataSource.Factory for paged
 * lists. The other is a plain List loaded in one blocking read.
 */
package com.qualalin.filmograph.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.MovieEntity

@Dao
interface MovieDao {

    /**
     * REPLACE overwrites a stored movie with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMovie(movie: MovieEntity)

    @Query("Select * from Movie where id=:id")
    fun getMovie(id: Int): MovieEntity

    /**
     * INNER JOIN leaves out any movie without a MovieStatus row, so a movie appears only once a
     * status row with its id exists and the flag is 1.
     */
    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isFavorite = 1")
    fun getFavoriteMovies(): DataSource.Factory<Int, MovieEntity>

    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isToWatch = 1")
    fun getToWatchMovies(): DataSource.Factory<Int, MovieEntity>

    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isWatched = 1")
    fun getWatchedMovies(): DataSource.Factory<Int, MovieEntity>

    /**
     * Same filter as getFavoriteMovies, but the whole result is loaded at once, so run it off the
     * main thread.
     */
    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isFavorite = 1")
    fun getFavoriteMovieList(): List<MovieEntity>

    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isToWatch = 1")
    fun getToWatchMovieList(): List<MovieEntity>

    @Query("SELECT * FROM Movie INNER JOIN MovieStatus ON Movie.id = MovieStatus.id where MovieStatus.isWatched = 1")
    fun getWatchedMovieList(): List<MovieEntity>

}
