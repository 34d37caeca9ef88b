/*
 * Holds the current movie search list and data state. Each search replaces movieList with fresh
 * LiveData from SearchRepo, which is given dataState to report progress.
 */
package com.qualalin.filmograph.ui.search.movie

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.SearchRepo
import javax.inject.Inject

class MovieSearchViewModel @Inject constructor(private val searchRepo: SearchRepo) : ViewModel() {
    var movieList: LiveData<PagedList<MovieEntity>>? = null
    var dataState: ObservableField<DataState> = ObservableField(DataState.Empty)

    fun search(query: String) {
        // The old LiveData is simply replaced, so callers must observe the new value again.
        movieList = searchRepo.getMovieSearchList(query, dataState)
    }
}
