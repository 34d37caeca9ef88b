/*
 * Runs the search screen. Typed text is debounced and written into the view model's filter state
 * as a query field, and the view model's paged results are collected and submitted to a paging
 * adapter. The adapter's load states switch between the results list and an empty-state view.
 * Toolbar menu items clear the input or open a sort dialog. onPostViewInit wires these parts
 * together in a fixed order.
 */
package com.qualalin.filmograph.ui.search

import android.view.MenuItem
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.qualalin.filmograph.R
import app.databinding.SearchBinding
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import app.util.RecyclerItemDecoration
import app.filter.FilterSliderDialog
import app.coroutine.collectInLifecycle
import app.coroutine.shouldShowEmptyState
import app.coroutine.textChangesFlow
import app.coroutine.viewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.paging.ErrorLoadStateAdapter

class SearchFragment : Hilt_SearchFragment<SearchBinding>(
    R.layout.fragment_search
) {
    override val mBinding: SearchBinding by viewBinding(SearchBinding::bind)
    override val viewModel: SearchViewModel by viewModels()

    private val pagingAdapter = ItemListAdapter()

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        when (menuItem.itemId) {
            R.id.clearAction -> clearSearchText()
            R.id.sortAction -> showSortDialog()
        }
        // Both handled ids still return the superclass result, and any other id is left to the
        // superclass alone.
        return super.onMenuItemSelected(menuItem)
    }

    private fun setupResultsList() = with(binding.resultsList) {
        adapter = pagingAdapter.withLoadStateFooter(
            ErrorLoadStateAdapter()
        )
        addItemDecoration(RecyclerItemDecoration(16))
        setSkeletonLayout(R.layout.item_search_loading)

        // Each load state goes first to updateFromLoadState and then decides visibility, so
        // exactly one of the list and the empty view is shown.
        collectInLifecycle(pagingAdapter.loadStateFlow) { loadState ->
            updateFromLoadState(loadState)

            val showEmpty = loadState.shouldShowEmptyState(pagingAdapter)
            binding.resultsList.isVisible = !showEmpty
            binding.emptyState.root.isVisible = showEmpty
        }
    }

    @OptIn(FlowPreview::class)
    private fun observeQueryInput() = with(binding.searchInput) {
        requestFocus()
        // Only text left unchanged for 300 ms is emitted, and repeats are dropped, so typing "c",
        // "ca", "cat" quickly yields just "cat".
        collectInLifecycle(
            textChangesFlow()
                .debounce(300L)
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)
        ) {
            // Name and value both carry the raw text, and addOrUpdateQuery decides how this field
            // merges with the current filter.
            viewModel.filterState.update { filter ->
                filter.addOrUpdateQuery(
                    FilterField(name = it, value = it, type = FilterFieldType.QUERY)
                )
            }
        }
    }

    private fun showEmptyMessage() = with(binding.emptyState) {
        title.text = getString(R.string.search_empty)
    }

    private fun setupToolbar() = initToolbar(
        binding.toolbar,
        menuId = R.menu.search
    )

    @OptIn(ExperimentalCoroutinesApi::class)
    private fun observeUiState() {
        // Only the latest emitted paging flow is collected and its pages are handed to the adapter.
        collectInLifecycle(viewModel.pagedFlow.flatMapLatest { it }) {
            // submitData suspends while a generation is active, so launching it separately keeps
            // the collector free for the next paging flow.
            lifecycleScope.launch {
                pagingAdapter.submitData(it)
            }
        }
    }

    private fun clearSearchText() {
        binding.searchInput.setText("")
    }

    private fun showSortDialog() {
        // The dialog gets the fragment's own view model and view lifecycle.
        FilterSliderDialog(
            requireContext(),
            viewLifecycleOwner,
            viewModel
        ).show()
    }

    private fun setupExtra() {

    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        binding.setViewModel(viewModel)
        setupToolbar()
        // The adapter and its load-state collector are set up before observeUiState starts
        // submitting pages.
        setupResultsList()
        observeQueryInput()
        showEmptyMessage()
        observeUiState()
        setupExtra()
    }

    override fun onPreInit() {
        super.onPreInit()
    }
}
