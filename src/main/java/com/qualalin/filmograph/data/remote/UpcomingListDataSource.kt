/*
 * Pages through upcoming movies for one region and language, using MovieService.getUpcomingList.
 * loadInitial always fetches page 1 and decides from the result size whether to continue.
 * loadAfter fetches the key it received and stops once that key equals totalPages. Each load sets
 * the shared dataState to Fetching before its request and to Success, Empty or Error from its
 * callback, so the field follows the most recent request.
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

class UpcomingListDataSource(
    private val api: MovieService,
    private val lang: String, private val region: String, private val dataState: ObservableField<DataState>
) : PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)
        api.getUpcomingList(
            region,
            lang,
            params.key
        ).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                // No page is delivered on failure, so the error reaches observers only through
                // dataState.
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: MovieListResponse) {
                val totalPages = data.totalPages
                // No next page once the last page has been loaded
                val key = if (totalPages == params.key) null else params.key + 1
                data.results?.let {
                    callback.onResult(it, key)
                }
                dataState.set(DataState.Success)
            }
        }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        // Setting Fetching before the request means a refresh reports loading until page 1
        // answers.
        dataState.set(DataState.Fetching)
        api.getUpcomingList(
            region,
            lang,
            1
        ).enqueue(ApiCallback(object : BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: MovieListResponse) {
                val list = data.results!!
                if (list.isNotEmpty()) {
                    // Twenty or more items count as a full page, so page 2 is requested next.
                    // Fewer items, say 7, mean everything fit on page 1.
                    if (list.size >= 20) {
                        callback.onResult(list, null, 2)
                    } else callback.onResult(list, null, null)
                    dataState.set(DataState.Success)
                } else {
                    // An empty first page ends paging and sets Empty.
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
