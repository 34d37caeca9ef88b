/*
 * Loads an account's rated movies one server page at a time for a Paging 2 PagedList. loadInitial
 * always asks for page 1, and loadAfter asks for the key it was given. Both go through
 * UserService.getRatingList with the same account, language and sort order. Each request first
 * marks the shared dataState as Fetching, and the response callback then sets Success, Empty or
 * Error, so observers of that field follow the latest request.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource
import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.movieListResponse.MovieListResponse
import com.qualalin.filmograph.repo.DataState
import timber.log.Timber

class RatingListDataSource(
    private val api: UserService,
    private val accountId: String,
    private val sortBy: String,
    private val lang: String,
    private val dataState: ObservableField<DataState>
) : PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)
        api.getRatingList(
            accountId,
            params.key,
            lang,
            sortBy
        ).enqueue(ApiCallback(object :
            BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                // No page is delivered on failure, so the list keeps its loaded items and the
                // error reaches observers only through dataState.
                Timber.e(message)
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: MovieListResponse) {
                // No next page once the last page has been loaded
                val key = if (data.totalPages == params.key) null else params.key + 1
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
        dataState.set(DataState.Fetching)
        api.getRatingList(
            accountId,
            1,
            lang,
            sortBy
        ).enqueue(ApiCallback(object :
            BaseCallBack<MovieListResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(message))
            }
            override fun onSuccess(data: MovieListResponse) {
                val list = data.results!!
                if (list.isNotEmpty()) {
                    // A full first page of 20 or more items suggests more may follow, so page 2
                    // becomes the next key. A first page of 13 items means there is no second
                    // page, and paging ends.
                    if (list.size >= 20) {
                        callback.onResult(list, null, 2)
                    } else callback.onResult(list, null, null)
                    dataState.set(DataState.Success)
                } else {
                    // An empty first page still answers the callback, so a refresh clears the
                    // list and stops the spinner.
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
