package com.qualalin.filmograph.ui.main.shows

import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import app.databinding.FilmListItemBinding
import com.qualalin.filmograph.databinding.FragmentShowsBinding
import com.qualalin.filmograph.ui.main.movies.MovieListsAdapter
import com.qualalin.filmograph.utils.TraktType
import common.BindingViewHolder
import common.eventHandler
import common.withTag
import app.coroutine.observeLiveData
import app.coroutine.viewBinding

class ShowsFragment : Hilt_ShowsFragment<FragmentShowsBinding>(R.layout.fragment_shows) {

    override val viewModel by viewModels<ShowsViewModel>()
    override val mBinding by viewBinding(FragmentShowsBinding::bind)

    private var adapter : MovieListsAdapter? = null

    private fun initAdapter() {
        // The adapter reads savedState to restore each row's scroll, and row loading events reach
        // the view model tagged "shows".
        adapter = MovieListsAdapter(viewLifecycleOwner, viewModel.savedState, TraktType.Show, eventHandler { item -> viewModel.loadingCommands.send(item) }.withTag("shows"))
        mBinding.skeletonList.adapter = adapter
    }

    private fun observeItems() {
        observeLiveData(viewModel.items) { adapter?.submitList(it) }
    }

    private fun saveScrollStates() {
        // Cleared first so no position keeps state from an earlier pass.
        viewModel.savedState.clear()
        (mBinding.skeletonList.adapter as MovieListsAdapter).currentList.forEachIndexed { index, _ ->
            val holder = mBinding.skeletonList.k0(index)
            // Only rows with a bound holder are saved; rows scrolled off screen get no entry.
            if (holder != null && holder is BindingViewHolder<*>) {
                val childBinding = holder.binding
                if(childBinding is FilmListItemBinding) {
                    val state: Parcelable? = childBinding.skeletonList.layoutManager?.onSaveInstanceState()
                    // Keyed by list position, so a restored row takes the scroll of whatever item
                    // now sits at that index.
                    viewModel.savedState.putParcelable(index.toString(), state)
                }
            }
        }
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.viewModel = viewModel
        initAdapter()
        observeItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        saveScrollStates()
    }

}
