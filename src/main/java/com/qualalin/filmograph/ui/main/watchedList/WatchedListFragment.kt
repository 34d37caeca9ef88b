/*
 * Shows the watched list using the same layout, binding and view-model type as the watch list,
 * differing only in list type and empty-state content. After view setup it assigns WATCHEDLIST to
 * the view model's list-type flow, then points the empty-state title and icon at watched-list
 * resources.
 */
package com.qualalin.filmograph.ui.main.watchedList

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
class WatchedListFragment : Hilt_WatchedListFragment(R.layout.fragment_entry_list) {

    override val mBinding: EntryListBinding by viewBinding(EntryListBinding::bind)
    override val entryViewModel: BaseEntryViewModel by viewModels()

    private fun setupHeader() {
        mBinding.emptyStateBinding.title.text = getString(R.string.watched_list_empty_message)
        mBinding.emptyStateBinding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.watched_empty))
    }

    /**
     * Calls super first, so the inherited post-view setup finishes before the list type and
     * empty-state header are set.
     */
    override fun onPostViewInit() {
        super.onPostViewInit()
        entryViewModel.listTypeFlow.value = EntryListType.WATCHEDLIST
        setupHeader()
    }

    override val viewModel: LoadingViewModel
        get() = entryViewModel
}
