/*
 * Pages through film search results for a query string in one language, with page numbers as keys.
 * loadInitial fetches page 1 and works out whether page 2 should follow, then loadAfter fetches
 * each key it is given. Both set the shared dataState to Fetching, and then to Success, Empty or
 * Error, as the async call completes. Paging only moves forward.
 */
package com.qualalin.filmograph.data.remote

import android.annotation.SuppressLint

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.repo.DataState

import timber.log.Timber

class MovieSearchDataSource constructor(
    private val api : MovieService,
    private val lang : String,
    private val query: String,
    private val dataState: ObservableField<DataState>
): PageKeyedDataSource<Int, MovieEntity>() {
    private val mLoadingEntityList: List<MovieEntity> = ArrayList()

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        // not used
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MovieEntity>) {
        dataState.set(DataState.Fetching)
        api.searchMovie(lang, params.key, query)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    // On page 2 of 4 the next key is 3, and on page 4 of 4 it is null, which ends
                    // paging.
                    val adjacentKey : Int? = if (data.totalPages == params.key) null else params.key + 1
                        // When results are null the callback is not called, yet the state is still
                        // set to Success.
                        data.results?.let { callback.onResult(it, adjacentKey) }
                        dataState.set(DataState.Success)
                }
                override fun onFail(message: String) {
                    Timber.e(message)
                    // On failure the callback is left unanswered and only the Error state carries
                    // the message.
                    dataState.set(DataState.Error(message))
                }
            }))
    }
    @SuppressLint("CheckResult")
    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)
        api.searchMovie(lang, 1, query)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    if (data.results?.isNotEmpty()!!){
                        // A first page of 20 or more results points on to page 2; one with 7
                        // results ends paging at page 1.
                        if (data.results.size >= 20){
                            callback.onResult(data.results, null, 2)
                            dataState.set(DataState.Success)
                        }else{
                            callback.onResult(data.results, null, null)
                            dataState.set(DataState.Success)
                        }
                    }else {
                        // An empty page still answers the callback, so the list of an earlier query
                        // gives way; the Empty state signals that there are no matches.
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
