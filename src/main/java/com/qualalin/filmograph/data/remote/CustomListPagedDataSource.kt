/*
 * Pages the custom lists of one account for a PageKeyedDataSource keyed by page number.
 * loadInitial fetches page 1 and decides from its result count whether a second page exists, and
 * loadAfter continues page by page until the requested key equals totalPages. Outcomes go into the
 * shared dataState field as Success, Empty or Error(message); this source never sets Fetching.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.repo.DataState

import timber.log.Timber

class CustomListPagedDataSource(
    private val api: UserService,
    private val accountId: String,
    private val dataState: ObservableField<DataState>
) :
    PageKeyedDataSource<Int, CustomListItem>() {
    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomListItem>
    ) {

        api.getUserCustomList(accountId, params.key)
            .enqueue(ApiCallback(object : BaseCallBack<CustomListResponse> {
                override fun onSuccess(data: CustomListResponse) {
                    if (data.results!!.isNotEmpty()) {
                        // With totalPages 4, key 3 yields 4 and key 4 yields null, ending paging;
                        // a null totalPages never matches, so the key keeps increasing.
                        val key =
                            if (data.totalPages == params.key) null else params.key + 1
                        callback.onResult(data.results, key)
                    } else {
                        // An empty later page ends paging with no next key.
                        callback.onResult(data.results, null)
                    }

                }

                // On failure only dataState changes; the load callback receives no result.
                override fun onFail(message: String) {
                    Timber.e(message)
                    dataState.set(DataState.Error(message))
                }
            }))
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CustomListItem>
    ) {
        api.getUserCustomList(accountId, 1)
            .enqueue(ApiCallback(object : BaseCallBack<CustomListResponse> {

                override fun onFail(message: String) {
                    Timber.e(message)
                    dataState.set(DataState.Error(message))
                }

                override fun onSuccess(data: CustomListResponse) {
                    if (data.results!!.isNotEmpty()) {
                        // The next page is judged from the size of the first page, not from
                        // totalPages: 19 results give no next key, while 20 or more give key 2.
                        if(data.results.size < 20)
                            callback.onResult(data.results, null, null)
                        else
                            callback.onResult(data.results, null, 2)
                        dataState.set(DataState.Success)
                    } else {
                        // Delivered empty, so the paged list (Paging 3) shows that the last list is gone.
                        callback.onResult(data.results, null, null)
                        dataState.set(DataState.Empty)
                    }
                }
            }))
    }


    /**
     * Because loadInitial passes null as the previous key, earlier pages are never requested and
     * this body stays empty.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CustomListItem>
    ) {
    }
}
