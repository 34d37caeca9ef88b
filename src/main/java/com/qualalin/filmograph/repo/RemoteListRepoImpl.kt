/*
 * Builds four paged movie lists over MovieService, each backed by its own data source class and
 * the same paging setup: pages of 20 items with placeholders disabled. Each method wraps a
 * DataSource.Factory in a LivePagedListBuilder, and the returned LiveData emits a new PagedList
 * whenever the factory creates a fresh source. The caller's DataState field is handed to every
 * source the factory creates, so all loads for one list report into the same field.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.paging.PagedList.Config

import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.remote.MostVotedListDataSource
import com.qualalin.filmograph.data.remote.NowPlayingListDataSource
import com.qualalin.filmograph.data.remote.PopularListDataSource
import com.qualalin.filmograph.data.remote.UpcomingListDataSource
import com.qualalin.filmograph.db.entities.MovieEntity

import javax.inject.Inject

class RemoteListRepoImpl @Inject constructor(private val api: MovieService, private val prefRepo: PrefRepo) : RemoteListRepo {

    override fun getPopularList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, MovieEntity>() {
            // create() runs for the first load and again after each invalidation, so the language
            // and region keys are re-read from PrefRepo at those points; a change in preferences
            // takes effect once the current source is invalidated.
            override fun create(): DataSource<Int, MovieEntity> {
                return PopularListDataSource(api, prefRepo.getLangKey(),prefRepo.getRegionKey(), dataState)
            }
        }, Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build()
    }

    override fun getNowPlayingList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return NowPlayingListDataSource(api, prefRepo.getLangKey(),prefRepo.getRegionKey(), dataState)
            }
        }, Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build()
    }

    /**
     * Uses the same factory pattern as getPopularList; only the data source class differs.
     */
    override fun getMostVotedList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return MostVotedListDataSource(api, prefRepo.getLangKey(),prefRepo.getRegionKey(), dataState)
            }
        }, Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build()
    }

    override fun getUpcomingList(dataState: ObservableField<DataState>): LiveData<PagedList<MovieEntity>> {
        return LivePagedListBuilder(object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return UpcomingListDataSource(api, prefRepo.getLangKey(),prefRepo.getRegionKey(), dataState)
            }
        }, Config.Builder().setPageSize(20).setEnablePlaceholders(false).build()).build()
    }
}
