/*
 * Contract for discover results as paged LiveData; it takes an ObservableField<DataState> with the
 * request so the load state can reach the caller.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieDiscover.MovieDiscoverReq

interface MovieDiscoverRepo {
    fun getMovieDiscoverList(movieDiscoverReq: MovieDiscoverReq, dataState: ObservableField<DataState>):
            LiveData<PagedList<MovieEntity>>
}
