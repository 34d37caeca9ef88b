/*
 * Serves custom-list operations two ways: edits to a list are passed unchanged to
 * CustomListDataSource together with the caller's callback, while reads call the services
 * directly. Paged reads wrap a DataSource.Factory in LivePagedListBuilder. Each factory builds a
 * new paged data source on every create() and hands it the caller's ObservableField<DataState>, so
 * the data source can publish its load state to the same field the UI watches. Single-result reads
 * enqueue a service call wrapped in ApiCallback and relay onFail and onSuccess to the caller's
 * callback.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.MovieAuthService
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.data.remote.CustomListDataSource
import com.qualalin.filmograph.data.remote.CustomListDetailDataSource
import com.qualalin.filmograph.data.remote.CustomListPagedDataSource
import com.qualalin.filmograph.data.remote.UserCustomListDetailDataSource
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.customListDetail.CustomListDetailResponse
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq

import javax.inject.Inject

/**
 * Holds no state beyond its injected dependencies, so every method works on its arguments alone.
 */
class CustomListRepoImpl @Inject constructor(
    private val customListDataSource: CustomListDataSource,
    private val prefRepo: PrefRepo,
    private val userService: UserService,
    private val movieAuthService: MovieAuthService
) :
    CustomListRepo {

    override fun addItemsToCustomList(list: List<MovieEntity>, id: Int, callback: BaseCallBack<DataState>) {
        customListDataSource.addItemsToCustomList(list, id, callback)
    }

    override fun changeCustomListCover(id: Int, backdropPath: String, callback: BaseCallBack<DataState>) {
        customListDataSource.changeCustomListCover(id, backdropPath, callback)
    }

    override fun clearCustomList(id: Int, callback: BaseCallBack<DataState>) {
        customListDataSource.clearCustomList(id, callback)
    }

    override fun createCustomList(createCustomListReq: CreateCustomListReq, callback: BaseCallBack<DataState>) {
        customListDataSource.createCustomList(createCustomListReq, callback)
    }

    override fun deleteCustomList(id: Int, callback: BaseCallBack<DataState>) {
        customListDataSource.deleteCustomList(id, callback)
    }

    override fun deleteCustomListItems(list: List<MovieEntity>, id: Int, callback: BaseCallBack<DataState>) {
        customListDataSource.deleteCustomListItems(list, id, callback)
    }

    override fun editCustomList(id: Int, editCustomListReq: EditCustomListReq, callback: BaseCallBack<DataState>) {
        // Edit requests go to the data source's updateCustomList along with the list id.
        customListDataSource.updateCustomList(id, editCustomListReq, callback)
    }

    /**
     * The anonymous callback only relays, so the caller gets the CustomListResponse exactly as the
     * service parsed it, or the failure message.
     */
    override fun getBestListFromUser(page: Int, callback: BaseCallBack<CustomListResponse>) {
        // Lists of a fixed account are shown as the curated "best" lists
        movieAuthService.getUserCustomList("YOUR_LIST_ACCOUNT_ID", page)
            .enqueue(ApiCallback(object : BaseCallBack<CustomListResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: CustomListResponse) {
                    callback.onSuccess(data)
                }
            }))
    }

    /**
     * Each call builds its own factory and LiveData, so two calls give two separate paged streams
     * that both write to the same dataState field if it is shared.
     */
    override fun getCustomList(accountId: String, dataState: ObservableField<DataState>): LiveData<PagedList<CustomListItem>> {
        val factory = object : DataSource.Factory<Int, CustomListItem>() {
            override fun create(): DataSource<Int, CustomListItem> {
                // create() runs again whenever the paging library invalidates the current source,
                // and each new source gets the same accountId and state field.
                return CustomListPagedDataSource(userService, accountId, dataState)
            }
        }

        // Uses pages of 20 with placeholders off, so the list only grows as pages arrive; the
        // initial load hint keeps the library default of three pages, 60 items.
        return LivePagedListBuilder<Int, CustomListItem>(factory,
            PagedList
                .Config
                .Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()).build()
    }

    /**
     * Differs from getUserCustomListDetail only in using movieAuthService and
     * CustomListDetailDataSource; sortBy is passed through without checks.
     */
    override fun getCustomListDetail(
        listId: Int,
        sortBy: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>> {
        val factory = object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return CustomListDetailDataSource(
                    movieAuthService,
                    listId, sortBy,
                    prefRepo.getLangKey(),
                    dataState
                )
            }
        }

        return LivePagedListBuilder<Int, MovieEntity>(factory,
            PagedList
                .Config
                .Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()).build()
    }

    /**
     * Asks for page 1 of the list detail only and turns the whole response into a single
     * CustomListItem, so later pages never affect the result.
     */
    override fun getSingleCustomListItemById(listId: Int, callback: BaseCallBack<CustomListItem>) {
        movieAuthService.getCustomListDetail(listId, 1, prefRepo.getLangKey(), "", "YOUR_TMDB_API_KEY")
            .enqueue(ApiCallback(object : BaseCallBack<CustomListDetailResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: CustomListDetailResponse) {
                    // The conversion runs inside the relay, so a constructor that throws here
                    // stops onSuccess from being called.
                    callback.onSuccess(CustomListItem(data))
                }
            }))
    }

    /**
     * Same paging setup as getCustomListDetail, but reads through userService with
     * UserCustomListDetailDataSource.
     */
    override fun getUserCustomListDetail(
        listId: Int,
        sortBy: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>> {
        val factory = object : DataSource.Factory<Int, MovieEntity>() {
            override fun create(): DataSource<Int, MovieEntity> {
                return UserCustomListDetailDataSource(
                    userService,
                    listId, sortBy,
                    prefRepo.getLangKey(),
                    dataState
                )
            }
        }

        return LivePagedListBuilder<Int, MovieEntity>(factory,
            PagedList
                .Config
                .Builder()
                .setPageSize(20)
                .setEnablePlaceholders(false)
                .build()).build()
    }
}
