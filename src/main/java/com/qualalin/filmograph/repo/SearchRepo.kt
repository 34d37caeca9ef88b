/*
 * Declares paged searches for people and movies by query text, each reporting progress through the
 * caller's DataState field and returning LiveData of a PagedList.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personListResponse.PersonListItem

interface SearchRepo {
    fun gerPersonSearchList(
        query: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<PersonListItem>>

    fun getMovieSearchList(
        query: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>>
}
