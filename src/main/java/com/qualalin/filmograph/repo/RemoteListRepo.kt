/*
 * Declares four movie-list feeds, each returned as LiveData of paged MovieEntity items, with
 * loading progress reported through a DataState field that the caller supplies.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity

interface RemoteListRepo {
    fun getPopularList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun getNowPlayingList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun getMostVotedList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
    fun getUpcomingList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>>
}
