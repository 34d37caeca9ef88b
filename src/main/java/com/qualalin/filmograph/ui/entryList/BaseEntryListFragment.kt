/*
 * Shows a paged list of entries for a view model that each subclass supplies, and lets the user
 * filter and sort it through separate navigation screens. After view init, the adapter and its
 * load-state footer are set up first. Then the sort and filter values in the current back stack
 * entry's saved state handle are collected into the view model's flows, and each paging emission
 * is submitted to the adapter. Menu taps open the filter or sort screen with copies of the current
 * values, under the same keys the collectors watch. Load-state changes switch between the skeleton
 * list and the empty-state view.
 */
package com.qualalin.filmograph.ui.entryList

import android.view.MenuItem
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.qualalin.filmograph.base.BaseFragment
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.ui.genericSort.GenericSortFragment
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import app.databinding.EntryListBinding
import app.coroutine.collectInLifecycle
import app.coroutine.shouldShowEmptyState
import kotlinx.coroutines.launch
import app.paging.ErrorLoadStateAdapter
import com.qualalin.filmograph.R

@Suppress("LeakingThis")
abstract class BaseEntryListFragment(@LayoutRes layoutRes: Int) : BaseFragment<EntryListBinding>(layoutRes) {
    /**
     * Subclasses supply this; its filterFlow, sortFlow and pagingFlow are read from
     * onPostViewInit, so it must be usable by then.
     */
    abstract val entryViewModel: BaseEntryViewModel
    override val layoutRes: Int
        get() = R.menu.entry_list
    /**
     * The RecyclerView is given the footer-wrapped adapter, but load states and submitted data go
     * through this inner one.
     */
    private var entryAdapter = ItemListAdapter()

    private fun setupAdapter() {
        binding.skeletonList.apply {
            adapter = entryAdapter.withLoadStateFooter(
                ErrorLoadStateAdapter()
            )
            setSkeletonLayout(R.layout.item_vertical_list_loading)
        }

        // Each load-state change refreshes the skeleton, and shouldShowEmptyState picks either the
        // list or the empty view, never both.
        this@BaseEntryListFragment.collectInLifecycle(entryAdapter.loadStateFlow) { loadState ->
            binding.skeletonList.updateFromLoadState(loadState)
            val empty = loadState.shouldShowEmptyState(entryAdapter)

            binding.skeletonList.isVisible = !empty
            binding.emptyStateBinding.root.isVisible = empty
        }
    }

    private fun observeFilterModel() {
        // With no current back stack entry the chain yields null and no filter is observed. The
        // default FilmFilterModel is emitted until a value is stored under this key.
        findNavController().currentBackStackEntry?.savedStateHandle?.getStateFlow(
            "film_filter_model",
            FilmFilterModel()
        )?.let { savedFilter ->
            savedFilter.collectInLifecycle(viewLifecycleOwner) {
                // tryEmit returns without suspending, and its Boolean result is ignored.
                entryViewModel.filterFlow.tryEmit(it)
            }
        }
    }

    private fun observeSortModel() {
        // Same pattern as the filter, keyed by "selected_sort", the key also used when opening the
        // sort screen.
        findNavController().currentBackStackEntry?.savedStateHandle?.getStateFlow(
            "selected_sort",
            GenericSortModel()
        )?.let { savedSort ->
            savedSort.collectInLifecycle(viewLifecycleOwner) {
                // Unlike the filter, the sort is assigned directly to the flow's value.
                entryViewModel.sortFlow.value = it
            }
        }
    }

    private fun observePagingData() {
        //Observe the Paging Flow from ViewModel and then submit it to the Adapter
        this@BaseEntryListFragment.collectInLifecycle(entryViewModel.pagingFlow) {
            // submitData suspends while that PagingData stays active, so it runs in its own
            // coroutine and newer emissions can still be collected.
            viewLifecycleOwner.lifecycleScope.launch {
                entryAdapter.submitData(it)
            }
        }
    }

    /**
     * The adapter is set up before any data arrives, and the sort and filter observers are
     * registered before paging is observed.
     */
    override fun onPostViewInit() {
        super.onPostViewInit()
        setupAdapter()
        observeSortModel()
        observeFilterModel()
        observePagingData()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.menu_filter -> {
                // Passing a copy means the filter screen gets its own instance rather than the one
                // held by filterFlow.
                findNavController().navigate(
                    R.id.action_global_filterFragment,
                    bundleOf(
                        "film_filter_model" to entryViewModel.filterFlow.value.copy()
                    )
                )
            }
            R.id.menu_sort -> {
                // "sort_list" gives the sort screen the default sort choices, alongside a copy of
                // the current one.
                findNavController().navigate(
                    R.id.action_global_sortFragment,
                    bundleOf(
                        "selected_sort" to entryViewModel.sortFlow.value.copy(),
                        "sort_list" to GenericSortFragment.defaultSortModels().toTypedArray()
                    )
                )
            }
        }
        // The result comes from super even when a filter or sort item was handled here.
        return super.onMenuItemSelected(menuItem)
    }
}
