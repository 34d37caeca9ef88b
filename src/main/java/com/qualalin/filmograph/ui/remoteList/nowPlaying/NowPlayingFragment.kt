/*
 * Displays now-playing movies in a paged grid. When the view is ready, a MoviePagedListAdapter is
 * created that opens a movie on click, and the grid layout and decoration are attached. The view
 * model's list is then observed so each new page list reaches the adapter, and the view model is
 * bound to the layout. Grid switches from the base class are aimed at this fragment's
 * RecyclerView.
 */
package com.qualalin.filmograph.ui.remoteList.nowPlaying

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentNowPlayingBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

import java.lang.ref.WeakReference

class NowPlayingFragment : BinderFragment<FragmentNowPlayingBinding, NowPlayingFragmentViewModel>(){


    companion object {
        /**
         * A weak reference only, so a collected fragment is replaced by a new one on the next
         * newInstance call.
         */
        private var fragment: WeakReference<NowPlayingFragment>? = null

        // Reuses the cached instance while it is still alive
        fun newInstance(): NowPlayingFragment {
            if (fragment?.get() == null) fragment = WeakReference(NowPlayingFragment())
            return fragment!!.get()!!
        }
    }

    override fun getViewModelClass() = NowPlayingFragmentViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_now_playing

    override fun onViewReady() {
        super.onViewReady()
        // The order matters: initList casts the RecyclerView's adapter, so that adapter has to be
        // set by initAdapter first.
        initAdapter()
        initList()
        mBinding.get()?.viewModel = viewModel
    }

    private fun initAdapter() {
        val adapter = MoviePagedListAdapter({
            openMovie(this, it, "NowPlayingFragment")
        })
        // The column count comes from prefRepo.spanCount.
        mBinding.get()?.rvNowPlaying?.layoutManager =
            GridLayoutManager(
                activity?.applicationContext,
                prefRepo.spanCount
            )
        // The adapter takes the grid type, as changeGrid does when the user switches it.
        adapter.changeGrid(prefRepo.gridType)
        mBinding.get()?.rvNowPlaying?.addItemDecoration(MovieListItemDecoration())
        mBinding.get()?.rvNowPlaying?.adapter = adapter
    }

    private fun initList() {
        // Each emitted page list replaces the adapter's content; observation follows the
        // fragment's view lifecycle.
        viewModel.nowPlayingList.observe(viewLifecycleOwner, Observer<PagedList<MovieEntity>> {
            (mBinding.get()?.rvNowPlaying?.adapter as MoviePagedListAdapter).submitList(it)
        })
    }

    override fun changeGrid(gridType: Int, recyclerView: RecyclerView?, spanCount: Int) {
        // Always uses rvNowPlaying, whatever RecyclerView the caller passed.
        super.changeGrid(gridType, mBinding.get()?.rvNowPlaying, spanCount)
    }
}
