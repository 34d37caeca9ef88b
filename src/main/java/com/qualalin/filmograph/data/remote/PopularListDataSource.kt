/*
 * Pages popular movies for a region and language into the Paging library as MovieEntity items,
 * fetching forward only. Page 1 loads first, and each later page uses the key returned by the
 * previous load until that key equals totalPages. Every request sets dataState to Fetching, then
 * to Success, Empty or Error.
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

class PopularListDataSource(
        private val api: MovieService,
        private val lang: String,
        private val region: String,
        private val dataState: ObservableField<DataState>) : PageKeyedDataSource<Int, MovieEntity>() {

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, MovieEntity>) {
        dataState.set(DataState.Fetching)

        api.getPopularList(region, lang, params.key).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {

            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(msg = message))
            }

            override fun onSuccess(data: MovieListResponse) {
                // Example: with totalPages 5, key 4 asks next for page 5, while key 5 yields a
                // null key and no further loads.
                val nextKey = if ( data.totalPages == params.key ) null else params.key+1

                data.results?.let { callback.onResult(it,nextKey) }
                dataState.set(DataState.Success)
            }

        }))
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, MovieEntity>) {
        dataState.set(DataState.Fetching)
        api.getPopularList(region, lang, 1).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(msg = message) )
            }

            override fun onSuccess(data: MovieListResponse) {

                if (data.results?.isNotEmpty()!!){
                    if (data.results!!.size >= 20)
                        // Fewer than 20 results on page 1 pass a null next key, so loadAfter is
                        // never called.
                        callback.onResult(data.results!!, null, 2)
                    else
                        callback.onResult(data.results!!, null, null)

                    dataState.set(DataState.Success)
                }
                else {
                    // An empty first page still answers the callback, with a fresh empty list,
                    // while dataState becomes Empty.
                    callback.onResult(ArrayList(), null, null)
                    dataState.set(DataState.Empty)
                }
            }

        }))
    }


    /**
     * Previous keys are always null here, so the Paging library never asks for earlier pages.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, MovieEntity>) {

    }
}
