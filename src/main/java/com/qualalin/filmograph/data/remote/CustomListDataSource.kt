/*
 * Declares the remote operations on a user's custom lists, each list identified by an Int id.
 * Every method reports its outcome through a BaseCallBack of DataState instead of returning a
 * value, so callers must handle both onSuccess and onFail.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq
import com.qualalin.filmograph.repo.DataState

interface CustomListDataSource {
    /**
     * Takes whole MovieEntity objects, and implementations turn them into request items
     * themselves.
     */
    fun addItemsToCustomList(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    )

    fun changeCustomListCover(id: Int, backdropPath: String, callback: BaseCallBack<DataState>)
    fun clearCustomList(id: Int, callback: BaseCallBack<DataState>)
    fun createCustomList(
        createCustomListReq: CreateCustomListReq,
        callback: BaseCallBack<DataState>
    )

    fun deleteCustomList(id: Int, callback: BaseCallBack<DataState>)

    fun deleteCustomListItems(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    )

    fun updateCustomList(
        id: Int,
        editCustomListReq: EditCustomListReq,
        callback: BaseCallBack<DataState>
    )
}
