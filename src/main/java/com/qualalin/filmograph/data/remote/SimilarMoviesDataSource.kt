/*
 * Pages through the movies similar to one movie, fetched with MovieService.getSimilarMovies for
 * movieID in the given language. loadInitial requests page 1 and picks the next key from how many
 * results came back. loadAfter requests the key it was handed and derives the next one from
 * totalPages. Both report their outcome through the shared dataState field that the owner
 * observes.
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

class SimilarMoviesDataSource(
    private val api: MovieService,
    private val movieID: Int, private val lang: String, private val dataState: ObservableField<DataState>
) : PageKeyedDataSource<Int, MovieEntity>() {

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {

        api.getSimilarMovies(
            movieID,
            lang,
            params.key
        ).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
            override fun onSuccess(data: MovieListResponse) {
                val list = data.results!!
                var key: Int? = null

                if (list.isNotEmpty()) {
                    // With totalPages 5, key 5 leaves the key null and paging stops, while key 2
                    // gives 3.
                    if (data.totalPages != params.key)
                        key = params.key + 1
                    callback.onResult(list, key)
                    dataState.set(DataState.Success)
                }else{
                    // An empty page is still answered with a null key, which ends paging while
                    // dataState stays Success.
                    callback.onResult(ArrayList(), null)
                    dataState.set(DataState.Success)
                }
            }

            override fun onFail(message: String) {
                Timber.e(message)
                // On failure the callback gets an empty page and a null key, which ends appending.
                // The list stops at what it already has, and dataState holds the error.
                callback.onResult(ArrayList(), null)
                dataState.set(DataState.Error(message))
            }
        }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        api.getSimilarMovies(
            movieID,
            lang,
            1
        ).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: MovieListResponse) {
                val list = data.results!!
                if (list.isNotEmpty()) {
                    // Only exactly 20 results request page 2. Any other count, such as 12, is
                    // treated as the only page.
                    if (list.size == 20) {
                        callback.onResult(list, null, 2)
                        dataState.set(DataState.Success)
                    } else {
                        callback.onResult(list, null, null)
                        dataState.set(DataState.Success)
                    }
                } else {
                    callback.onResult(list, null, null)
                    dataState.set(DataState.Empty)
                }
            }
        }))
    }

    // Only appending pages is supported
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
    }
}
