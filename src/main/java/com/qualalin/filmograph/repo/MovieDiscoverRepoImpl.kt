/*
 * Builds a paged discover stream: a factory creates a MovieDiscoverDataSource from the request,
 * the current language key and the shared state field, and LivePagedListBuilder turns it into
 * LiveData.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.remote.MovieDiscoverDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieDiscover.MovieDiscoverReq

import javax.inject.Inject

class MovieDiscoverRepoImpl @Inject constructor(private val api: MovieService, private val prefRepo: PrefRepo) :
    MovieDiscoverRepo {
    override fun getMovieDiscoverList(movieDiscoverReq: MovieDiscoverReq, dataState: ObservableField<DataState>):
            LiveData<PagedList<MovieEntity>> {
        // The request is captured once, so a source rebuilt after invalidation reuses the same
        // filters while the language key is read again.
        val factory = object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return MovieDiscoverDataSource(api, movieDiscoverReq, prefRepo.getLangKey(), dataState)
            }
        }

        // Pages hold 10 items, with an initial load hint of three pages, 30 items, and with no
        // placeholders the list grows only as pages load.
        return LivePagedListBuilder<Int, MovieEntity>(
            factory,
            PagedList
                .Config
                .Builder()
                .setPageSize(10)
                .setEnablePlaceholders(false)
                .build()
        ).build()
    }
}
