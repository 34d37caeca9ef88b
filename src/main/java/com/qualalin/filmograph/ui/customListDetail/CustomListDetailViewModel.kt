/*
 * Drives a custom-list detail screen from the single listModel input: each value set there is
 * switched into a synced detail stream, a paged stream of item cells and a self-list flag. Cell
 * clicks and the selection-mode functions become UiAction values on actionEvents, while
 * selectedItems holds items for bulk removal. removeSelectedItems routes success to selectionState
 * and errors to commands.
 */
package com.qualalin.filmograph.ui.customListDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import app.coroutine.sampleCounted
import app.customlist.ListDetailViewModel
import app.customlist.ListItemRemover
import app.customlist.ListMembershipViewModel
import app.customlist.ListSyncViewModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import customlist.cell.CustomListItemCellModel
import core.result.Resource
import core.result.UiEvent
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import cell.CellLayout
import event.ClickEvent
import list.commandListener
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CustomListDetailViewModel @Inject constructor(
    private val getCustomListDetailUseCase: ListSyncViewModel,
    private val getCustomListItemsUseCase: ListDetailViewModel,
    private val removeItemFromCustomListUseCase: ListItemRemover,
    private val getIsSelfListUseCase: ListMembershipViewModel
) : LoadingViewModel() {

    val actionEvents = ClickEvent()

    /**
     * One flag shared by every cell model built in items.
     */
    val isLoading = MutableLiveData(false)

    val listModel = MutableLiveData<CustomListModel?>()

    /**
     * distinctUntilChanged skips a resync when listModel is set to an equal value.
     */
    val listDetail = listModel.distinctUntilChanged().switchMap { list ->
        getCustomListDetailUseCase.syncList(list?.user?.username, list?.ids?.trakt?.toString())
    }

    /**
     * Without distinctUntilChanged, every assignment to listModel restarts paging, including the
     * copy made in decrementItemCount. Each item gets the same layout, a listener and isLoading,
     * and cachedIn keeps the paged data for the ViewModel's lifetime.
     */
    val items = listModel.switchMap { list ->
        getCustomListItemsUseCase
            .loadDetails(list?.user?.ids?.slug, list?.ids?.trakt?.toString())
            .flow
            .map { pagedList ->
                pagedList.map { item ->
                    CellDescription(
                        CellLayout(R.layout.item_custom_list_item),
                        CustomListItemCellModel(
                            item,
                            commandListener {
                                // Expects only OnItemClick events, and for types 10 and 11 expects
                                // the item to be a CustomListItem.
                                val event = it as UiEvent.OnItemClick
                                // Type 10 selects the clicked item, 11 unselects it; other events go to the base handler
                                when (event.type) {
                                    10 -> actionEvents.send(UiAction.SelectCustomListItem(event.item as CustomListItem))
                                    11 -> actionEvents.send(UiAction.UnSelectCustomListItem(event.item as CustomListItem))
                                    else -> loadingCommands.send(it)
                                }
                            }.withName("custom_list_detail"),
                            isLoading
                        )
                    )
                }
            }
            .sampleCounted()
            .asLiveData()
            .cachedIn(viewModelScope)
    }

    val isSelfList = listModel.distinctUntilChanged().switchMap { list ->
        getIsSelfListUseCase.observeIsInList(list?.user?.username)
    }

    /**
     * Set only on a successful removal.
     */
    val selectionState = MutableLiveData<Resource<Any>>()
    /**
     * Not observed: its current contents are what removeSelectedItems sends and what
     * decrementItemCount subtracts.
     */
    val selectedItems = mutableListOf<CustomListItem>()

    fun enterSelection() {
        actionEvents.send(UiAction.EnterSelection)
    }

    fun exitSelection() {
        actionEvents.send(UiAction.ExitSelection)
    }

    fun removeSelectedItems() {
        viewModelScope.launch {
            // Paired with dismissLoading after the result is routed, whatever its status.
            showProgress(null)
            removeItemFromCustomListUseCase.removeItems(
                listModel.value?.user?.username,
                listModel.value?.ids?.trakt.toString(),
                selectedItems
            ).also {
                when (it.status) {
                    Status.SUCCESS -> selectionState.value = it
                    Status.ERROR -> commands.send(it)
                    else -> Unit
                }
            }
            dismissLoading(null)
        }
    }

    fun decrementItemCount() {
        // Must run while selectedItems still holds the removed items. With itemCount 12 and 3
        // selected, the count becomes 9. A null count counts as 0, which gives -3, and a null
        // listModel stays null.
        val updatedItemCount = (listModel.value?.itemCount ?: 0) - selectedItems.size
        listModel.value = listModel.value?.copy(itemCount = updatedItemCount)
    }

    /**
     * Emitted on actionEvents; the two data classes carry the clicked item.
     */
    sealed class UiAction {
        data class SelectCustomListItem(val customListItem: CustomListItem) : UiAction()
        data class UnSelectCustomListItem(val customListItem: CustomListItem) : UiAction()
        object EnterSelection : UiAction()
        object ExitSelection : UiAction()
    }
}
