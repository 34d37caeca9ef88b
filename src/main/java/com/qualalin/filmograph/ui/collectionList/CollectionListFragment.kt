/*
 * Shows the shared entry list screen set up as the collection list. After the base setup in
 * onPostViewInit, it sets the view model's list type to COLLECTION and replaces the empty-state
 * title and icon with collection-specific ones.
 */
package com.qualalin.filmograph.ui.collectionList

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import app.databinding.EntryListBinding
import com.qualalin.filmograph.ui.entryList.BaseEntryViewModel
import com.qualalin.filmograph.ui.entryList.EntryListType
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.viewBinding

@AndroidEntryPoint
class CollectionListFragment : Hilt_CollectionListFragment(R.layout.fragment_entry_list) {

    /**
     * Binds the views of the fragment_entry_list layout through EntryListBinding.bind.
     */
    override val mBinding: EntryListBinding by viewBinding(EntryListBinding::bind)
    override val viewModel: BaseEntryViewModel by viewModels()
    /**
     * Returns the same instance as viewModel, so code reading either property works with one view
     * model.
     */
    override val entryViewModel: BaseEntryViewModel get() = viewModel

    // Shows the collection-specific text and image in the empty state view
    private fun updateHeader() {
        mBinding.emptyStateBinding.title.setText(this.getString(R.string.empty_view_collection_title))
        mBinding.emptyStateBinding.icon.setImageDrawable(ContextCompat.getDrawable(this.requireContext(),
            R.drawable.ic_my_collection_empty))
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // Assigned only after super.onPostViewInit() has finished the base setup.
        viewModel.listTypeFlow.value = EntryListType.COLLECTION
        updateHeader()
    }
}
