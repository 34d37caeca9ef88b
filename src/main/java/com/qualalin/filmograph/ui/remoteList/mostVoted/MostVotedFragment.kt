/*
 * Shows the most-voted movies as a paged grid. onViewReady builds a MoviePagedListAdapter whose
 * clicks go to openMovie, gives the RecyclerView a GridLayoutManager and item decoration, then
 * observes the view model's paged list and submits each emission to that adapter. The view model
 * is also bound to the layout. Grid changes from the base class are sent to this fragment's own
 * list.
 */
package com.qualalin.filmograph.ui.remoteList.mostVoted

import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentMostVotedBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

import java.lang.ref.WeakReference

class MostVotedFragment : BinderFragment<FragmentMostVotedBinding, MostVotedFragmentViewModel>() {


    companion object {
        /**
         * Held weakly, so this cache never keeps a fragment alive; once it is collected, the next
         * newInstance call creates a fresh one.
         */
        private var fragment: WeakReference<MostVotedFragment>? = null

        // Reuses the cached instance while it is still alive
        fun newInstance(): MostVotedFragment {
            if (fragment?.get() == null) fragment = WeakReference(MostVotedFragment())
            return fragment!!.get()!!
        }
    }

    override fun getViewModelClass() = MostVotedFragmentViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_most_voted

    override fun onViewReady() {
        super.onViewReady()
        // initAdapter must run before initList: initList reads the adapter back from the
        // RecyclerView and casts it, and a missing adapter makes that cast throw.
        initAdapter()
        initList()
        mBinding.get()?.viewModel = viewModel
    }

    private fun initAdapter() {
        val adapter = MoviePagedListAdapter({
            openMovie(this, it, "MostVotedFragment")
        })
        mBinding.get()?.rvMostVoted?.layoutManager =
            GridLayoutManager(
                activity?.applicationContext,
                spanCount
            )
        // Gives the adapter the grid type, as changeGrid does when the user switches it.
        adapter.changeGrid(prefRepo.gridType)
        mBinding.get()?.rvMostVoted?.addItemDecoration(MovieListItemDecoration())
        mBinding.get()?.rvMostVoted?.adapter = adapter
    }

    private fun initList() {
        // Each emitted page list replaces the adapter's content; observation follows the
        // fragment view's lifecycle.
        viewModel.mostVotedList.observe(viewLifecycleOwner, Observer<PagedList<MovieEntity>> {
            (mBinding.get()?.rvMostVoted?.adapter as MoviePagedListAdapter).submitList(it)
        })
    }

    /**
     * Ignores the recyclerView argument and always passes this fragment's own list to the base
     * implementation.
     */
    override fun changeGrid(gridType: Int, recyclerView: RecyclerView?, spanCount: Int) {
        super.changeGrid(gridType, mBinding.get()?.rvMostVoted, spanCount)
    }
}
