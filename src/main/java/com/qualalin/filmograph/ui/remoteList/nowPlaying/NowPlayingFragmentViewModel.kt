/*
 * Supplies the now-playing paged movie list from RemoteListRepo and a data-state field, initially
 * Empty, that is passed to the repo.
 */
package com.qualalin.filmograph.ui.remoteList.nowPlaying

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.RemoteListRepo

import javax.inject.Inject

class NowPlayingFragmentViewModel @Inject constructor(private val remoteListRepo: RemoteListRepo) :
    ViewModel() {

    val dataState = ObservableField<DataState>(DataState.Empty)

    /**
     * Each read runs the getter, so the repo is asked for a new list every time.
     */
    val nowPlayingList: LiveData<PagedList<MovieEntity>>
        get() = remoteListRepo.getNowPlayingList(dataState)


}
