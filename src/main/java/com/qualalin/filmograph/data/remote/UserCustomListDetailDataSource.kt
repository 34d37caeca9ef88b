/*
 * Pages through the movies in one user-made list, identified by listId, using
 * UserService.getCustomListDetail with a sort order and language. loadInitial fetches page 1, and
 * loadAfter fetches the key it was given. Both decide whether another page exists by comparing
 * against totalPages from the response rather than by counting items. Results go to the Paging
 * callbacks and the outcome goes to the shared dataState field, which loadAfter first sets to
 * Fetching.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource
import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import com.qualalin.filmograph.repo.DataState
import timber.log.Timber

class UserCustomListDetailDataSource(
    private val api: UserService,
    private val listId: Int,
    private val sortBy: String,
    private val lang: String,
    private val dataState: ObservableField<DataState>
) : PageKeyedDataSource<Int, MovieEntity>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, MovieEntity>
    ) {

        dataState.set(DataState.Fetching)

        api.getCustomListDetail(
            listId,
            params.key,
            lang,
            sortBy
        ).enqueue(ApiCallback(object : BaseCallBack<CustomListDetailResponse> {
            override fun onSuccess(data: CustomListDetailResponse) {
                val list = data.results!!
                var key: Int? = null
                if (list.isNotEmpty()) {
                    // Example: with totalPages 3, key 3 leaves key null and ends paging, while key
                    // 2 gives 3.
                    if (data.totalPages != params.key)
                        key = params.key + 1
                    callback.onResult(list, key)
                } else {
                    // An empty page is answered with the still-null key, which ends appending.
                    callback.onResult(ArrayList(), key)
                }
                dataState.set(DataState.Success)

            }

            override fun onFail(message: String) {
                Timber.e(message)
                // On failure the callback gets an empty page and a null key, which stops further
                // appends. The loaded items stay, and dataState holds the error.
                callback.onResult(ArrayList(), null)
                dataState.set(DataState.Error(message))

            }
        }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, MovieEntity>
    ) {

        api.getCustomListDetail(
            listId,
            1,
            lang,
            sortBy
        ).enqueue(ApiCallback(object : BaseCallBack<CustomListDetailResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(message))
            }

            override fun onSuccess(data: CustomListDetailResponse) {
                val list = data.results!!
                if (list.isNotEmpty()) {
                    // Here totalPages alone decides the next key. Three pages set next key 2 even
                    // if page 1 held fewer than 20 items, and a single page ends paging.
                    // totalPages must be present, because !! throws otherwise.
                    if (data.totalPages!! > 1) {
                        dataState.set(DataState.Success)
                        callback.onResult(list, null, 2)
                    } else {
                        callback.onResult(list, null, null)
                        dataState.set(DataState.Success)
                    }
                } else {
                    // Delivered empty, so the paged list (Paging 3) shows a cleared list.
                    callback.onResult(list, null, null)
                    dataState.set(DataState.Success)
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
