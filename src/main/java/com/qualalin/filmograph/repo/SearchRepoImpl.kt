/*
 * Builds paged person and movie searches over MovieService with pages of 10 items and no
 * placeholders. Each source comes from a factory that LivePagedListBuilder calls on the first load
 * and again after each invalidation.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config

import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.remote.MovieSearchDataSource
import com.qualalin.filmograph.data.remote.PersonSearchDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.personListResponse.PersonListItem

import javax.inject.Inject

class SearchRepoImpl @Inject constructor(private val api: MovieService, private val prefRepo: PrefRepo) : SearchRepo {
    override fun gerPersonSearchList(query: String, dataState: ObservableField<DataState>): LiveData<PagedList<PersonListItem>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, PersonListItem>() {
            // The factory captures the query, so every source it creates repeats the same search
            // and a different query needs a new call, while the language key is re-read each time
            // create() runs.
            override fun create(): DataSource<Int, PersonListItem> {
                return PersonSearchDataSource(api, prefRepo.getLangKey(), query, dataState)
            }
        }, Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()).build()
    }

    /**
     * Mirrors the person search but builds a MovieSearchDataSource instead.
     */
    override fun getMovieSearchList(query: String, dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return MovieSearchDataSource(api, prefRepo.getLangKey(), query, dataState)
            }
        }, Config.Builder().setPageSize(10).setEnablePlaceholders(false).build()).build()
    }
}
