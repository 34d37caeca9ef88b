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

class GenericSortFragment : Hilt_GenericSortFragment<GenericSortBaseBinding>(ResIdsThird.generic_sort_layout) {

    override val viewModel: GenericSortViewModel by viewModels()
    private val adapter: GenericSortAdapter = GenericSortAdapter()

    override fun onInitViews() {
        super.onInitViews()
        setupBackButton()
    }

    override fun onDataReady() {
        super.onDataReady()
        setupRecyclerView()
        observeSortModels()
    }

    private fun setupRecyclerView() {
        adapter.run {
            // The saved array is copied into a list, and a missing array submits null.
            submitList(viewModel.sortList.value?.toList())
            binding.recyclerView.run {
                addItemDecoration(RecyclerItemDecoration(spacing = 16))
                // The qualified name is needed because inside run, a bare adapter means the
                // RecyclerView's own property.
                adapter = this@GenericSortFragment.adapter
            }
        }
    }

    private fun setupBackButton() {
        binding.button.setOnClickListener {
            findNavController().currentBackStackEntry?.savedStateHandle?.set(
                "selected_sort",
                (binding.recyclerView.adapter as GenericSortAdapter).getFilteredSortModels()
            )
            findNavController().popBackStack()
        }
    }

    private fun observeSortModels() {
        observeLiveData(viewModel.selectedSort) { adapter.selectSort(it) }
    }

    companion object {
        /**
         * Only the "listed_at" entry starts with sortMode set to true.
         */
        private val DEFAULT_SORT_MODELS = listOf(
            GenericSortModel(
                title = ResIdsSixth.generic_sort_date,
                constant = "listed_at",
                sortMode = ObservableField(true)
            ),
            GenericSortModel(
                title = ResIdsSixth.generic_sort_title,
                constant = "title",
                sortMode = ObservableField(false)
            ),
            GenericSortModel(
                title = ResIdsSixth.generic_sort_year,
                constant = "year",
                sortMode = ObservableField(false)
            ),
            GenericSortModel(
                title = ResIdsSixth.generic_sort_rating,
                constant = "rating",
                sortMode = ObservableField(false)
            )
        )

        /**
         * Returns the same list and ObservableField instances on every call, so sortMode changes
         * are shared by all callers.
         */
        fun defaultSortModels() = DEFAULT_SORT_MODELS
    }
}
