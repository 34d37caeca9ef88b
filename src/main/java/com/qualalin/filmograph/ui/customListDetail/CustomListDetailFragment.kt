/*
 * Shows a custom list's items as paged cells and lets the user select items and delete them. The
 * list model is first taken from the navigation arguments, then replaced by each listDetail
 * emission. Paged data flows from viewModel.items into the adapter, whose load states also show or
 * hide the recycler. viewModel.isLoading acts as the edit-mode flag: the menu handlers set it, and
 * each selection change updates both the loaded cells' selected flags and viewModel.selectedItems,
 * which together decide whether the delete action is visible. A successful selectionState
 * refreshes the pages, lowers the item count and leaves edit mode.
 */
package com.qualalin.filmograph.ui.customListDetail

import app.paging.ErrorLoadStateAdapter
import android.view.MenuItem
import androidx.core.view.isGone
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import args.CustomListDetailArgs
import customlist.cell.CustomListItemCellModel
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.Status
import app.databinding.CustomListDetailBinding
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.customList.CustomListItem
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.util.RecyclerItemDecoration
import core.result.UiEvent
import app.coroutine.collectInLifecycle
import app.coroutine.observeEvent
import app.coroutine.observeLiveData
import app.coroutine.shouldShowEmptyState
import app.coroutine.showSnackbar
import app.coroutine.showToast
import app.coroutine.viewBinding
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomListDetailFragment : Hilt_CustomListDetailFragment<CustomListDetailBinding>(R.layout.fragment_custom_list_detail) {

    override val mBinding: CustomListDetailBinding by viewBinding(CustomListDetailBinding::inflate)
    override val viewModel: CustomListDetailViewModel by viewModels()
    private val argsViewModel by navArgs<CustomListDetailArgs>()
    private val adapter = ItemListAdapter()

    override fun onPreInit() {
        super.onPreInit()
        // Seeds listModel from the arguments so the bound layout has a model before listDetail
        // emits anything.
        viewModel.listModel.value = argsViewModel.customList
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = this

        setupRecyclerView()
        initToolbar(mBinding.toolbar, R.menu.custom_list_detail_menu)

        observeUpdates()
        observePagingData()
        observeEditMode()
        observeStatus()
        observeEvents()

    }

    private fun setupRecyclerView() = with(mBinding.skeletonList) {
        // The footer adapter adds an error row at the end of the list, driven by the paging load
        // state.
        this.adapter = this@CustomListDetailFragment.adapter.withLoadStateFooter(footer = ErrorLoadStateAdapter())
        this.addItemDecoration(RecyclerItemDecoration(16))
        this.setSkeleton(R.layout.item_custom_list_item)
        val loadStates = this@CustomListDetailFragment.adapter.loadStateFlow
        // Each load-state emission first updates the shared loading UI, then decides whether the
        // list is empty.
        loadStates.collectInLifecycle(viewLifecycleOwner) {
            updateFromLoadState(it)

            val isEmpty = it.shouldShowEmptyState(this@CustomListDetailFragment.adapter)

            // Show/hides the recyclerview in case of no items
            mBinding.skeletonList.isGone = isEmpty
        }
    }

    private fun observeUpdates() = observeLiveData(viewModel.listDetail) {
        // A null data value passes through the nullable cast, but a non-null value of any other
        // type throws ClassCastException.
        viewModel.listModel.value = it.data as CustomListModel?
    }

    private fun observePagingData() = viewModel.items.observe(viewLifecycleOwner) { data ->
        viewLifecycleOwner.lifecycleScope.launch {
            adapter.submitData(data)
        }
    }

    private fun observeEditMode() = observeLiveData(viewModel.isSelfList) {
        // Edit and exit are shown in turn, and both are hidden when isSelfList is false. For
        // example, with isSelfList true and isLoading false, edit is shown and exit is hidden. The
        // !! throws if isLoading holds no value.
        menu?.findItem(R.id.editListAction)?.isVisible = !viewModel.isLoading.value!! && it
        menu?.findItem(R.id.exitEditListAction)?.isVisible = viewModel.isLoading.value!! && it
    }

    private fun observeStatus() = observeLiveData(viewModel.selectionState) {
        when (it.status) {
            Status.SUCCESS -> {
                // Reloading from the first page removes the deleted rows, and exiting edit mode
                // clears any selection that is left.
                adapter.refresh()
                viewModel.decrementItemCount()
                exitEditMode()
            }
            Status.ERROR -> showToast(message = it.message)
            else -> {}
        }
    }

    private fun observeEvents() = observeEvent(viewModel.actionEvents) {
        if (it == CustomListDetailViewModel.UiAction.EnterSelection) {
            shareList()
        } else if (it == CustomListDetailViewModel.UiAction.ExitSelection) {
            // The comments target is this list's trakt id converted to text; a missing model or id
            // becomes the text "null".
            viewModel.loadingCommands.send(UiEvent.OnItemClick(
                item = CommentsArgs(
                    traktType = TraktType.List.apiKey,
                    traktId = viewModel.listModel.value?.ids?.trakt.toString()
                )
            ))
        } else if (it is CustomListDetailViewModel.UiAction.SelectCustomListItem) {
            selectItem(it.customListItem)
        } else if (it is CustomListDetailViewModel.UiAction.UnSelectCustomListItem) {
            deselectItem(it.customListItem)
        }
    }

    private fun showDeleteConfirmation() {
        // Nothing is removed unless the snackbar action is tapped; the outcome comes back through
        // selectionState.
        showSnackbar(
            snackBarText = getString(R.string.delete_selected_items_message),
            anchorView = bottomNavigation,
            actionText = getString(R.string.delete),
            action = { viewModel.removeSelectedItems() }
        )
    }

    private fun selectItem(item: CustomListItem) {
        // snapshot covers only the pages already loaded, so cells not loaded yet keep their old
        // state. Every loaded cell with the same trakt id is marked.
        adapter.snapshot().items.forEach { cellDescription ->
            val cellModel = cellDescription.cellModel
            if (cellModel is CustomListItemCellModel && cellModel.item.getTraktId() == item.getTraktId()) {
                cellModel.selected.value = true
            }
        }
        viewModel.selectedItems.add(item)
        updateDeleteMenuItem()
    }

    private fun deselectItem(item: CustomListItem) {
        adapter.snapshot().items.forEach { cellDescription ->
            val cellModel = cellDescription.cellModel
            if (cellModel is CustomListItemCellModel && cellModel.item.getTraktId() == item.getTraktId()) {
                cellModel.selected.value = false
            }
        }
        viewModel.selectedItems.remove(item)
        updateDeleteMenuItem()
    }

    private fun updateDeleteMenuItem() {
        // Visible only in edit mode with at least one selection; deselecting the last item hides
        // it again.
        menu?.findItem(R.id.deleteSelected)?.isVisible = viewModel.selectedItems.isNotEmpty() && viewModel.isLoading.value == true
    }

    private fun shareList() {
        shareDynamicLink(viewModel.listModel.value?.getTraktlink(), viewModel.listModel.value?.name, viewModel.listModel.value?.description)
    }

    private fun enterEditMode() {
        // Setting this flag is what observeEditMode and updateDeleteMenuItem read as being in edit
        // mode.
        viewModel.isLoading.value = true
        menu?.findItem(R.id.editListAction)?.isVisible = false
        menu?.findItem(R.id.exitEditListAction)?.isVisible = true
    }

    private fun exitEditMode() {
        viewModel.isLoading.value = false
        // Selection is cleared before updateDeleteMenuItem runs, so the delete action ends up
        // hidden.
        clearSelection()
        menu?.findItem(R.id.editListAction)?.isVisible = true
        menu?.findItem(R.id.exitEditListAction)?.isVisible = false
        updateDeleteMenuItem()
    }

    private fun clearSelection() {
        adapter.snapshot().items.forEach { cellDescription ->
            val cellModel = cellDescription.cellModel
            if (cellModel is CustomListItemCellModel) {
                cellModel.selected.value = false
            }
        }
        viewModel.selectedItems.clear()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when(menuItem.itemId) {
            R.id.editListAction -> enterEditMode()
            R.id.exitEditListAction -> exitEditMode()
            R.id.deleteSelected -> showDeleteConfirmation()
            R.id.shareList -> shareList()
        }
        // Every id, whether handled here or not, is still passed to super, and super's result is
        // returned.
        return super.onMenuItemSelected(menuItem)
    }
}
