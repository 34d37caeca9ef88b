/*
 * Pages the most-voted movies for a region and language for a PageKeyedDataSource keyed by page
 * number. Both loads set dataState to Fetching before their request. loadInitial then decides from
 * the size of page 1 whether to offer key 2, and loadAfter advances until the key equals
 * totalPages. Each reply ends as Success, as Empty for an empty first page, or as Error(message).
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

class MostVotedListDataSource(
    private val api: MovieService,
    private val lang: String,
    private val region: String,
    private val dataState: ObservableField<DataState>
) :
    PageKeyedDataSource<Int, MovieEntity>() {

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)

        api.getMostVotedList(region, lang, params.key)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
                override fun onFail(message: String) {
                    Timber.e(message)
                    // On failure the callback is not called; only the state changes.
                    dataState.set(DataState.Error(message))
                }

                override fun onSuccess(data: MovieListResponse) {
                    // With totalPages 5, key 4 gives 5 and key 5 gives null; a null totalPages
                    // never matches, so the key keeps rising.
                    val key =
                        if (data.totalPages == params.key) null else params.key + 1
                    // A null results list skips the callback, while dataState still becomes
                    // Success.
                    data.results?.let { callback.onResult(it, key) }
                    dataState.set(DataState.Success)
                }
            }))
    }

    /**
     * Initial results carry a null previous key, so no earlier page is ever requested.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {

    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)

        api.getMostVotedList(region, lang, 1)
            .enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {

                override fun onFail(message: String) {
                    Timber.e(message)
                    dataState.set(DataState.Error(message))
                }

                override fun onSuccess(data: MovieListResponse) {
                    if (data.results!!.isNotEmpty()) {
                        // Fewer than 20 results on page 1 mean no next key; 20 or more pass key 2.
                        if (data.results.size < 20)
                            callback.onResult(data.results, null, null)
                        else
                            callback.onResult(data.results, null, 2)
                        dataState.set(DataState.Success)
                    } else {
                        callback.onResult(ArrayList(), null, null)
                        dataState.set(DataState.Empty)
                    }

                }
            }))
    }
}
