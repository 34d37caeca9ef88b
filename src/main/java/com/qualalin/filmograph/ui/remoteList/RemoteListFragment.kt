/*
 * Shows a paged list in a skeleton list view and swaps it for a header view whenever the load
 * state calls for the empty state. onPostViewInit binds the view model to the layout, ties the
 * binding to the view lifecycle, wires the list, and observes the view model's cyroRo LiveData.
 */
package com.qualalin.filmograph.ui.remoteList

import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import app.databinding.RemoteListBinding
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import app.coroutine.collectInLifecycle
import app.coroutine.observeLiveData
import app.coroutine.shouldShowEmptyState
import app.coroutine.viewBinding
import app.paging.ErrorLoadStateAdapter

class RemoteListFragment : Hilt_RemoteListFragment<RemoteListBinding>(R.layout.fragment_remote_list) {

    override val viewModel: RemoteListViewModel by viewModels()
    override val mBinding: RemoteListBinding by viewBinding(RemoteListBinding::bind)
    private var adapter = ItemListAdapter()


    /**
     * Inside with, adapter means the list's own property, so the fragment's adapter has to be
     * reached through the qualified this.
     */
    private fun setupRecyclerView() = with(mBinding.skeletonList) {
        adapter = this@RemoteListFragment.adapter
            .withLoadStateFooter(ErrorLoadStateAdapter())
        setSkeletonLayout(R.layout.item_vertical_loading)

        // On each load state, exactly one of the list and the header is shown, so the screen is
        // never left with both hidden.
        this@RemoteListFragment.collectInLifecycle(this@RemoteListFragment.adapter.loadStateFlow) { loadState ->
            updateFromLoadState(loadState)

            val isEmpty = loadState.shouldShowEmptyState(this@RemoteListFragment.adapter)
            val rvList = mBinding.skeletonList as View
            rvList.isVisible = !isEmpty
            val headerRoot = mBinding.headerBinding.root as View
            headerRoot.isVisible = isEmpty
        }

    }

    private fun setupPlaceholder() = Unit

    private fun observeCyroRo() = observeLiveData(viewModel.cyroRo) { }
    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = viewLifecycleOwner
        // data binding variable id
        mBinding.setVariable(15, viewModel)
        // A fresh adapter is made before setupRecyclerView, which attaches and collects from
        // whatever instance this field holds at that moment.
        adapter = ItemListAdapter()
        setupRecyclerView()
        setupPlaceholder()
        observeCyroRo()
    }
}
