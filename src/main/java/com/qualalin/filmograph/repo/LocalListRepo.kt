/*
 * Contract for locally stored movie lists: three paged LiveData streams, a map from Int keys to
 * movie lists, and removal of selected movies by list type.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity

interface LocalListRepo {
    fun deleteSelectedList(list: List<MovieEntity>, listType: Int)
    fun getFavoriteMovies(): LiveData<PagedList<MovieEntity>>
    fun getLocalListMap(): Map<Int, List<MovieEntity>>
    fun getToWatchMovies(): LiveData<PagedList<MovieEntity>>
    fun getWatchedMovies(): LiveData<PagedList<MovieEntity>>
}
