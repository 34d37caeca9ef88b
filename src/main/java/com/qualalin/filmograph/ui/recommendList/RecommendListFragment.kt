package com.qualalin.filmograph.ui.recommendList

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import app.coroutine.viewBinding

import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import app.databinding.EntryListBinding
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel
import com.qualalin.filmograph.ui.entryList.EntryListType

/**
 * Shows the shared entry list set up as the recommendation list. The view model is scoped to this
 * fragment and exposed as both the entry and loading view model. Once the base view setup
 * finishes, the list type becomes recommended and the empty state shows recommendation-specific
 * text and icon.
 */
class RecommendListFragment : Hilt_RecommendListFragment(R.layout.fragment_entry_list) {

    /**
     * viewModels gives this fragment its own instance, which is not shared with the rating list
     * fragment.
     */
    private val listViewModel by viewModels<BaseEntryViewModel>()
    override val entryViewModel: BaseEntryViewModel
        get() = listViewModel
    override val mBinding: EntryListBinding by viewBinding(EntryListBinding::bind)
    /**
     * Pointing the base property at the entry view model means loading state comes from the same
     * object that holds the list.
     */
    override val viewModel: LoadingViewModel
        get() = entryViewModel

    private fun bindHeader() {
        mBinding.emptyStateBinding.title.text = getString(R.string.recommend_list_empty_title)
        mBinding.emptyStateBinding.icon.setImageDrawable(
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_recommend_list_empty)
        )
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // Setting the flow value after super keeps the base setup ahead of this list type choice.
        entryViewModel.listTypeFlow.value = EntryListType.RECOMMENDED
        bindHeader()
    }
}
