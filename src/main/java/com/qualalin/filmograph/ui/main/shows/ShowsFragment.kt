/*
 * Shows a vertical list of show rows supplied by ShowsViewModel. onPostViewInit binds the view
 * model, then creates the adapter, then starts pushing the view model's items into it. On pause,
 * the layout state of each bound row's inner list is written into the view model's savedState
 * bundle under the row's index. The same bundle object is passed to the adapter.
 */
package com.qualalin.filmograph.ui.main.shows

import android.os.Parcelable
import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import app.databinding.FilmListItemBinding
import app.databinding.ShowsBinding
import app.films.list.CyroRoAdapter
import com.qualalin.filmograph.utils.TraktType
import app.base.ItemViewHolder
import list.commandListener
import app.coroutine.observeLiveData
import app.coroutine.viewBinding

class ShowsFragment : Hilt_ShowsFragment<ShowsBinding>(R.layout.fragment_shows) {

    override val viewModel by viewModels<ShowsViewModel>()
    override val mBinding by viewBinding(ShowsBinding::bind)

    private var adapter : CyroRoAdapter? = null

    private fun initAdapter() {
        // The adapter receives the view model's savedState bundle, and every item the listener
        // gets is sent on to loadingCommands.
        adapter = CyroRoAdapter(viewLifecycleOwner, viewModel.savedState, TraktType.Show, commandListener { item -> viewModel.loadingCommands.send(item) }.withName("shows"))
        mBinding.skeletonList.adapter = adapter
    }

    private fun observeItems() {
        observeLiveData(viewModel.items) { adapter?.submitList(it as List<Any>) }
    }

    private fun saveScrollStates() {
        // Clearing first means only rows bound at this pause keep saved state, so entries from
        // earlier passes cannot linger.
        viewModel.savedState.clear()
        (mBinding.skeletonList.adapter as CyroRoAdapter).currentList.forEachIndexed { index, _ ->
            val holder = mBinding.skeletonList.findViewHolderForAdapterPosition(index)
            if (holder != null && holder is ItemViewHolder) {
                val childBinding = holder.binding
                if(childBinding is FilmListItemBinding) {
                    val state: Parcelable? = childBinding.skeletonList.layoutManager?.onSaveInstanceState()
                    viewModel.savedState.putParcelable(index.toString(), state)
                }
            }
        }
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.setViewModel(viewModel)
        // The adapter must exist before observing starts, or a value delivered at once would be
        // dropped by adapter?.
        initAdapter()
        observeItems()
    }

    override fun onPause() {
        super.onPause()
        saveScrollStates()
    }

}
