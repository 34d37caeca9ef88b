/*
 * Pages the movies of one custom list, sorted and in the given language, for a PageKeyedDataSource
 * keyed by page number. loadInitial fetches page 1 and offers key 2 only when the reply reports
 * more than one page, and loadAfter then advances until the key equals totalPages. loadAfter first
 * marks the shared dataState as Fetching, and each reply sets it to Success or Error(message).
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieAuthService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import com.qualalin.filmograph.repo.DataState

import timber.log.Timber

class CustomListDetailDataSource(
    private val api: MovieAuthService,
    private val listId: Int,
    private val sortBy: String,
    private val lang: String,
    private val dataState: ObservableField<DataState>
) :
    PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
        dataState.set(DataState.Fetching)

        api.getCustomListDetail(listId, params.key, lang, sortBy, "YOUR_API_KEY")
            .enqueue(ApiCallback(object : BaseCallBack<CustomListDetailResponse> {
                override fun onSuccess(data: CustomListDetailResponse) {
                    if (data.results!!.isNotEmpty()) {
                        // With totalPages 3, key 2 yields 3 and key 3 yields null, which ends
                        // paging; a null totalPages never equals the key, so the key keeps rising.
                        val key =
                            if (data.totalPages == params.key) null else params.key + 1
                        callback.onResult(data.results, key)
                        dataState.set(DataState.Success)
                    } else {
                        callback.onResult(ArrayList(), null)
                        dataState.set(DataState.Success)
                    }
                }

                override fun onFail(message: String) {
                    Timber.e(message)
                    // On failure the callback gets an empty list with no next key, so paging stops
                    // while dataState holds the message.
                    callback.onResult(ArrayList(), null)
                    dataState.set(DataState.Error(message))
                }
            }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {
        api.getCustomListDetail(listId, 1, lang, sortBy, "YOUR_API_KEY")
            .enqueue(ApiCallback(object : BaseCallBack<CustomListDetailResponse> {

                override fun onFail(message: String) {
                    Timber.e(message)
                    // Unlike loadAfter, a failure here leaves the initial callback uncalled and
                    // only sets the error state.
                    dataState.set(DataState.Error(message))
                }

                override fun onSuccess(data: CustomListDetailResponse) {
                    if (data.results!!.isNotEmpty()) {
                        // A single-page list passes null as the next key, so loadAfter is never
                        // called.
                        if (data.totalPages!! > 1)
                        {
                            dataState.set(DataState.Success)
                            callback.onResult(data.results, null, 2)
                        }
                        else {
                            callback.onResult(data.results, null, null)
                            dataState.set(DataState.Success)
                        }
                    }

                    else {
                        // An empty list is reported as Success, not Empty.
                        callback.onResult(ArrayList(), null, null)
                        dataState.set(DataState.Success)
                    }
                }
            }))
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {
    }
}
