/*
 * Backs the user's three local movie lists (favorites, to watch, watched) with queries on
 * TmdbDatabase. The three getters wrap a DAO query in a LivePagedListBuilder using pages of 10
 * with placeholders off, so observers receive paged LiveData. Deletion clears one status flag per
 * movie rather than removing rows. The list map gathers all three lists in one blocking call.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.qualalin.filmograph.db.TmdbDatabase
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class LocalListRepoImpl @Inject constructor(private val db: TmdbDatabase) : LocalListRepo {

    /**
     * Each call builds a new LiveData from the DAO's factory, and the other two getters repeat
     * this exact paging config.
     */
    override fun getFavoriteMovies(): LiveData<PagedList<MovieEntity>> {
        val movies = db.movieDao().getFavoriteMovies()
        val data = LivePagedListBuilder(
            movies,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
        return data
    }

    override fun getToWatchMovies(): LiveData<PagedList<MovieEntity>> {
        val movies = db.movieDao().getToWatchMovies()
        val data = LivePagedListBuilder(
            movies,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
        return data
    }

    override fun getWatchedMovies(): LiveData<PagedList<MovieEntity>> {
        val movies = db.movieDao().getWatchedMovies()
        val data = LivePagedListBuilder(
            movies,
            PagedList.Config.Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
        return data
    }

    // List types: 1 = favorites, 2 = to watch, 3 = watched
    override fun deleteSelectedList(list: List<MovieEntity>, listType: Int) {
        // A listType outside 1 to 3 matches no branch, so nothing happens. A movie with a null id
        // is skipped by the let. Each movie gets its own launchAsync call.
        when (listType) {
            1 -> list.forEach { movieEntity ->
                launchAsync { async { movieEntity.id?.toInt()?.let { db.movieStatusDao().updateFavorite(it, false) } } }
            }
            2 -> list.forEach { movieEntity ->
                launchAsync { async { movieEntity.id?.toInt()?.let { db.movieStatusDao().updateWatchLater(it, false) } } }
            }
            3 -> list.forEach { movieEntity ->
                launchAsync { async { movieEntity.id?.toInt()?.let { db.movieStatusDao().updateWatched(it, false) } } }
            }
        }
    }

    override fun getLocalListMap(): Map<Int, List<MovieEntity>> =
        HashMap<Int, List<MovieEntity>>().apply {
            // All three queries are started before any is awaited, and runBlocking holds the
            // calling thread until every one has returned.
            runBlocking {
                val favList = async { db.movieDao().getFavoriteMovieList() }
                val toWatchList = async { db.movieDao().getToWatchMovieList() }
                val watchedList = async { db.movieDao().getWatchedMovieList() }
                runBlocking {
                    // Keys use the same numbering as deleteSelectedList's listType, so key 2 holds
                    // the to-watch list.
                    put(1, favList.await())
                    put(2, toWatchList.await())
                    put(3, watchedList.await())
                }
            }
        }
}
