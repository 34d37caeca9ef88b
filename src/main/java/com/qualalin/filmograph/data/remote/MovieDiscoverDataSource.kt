/*
 * Pages through films from the movie service's discover endpoint, filtered by the sort order, date
 * range and genres held in the MovieDiscoverReq, with page numbers as keys. The paging library
 * first calls loadInitial, which asks for page 1, and then calls loadAfter with the key that the
 * previous page handed back. Each load sets the shared dataState to Fetching before the request,
 * and to Success, Empty or Error when the async callback returns, so a bound view can follow its
 * progress. Paging only moves forward.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieDiscover.MovieDiscoverReq
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.repo.DataState

import timber.log.Timber

/**
 * Both loads assert discoverReq.sortBy with !!, so the request must carry a sort order before any
 * page is loaded.
 */
class MovieDiscoverDataSource constructor(
    private val api : MovieService,
    private val discoverReq : MovieDiscoverReq,
    private val lang : String,
    private val dataState: ObservableField<DataState>,
): PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        // not used
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MovieEntity>) {
        dataState.set(DataState.Fetching)
        api.discoverMovie(lang, discoverReq.sortBy!!, discoverReq.startDate, discoverReq.endDate, discoverReq.genres, params.key)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    if (data.results?.isNotEmpty()!!){
                        // Next key: on page 3 of 5 it becomes 4, and on page 5 of 5 it is null,
                        // which tells the library to ask for no more pages.
                        val adjacentKey : Int? = if (data.totalPages == params.key) null else params.key + 1
                        callback.onResult(data.results, adjacentKey)
                        dataState.set(DataState.Success)
                    }else {
                        // An empty later page ends paging with a null key, but the state still
                        // reads Success rather than Empty.
                        callback.onResult(arrayListOf(), null)
                        dataState.set(DataState.Success)
                    }
                }

                override fun onFail(message: String) {
                    Timber.e(message)
                    // A failed page answers the callback with an empty list and a null key, so
                    // paging stops there.
                    callback.onResult(arrayListOf(), null)
                    dataState.set(DataState.Error(message))
                }
            }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)
        api.discoverMovie(lang, discoverReq.sortBy!!, discoverReq.startDate, discoverReq.endDate, discoverReq.genres, 1)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    if (data.results?.isNotEmpty()!!){
                        // Only a first page of exactly 20 results points on to page 2; a count
                        // such as 13 ends paging after page 1.
                        if (data.results.size == 20){
                            callback.onResult(data.results, null, 2)
                            dataState.set(DataState.Success)
                        }else{
                            callback.onResult(data.results, null, null)
                            dataState.set(DataState.Success)
                        }
                    }else {
                        // An empty page still answers the callback, so the films of an earlier
                        // filter give way.
                        callback.onResult(data.results, null, null)
                        dataState.set(DataState.Empty)
                    }
                }

                override fun onFail(message: String) {
                    Timber.e(message)
                    dataState.set(DataState.Error(message))
                }
            }))
    }
}
