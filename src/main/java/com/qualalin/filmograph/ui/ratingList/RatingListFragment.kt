package com.qualalin.filmograph.ui.ratingList

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import app.coroutine.viewBinding

import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import app.databinding.EntryListBinding
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel
import com.qualalin.filmograph.ui.entryList.EntryListType

/**
 * Shows the shared entry list set up as the rating list. A fragment-scoped entry view model also
 * serves as the base loading view model. After the base view setup, the list type is set to
 * ratings and the empty state gets its rating-list title and icon.
 */
class RatingListFragment : Hilt_RatingListFragment(R.layout.fragment_entry_list) {

    private val listViewModel by viewModels<BaseEntryViewModel>()
    override val entryViewModel: BaseEntryViewModel
        get() = listViewModel
    override val mBinding: EntryListBinding by viewBinding(EntryListBinding::bind)
    /**
     * Returning the same instance lets the base class's loading handling observe the entry list's
     * view model.
     */
    override val viewModel: LoadingViewModel
        get() = entryViewModel

    private fun bindHeader() {
        mBinding.emptyStateBinding.title.text = getString(R.string.rating_list_empty_title)
        mBinding.emptyStateBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_rating_list_empty)
        )
    }

    override fun onPostViewInit() {
        // Calling super first keeps the base class's view setup ahead of the list type change and
        // header binding.
        super.onPostViewInit()
        // Writing this flow value picks which kind of entries the view model lists.
        entryViewModel.listTypeFlow.value = EntryListType.RATINGLIST
        bindHeader()
    }
}
