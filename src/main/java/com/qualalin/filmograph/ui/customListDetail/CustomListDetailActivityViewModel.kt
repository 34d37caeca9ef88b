/*
 * Each request here reads the list id from customListItem and returns without doing anything while
 * it is unset. fetchCustomListDetail picks the user-list or curated-list repository call from
 * customListType and replaces customListDetail, so the screen must observe the new LiveData. Add,
 * delete, cover, edit, clear and delete-list calls report through stateCallback, which turns the
 * repository's BaseCallBack into a DataState lambda. selectedList is filled by the screen and read
 * by the delete and cover calls.
 */
package com.qualalin.filmograph.ui.customListDetail

import android.view.Menu
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.editCustomList.EditCustomListReq
import com.qualalin.filmograph.repo.CustomListRepo
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.repo.PrefRepo
import com.qualalin.filmograph.repo.SearchRepo
import javax.inject.Inject

/**
 * The older version's list screen (CustomListDetailActivity): the movies of a TMDB list, their
 * selection, the list's edits, and the search of its add-movie dialog. customListType is 1 for one
 * of the user's own lists and 2 for a curated one.
 */
class CustomListDetailActivityViewModel @Inject constructor(
    private val prefRepo: PrefRepo,
    private val customListRepo: CustomListRepo,
    private val searchRepo: SearchRepo
) : ViewModel() {

    val customListItem = ObservableField<CustomListItem>()
    /**
     * Stays -1 until the screen sets it; any value other than 1 takes the curated-list path in
     * fetchCustomListDetail.
     */
    var customListType = -1
    val dataState = ObservableField<DataState>(DataState.Empty)
    val searchDataState = ObservableField<DataState>(DataState.Empty)
    val selectedMode = ObservableField(false)
    /**
     * Movies chosen in selection mode; changeCustomListCover reads element 0, so it needs at least
     * one entry.
     */
    val selectedList = mutableListOf<MovieEntity>()
    val sortType = ObservableField<String>()
    val query = ObservableField<String>()
    /**
     * Replaced on every fetch, so an observer of the old LiveData sees no new sort.
     */
    var customListDetail: LiveData<PagedList<MovieEntity>>? = null
    var searchResponseList: LiveData<PagedList<MovieEntity>>? = null
    /**
     * Reading it before the screen assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu

    /**
     * Read from preferences on every access, so it reflects setGridType at once.
     */
    val gridType: Int
        get() = prefRepo.getGridType()

    val spanCount: Int
        get() = prefRepo.getSpanCount()

    /**
     * A new paged search for the current query, reporting to searchDataState.
     */
    val searchList: LiveData<PagedList<MovieEntity>>
        get() = searchRepo.getMovieSearchList(query.get() ?: "", searchDataState)

    fun setGridType() {
        // Cycles the grid type through 0 to 3: 2 becomes 3, and 3 wraps to 0.
        prefRepo.setGridType((gridType + 1) % 4)
    }

    fun fetchCustomListDetail() {
        val id = customListItem.get()?.id ?: return
        // Without a chosen sort, the list comes back in its original order, descending.
        val sortBy = sortType.get() ?: "original_order.desc"
        // 1 uses the user's own list endpoint; every other value uses the curated one.
        customListDetail = if (customListType == 1)
            customListRepo.getUserCustomListDetail(id, sortBy, dataState)
        else customListRepo.getCustomListDetail(id, sortBy, dataState)
    }

    fun addItemsToCustomList(callback: (DataState) -> Unit, movie: MovieEntity) {
        val id = customListItem.get()?.id ?: return
        // Set before the request; this method does not reset dataState afterwards, since the
        // result goes only to the callback.
        dataState.set(DataState.Fetching)
        customListRepo.addItemsToCustomList(listOf(movie), id, stateCallback(callback))
    }

    fun deleteSelectedList(callback: (DataState) -> Unit) {
        val id = customListItem.get()?.id ?: return
        // toList sends a snapshot, so later changes to selectedList do not change the request.
        customListRepo.deleteCustomListItems(selectedList.toList(), id, stateCallback(callback))
    }

    fun changeCustomListCover(callback: (DataState) -> Unit) {
        val id = customListItem.get()?.id ?: return
        // The first selected movie's backdrop becomes the cover; a null backdrop is sent as "".
        customListRepo.changeCustomListCover(id, selectedList[0].backdropPath ?: "", stateCallback(callback))
    }

    fun editCustomList(title: String, description: String, isPublic: Boolean, callback: (DataState) -> Unit) {
        val id = customListItem.get()?.id ?: return
        // All three fields are sent together, so unchanged values must be passed as they are.
        customListRepo.editCustomList(id, EditCustomListReq(title, description, isPublic), stateCallback(callback))
    }

    /**
     * onCleared runs once the list is empty; a failure shows as the error state.
     */
    fun clearList(onCleared: () -> Unit) {
        val id = customListItem.get()?.id ?: return
        // Success calls onCleared and leaves dataState alone; any other state, such as Error, is
        // shown through dataState.
        customListRepo.clearCustomList(id, stateCallback { if (it == DataState.Success) onCleared() else dataState.set(it) })
    }

    fun deleteList(onDeleted: () -> Unit) {
        val id = customListItem.get()?.id ?: return
        // Same split as clearList: success calls onDeleted, and anything else goes to dataState.
        customListRepo.deleteCustomList(id, stateCallback { if (it == DataState.Success) onDeleted() else dataState.set(it) })
    }

    /**
     * A failure reaches the caller as DataState.Error, as in CustomListViewModel.
     */
    private fun stateCallback(callback: (DataState) -> Unit) = object : BaseCallBack<DataState> {
        // The repository's state is passed through unchanged.
        override fun onSuccess(data: DataState) {
            callback.invoke(data)
        }

        // The message is wrapped as DataState.Error, so callers handle one type only.
        override fun onFail(message: String) {
            callback.invoke(DataState.Error(message))
        }
    }
}
