/*
 * Supplies the upcoming-movies paged list from RemoteListRepo. It passes dataState along so the
 * repo can report load state into a field that the bound layout observes.
 */
package com.qualalin.filmograph.ui.remoteList.upcoming

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.RemoteListRepo
import javax.inject.Inject

class UpcomingFragmentViewModel @Inject constructor(private val remoteListRepo: RemoteListRepo) : ViewModel() {

    val dataState = ObservableField<DataState>(DataState.Empty)

    // get The LiveData Object
    fun getUpcomingList(): LiveData<PagedList<MovieEntity>> = remoteListRepo.getUpcomingList(dataState)
}
