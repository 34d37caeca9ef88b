/*
 * Sends custom-list changes to UserService and reduces each response to a DataState for the
 * caller. Every method builds or passes a request and enqueues it with an ApiCallback around an
 * anonymous BaseCallBack. That callback forwards failure messages unchanged, and on success it
 * discards the response body and reports only DataState.Success. The add and delete item paths
 * share the DeleteCustomListItemsReq payload. updateCustomList is the one method that inspects the
 * response before reporting success.
 */
package com.qualalin.filmograph.data.remote

import com.qualalin.filmograph.api.ApiCallback
import com.qualalin.filmograph.api.UserService
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.GeneralResponse
import com.qualalin.filmograph.model.clearList.ClearListResponse
import com.qualalin.filmograph.model.createCustomList.CreateCustomListReq
import com.qualalin.filmograph.model.deleteCustomListItems.DeleteCustomListItem
import com.qualalin.filmograph.model.deleteCustomListItems.DeleteCustomListItemsReq
import com.qualalin.filmograph.model.deleteCustomListItems.DeleteCustomListItemsResponse
import com.qualalin.filmograph.model.editCustomList.ChangeCustomListCoverReq
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq
import com.qualalin.filmograph.repo.DataState
import javax.inject.Inject

class CustomListDataSourceImpl @Inject constructor(private val userService: UserService) :
    CustomListDataSource {

    override fun addItemsToCustomList(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    ) {
        // Each entity becomes an item tagged with the media type "movie" and its id converted with
        // toInt. An entity whose id is null maps to a null entry instead of being dropped, so the
        // request list has exactly as many entries as the input.
        val deleteCustomListItemsReq = DeleteCustomListItemsReq(list.map { entity -> entity.id?.let { DeleteCustomListItem(mediaType = "movie", id = it.toInt()) } })
        // The same request type used for deletions carries the items to add.
        userService.addItemsToCustomList(id, deleteCustomListItemsReq)
            .enqueue(ApiCallback(object : BaseCallBack<DeleteCustomListItemsResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                // The response content is not examined, and reaching onSuccess alone counts as
                // success.
                override fun onSuccess(data: DeleteCustomListItemsResponse) {
                    callback.onSuccess(DataState.Success)
                }
            }))
    }

    override fun changeCustomListCover(
        id: Int,
        backdropPath: String,
        callback: BaseCallBack<DataState>
    ) {
        // The bare backdrop path is wrapped in ChangeCustomListCoverReq before sending.
        userService.changeCustomListCover(id, ChangeCustomListCoverReq(backdropPath))
            .enqueue(ApiCallback(object : BaseCallBack<GeneralResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: GeneralResponse) {
                    callback.onSuccess(DataState.Success)
                }
            }))
    }

    override fun clearCustomList(id: Int, callback: BaseCallBack<DataState>) {
        userService.clearCustomList(id)
            .enqueue(ApiCallback(object : BaseCallBack<ClearListResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: ClearListResponse) {
                    callback.onSuccess(DataState.Success)
                }
            }))
    }

    /**
     * The caller's request object is sent as is, and the response is not passed back, so callers
     * learn nothing from it beyond success.
     */
    override fun createCustomList(
        createCustomListReq: CreateCustomListReq,
        callback: BaseCallBack<DataState>
    ) {
        userService.createCustomList(createCustomListReq)
            .enqueue(ApiCallback(object : BaseCallBack<GeneralResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: GeneralResponse) {
                    callback.onSuccess(DataState.Success)
                }
            }))
    }

    override fun deleteCustomList(id: Int, callback: BaseCallBack<DataState>) {
        userService.deleteCustomList(id)
            .enqueue(ApiCallback(object : BaseCallBack<GeneralResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: GeneralResponse) {
                    callback.onSuccess(DataState.Success)
                }

            }))
    }

    override fun deleteCustomListItems(
        list: List<MovieEntity>,
        id: Int,
        callback: BaseCallBack<DataState>
    ) {
        // Unlike the add path, each item keeps the entity's own mediaType; null ids again yield
        // null entries, one per input entity.
        val deleteCustomListItemsReq = DeleteCustomListItemsReq(list.map { entity -> entity.id?.let { DeleteCustomListItem(mediaType = entity.mediaType, id = it.toInt()) } })
        userService.deleteCustomListItems(id, deleteCustomListItemsReq)
            .enqueue(ApiCallback(object : BaseCallBack<DeleteCustomListItemsResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: DeleteCustomListItemsResponse) {
                    callback.onSuccess(DataState.Success)
                }
            }))
    }

    /**
     * Only this method checks the response's success flag rather than trusting onSuccess alone.
     */
    override fun updateCustomList(
        id: Int,
        editCustomListReq: EditCustomListReq,
        callback: BaseCallBack<DataState>
    ) {
        userService.updateCustomList(id, editCustomListReq)
            .enqueue(ApiCallback(object : BaseCallBack<GeneralResponse> {
                override fun onFail(message: String) {
                    callback.onFail(message)
                }

                override fun onSuccess(data: GeneralResponse) {
                    // A true success flag yields DataState.Success, while false is routed to
                    // onFail, so a response carrying success false reaches the caller as a
                    // failure.
                    if (data.success!!)
                        callback.onSuccess(DataState.Success)
                    else callback.onFail("")
                }

            }))
    }

}
