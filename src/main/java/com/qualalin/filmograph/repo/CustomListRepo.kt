/*
 * Contract for a user's custom lists. Mutations report a DataState through BaseCallBack, and
 * single lookups hand back the response model the same way. Browsing methods instead return
 * LiveData of PagedList and push their load state into an ObservableField that the caller
 * supplies.
 */
package com.qualalin.filmograph.repo

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.customListResponse.CustomListResponse
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq

interface CustomListRepo {
    fun createCustomList(
        createCustomListReq: CreateCustomListReq,
        callback: BaseCallBack<DataState>
    )

    fun editCustomList(
        id: Int,
        editCustomListReq: EditCustomListReq,
        callback: BaseCallBack<DataState>
    )

    fun deleteCustomList(id: Int, callback: BaseCallBack<DataState>)

    fun clearCustomList(id: Int, callback: BaseCallBack<DataState>)

    fun changeCustomListCover(
        id: Int,
        backdropPath: String,
        callback: BaseCallBack<DataState>
    )

    fun getBestListFromUser(page: Int, callback: BaseCallBack<CustomListResponse>)
    fun getSingleCustomListItemById(listId: Int, callback: BaseCallBack<CustomListItem>)

    fun getCustomList(
        accountId: String,
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<CustomListItem>>

    /**
     * Takes the whole batch of MovieEntity items with the target list id, matching
     * deleteCustomListItems so that adding and removing share one shape.
     */
    fun addItemsToCustomList(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    )

    fun deleteCustomListItems(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    )

    /**
     * sortBy defaults to original_order.desc. Because it comes before the required dataState,
     * callers who keep the default must pass dataState by name.
     */
    fun getCustomListDetail(
        listId: Int,
        sortBy: String = "original_order.desc",
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>>

    /**
     * Same parameters and default as getCustomListDetail, so callers choose between the two by
     * method name alone.
     */
    fun getUserCustomListDetail(
        listId: Int,
        sortBy: String = "original_order.desc",
        dataState: ObservableField<DataState>
    ): LiveData<PagedList<MovieEntity>>
}
