/*
 * Pages person search results for a fixed query and language into the Paging library, one numbered
 * API page per load. loadInitial always requests page 1, and loadAfter requests the key handed
 * back by the previous load, so pages are fetched forward only. Each load sets the shared
 * dataState to Fetching first and then to Success, Empty or Error once the response arrives.
 */
package com.qualalin.filmograph.data.remote

import androidx.databinding.ObservableField
import androidx.paging.PageKeyedDataSource
import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.model.personListResponse.PersonListItem
import com.qualalin.filmograph.model.personListResponse.PersonListResponse
import com.qualalin.filmograph.repo.DataState
import timber.log.Timber

class PersonSearchDataSource(
        private val api: MovieService,
        private val lang: String,
        private val query : String,
        private val dataState: ObservableField<DataState>) : PageKeyedDataSource<Int,PersonListItem>(){

        private val mLoadingEntityList: MutableList<PersonListItem> = mutableListOf()

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, PersonListItem>) {
        dataState.set(DataState.Fetching)

        api.searchPerson(lang, params.key, query).enqueue(ApiCallback(object : BaseCallBack<PersonListResponse> {

            // On failure only the log and dataState change; the paging callback is not answered.
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(msg = message))
            }

            override fun onSuccess(data: PersonListResponse) {
                // The next key is null once the current page equals totalPages, which ends paging;
                // for example key 2 of 3 yields 3, and key 3 of 3 yields null.
                val nextKey = if ( data.totalPages == params.key ) null else params.key+1

                data.results?.let { callback.onResult(it,nextKey) }
                dataState.set(DataState.Success)
            }

        }))
    }

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, PersonListItem>) {
        dataState.set(DataState.Fetching)
        api.searchPerson(lang, 1, query).enqueue(ApiCallback(object : BaseCallBack<PersonListResponse> {
            override fun onFail(message: String) {
                Timber.e(message)
                dataState.set(DataState.Error(msg = message))
            }

            override fun onSuccess(data: PersonListResponse) {

                if (data.results?.isNotEmpty()!!){
                    // A first page of 20 or more results counts as full and points to page 2; a
                    // shorter one passes a null next key and ends paging at once.
                    if (data.results!!.size >= 20)
                        callback.onResult(data.results!!, null, 2)
                    else
                        callback.onResult(data.results!!, null, null)

                    dataState.set(DataState.Success)
                }
                else {
                    // An empty page still answers the callback, so the list of an earlier query gives way.
                    callback.onResult(data.results!!, null, null)
                    dataState.set(DataState.Empty)
                }
            }

        }))
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, PersonListItem>) {
        // Not implemented
    }

}
