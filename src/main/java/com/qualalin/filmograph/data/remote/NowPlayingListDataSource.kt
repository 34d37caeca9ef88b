/*
 * Pages through the films now playing in a region, in one language, with page numbers as keys.
 * loadInitial fetches page 1 and decides from its size whether page 2 follows, and loadAfter
 * fetches each later key. Every load marks the shared dataState as Fetching, and then as Success,
 * Empty or Error when the response arrives, so observers see each request's outcome. Paging only
 * moves forward.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.repo.DataState

import timber.log.Timber

class NowPlayingListDataSource constructor(
    private val api : MovieService,
    private val lang : String,
    private val region : String,
    private val dataState: ObservableField<DataState>
): PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        // not used
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MovieEntity>) {
        dataState.set(DataState.Fetching)
        api.getNowPlayingList(region, lang, params.key)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    // Same key rule as the other sources: the key is null when the current page
                    // equals totalPages (such as page 6 of 6), otherwise it is page plus one.
                    val adjacentKey : Int? = if (data.totalPages == params.key) null else params.key + 1
                        // Null results skip the callback, while the state is still set to Success.
                        data.results?.let { callback.onResult(it, adjacentKey) }
                        dataState.set(DataState.Success)
                }
                override fun onFail(message: String) {
                    Timber.e(message)
                    // On failure the callback is not answered and only the Error state records the
                    // message.
                    dataState.set(DataState.Error(message))
                }
            }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)
        api.getNowPlayingList(region, lang, 1)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onSuccess(data: MovieListResponse) {
                    if (data.results?.isNotEmpty()!!){
                        // At least 20 results on page 1 means more may follow, so the next key is
                        // 2; fewer ends paging.
                        if (data.results!!.size >= 20){
                            callback.onResult(data.results!!, null, 2)
                            dataState.set(DataState.Success)
                        }else{
                            callback.onResult(data.results!!, null, null)
                            dataState.set(DataState.Success)
                        }
                    }else {
                        // An empty first page ends paging and sets the Empty state.
                        callback.onResult(ArrayList(), null, null)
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
