package com.qualalin.filmograph.ui.collectionList

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.databinding.FragmentEntryListBinding
import com.qualalin.filmograph.ui.entryList.BaseEntryListFragment
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel
import com.qualalin.filmograph.ui.entryList.EntryListType
import dagger.hilt.android.AndroidEntryPoint
import delegates.viewBinding

@AndroidEntryPoint
class CollectionListFragment : BaseEntryListFragment(R.layout.fragment_entry_list) {

    override val mBinding: FragmentEntryListBinding by viewBinding(FragmentEntryListBinding::bind)
    /**
     * viewModels() scopes the instance to this fragment, so the list type set below stays local to
     * this screen.
     */
    override val viewModel: BaseEntryViewModel by viewModels()
    /**
     * The base class reads loading state from this same instance.
     */
    override fun getBaseViewModel(): LoadingViewModel = viewModel

    // Shows the collection-specific text and image in the empty state view
    private fun updateHeader() {
        mBinding.emptyStateBinding.titleText.setText(this.getString(R.string.empty_view_collection_title))
        mBinding.emptyStateBinding.iconImage.setImageDrawable(ContextCompat.getDrawable(this.requireContext(),
            R.drawable.ic_my_collection_empty))
    }

    override fun onViewCreated() {
        super.onViewCreated()
        // The view model type is shared by list screens, so this one is marked as the collection
        // list here.
        viewModel.listTypeFlow.value = EntryListType.COLLECTION
        updateHeader()
    }
}
