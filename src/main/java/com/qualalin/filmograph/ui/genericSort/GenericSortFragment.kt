/*
 * Shows sort options and returns the chosen ones to the previous screen. The list is read once
 * from the ViewModel's sortList. Later selectedSort values go to the adapter's selectSort. The
 * button stores the adapter's filtered models under "selected_sort" in the previous back stack
 * entry, then pops. The companion holds four shared default models keyed listed_at, title, year
 * and rating.
 */
package com.qualalin.filmograph.ui.genericSort

import androidx.databinding.ObservableField
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.core.ResIdsSixth
import app.core.ResIdsThird
import app.coroutine.observeLiveData
import app.databinding.GenericSortBaseBinding
import app.util.RecyclerItemDecoration
import com.qualalin.filmograph.model.GenericSortModel

class GenericSortFragment : Hilt_GenericSortFragment<GenericSortBaseBinding>(ResIdsThird.fragment_generic_sort) {

    override val viewModel: GenericSortViewModel by viewModels()
    private val adapter: GenericSortAdapter = GenericSortAdapter()

    override fun onInitViews() {
        super.onInitViews()
        setupBackButton()
    }

    override fun onInitListeners() {
        super.onInitListeners()
        setupRecyclerView()
        observeSortModels()
    }

    private fun setupRecyclerView() {
        adapter.run {
            // toList() gives the adapter a list copy of the array; if sort_list was never set,
            // null is submitted instead.
            submitList(viewModel.sortList.value?.toList())
            binding.recyclerView.run {
                addItemDecoration(RecyclerItemDecoration(baseSpacing = 16))
                // Inside run on the RecyclerView, a bare adapter means the RecyclerView's own
                // property, so the fragment field must be qualified.
                adapter = this@GenericSortFragment.adapter
            }
        }
    }

    private fun setupBackButton() {
        binding.button.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "selected_sort",
                (binding.recyclerView.adapter as GenericSortAdapter).getFilteredSortModels()
            )
            findNavController().popBackStack()
        }
    }

    private fun observeSortModels() {
        // Each value of selectedSort, including the one already held when observing starts, is
        // passed to selectSort.
        observeLiveData(viewModel.selectedSort) { adapter.selectSort(it) }
    }

    companion object {
        /**
         * Only the "listed_at" entry starts with isSelected set to true.
         */
        private val DEFAULT_SORT_MODELS = listOf(
            GenericSortModel(
                nameResId = ResIdsSixth.listedAt,
                key = "listed_at",
                isSelected = ObservableField(true)
            ),
            GenericSortModel(
                nameResId = ResIdsSixth.sortTitle,
                key = "title",
                isSelected = ObservableField(false)
            ),
            GenericSortModel(
                nameResId = ResIdsSixth.generic_sort_year,
                key = "year",
                isSelected = ObservableField(false)
            ),
            GenericSortModel(
                nameResId = ResIdsSixth.generic_sort_rating,
                key = "rating",
                isSelected = ObservableField(false)
            )
        )

        /**
         * Returns the same list and ObservableField instances on every call, so isSelected changes
         * are shared by all callers.
         */
        fun defaultSortModels() = DEFAULT_SORT_MODELS
    }
}
