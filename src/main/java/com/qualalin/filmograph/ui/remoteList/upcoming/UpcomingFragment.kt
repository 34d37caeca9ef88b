/*
 * Shows upcoming movies in a grid, following the same steps as the popular list. onViewReady first
 * gives the binding the view model, then sets up the RecyclerView's grid layout manager,
 * decoration and paged adapter, and then observes the view model's paged list. initAdapter has to
 * run before initList, because the observer casts the RecyclerView's adapter to
 * MoviePagedListAdapter.
 */
package com.qualalin.filmograph.ui.remoteList.upcoming

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentUpcomingBinding
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import java.lang.ref.WeakReference

class UpcomingFragment : BinderFragment<FragmentUpcomingBinding, UpcomingFragmentViewModel>() {

    override fun getViewModelClass() = UpcomingFragmentViewModel::class.java
    override fun getLayoutRes() = R.layout.fragment_upcoming

    override fun onViewReady() {
        super.onViewReady()
        mBinding.get()?.viewModel = viewModel
        initAdapter()
        initList()
    }

    /**
     * Initializes the [adapter]
     */
    private fun initAdapter() {
        // Tapping an item opens that movie, with this fragment's name passed as the second
        // argument.
        val adapter = MoviePagedListAdapter({ movie ->
            openMovie(movie, "UpcomingFragment")
        })
        // The layout manager reads prefRepo.spanCount and the adapter prefRepo.gridType, as
        // changeGrid does when the user switches the grid.
        mBinding.get()?.rvUpcoming?.layoutManager =
            GridLayoutManager(activity?.applicationContext, prefRepo.spanCount)
        adapter.changeGrid(prefRepo.gridType)
        mBinding.get()?.rvUpcoming?.addItemDecoration(MovieListItemDecoration())
        mBinding.get()?.rvUpcoming?.adapter = adapter
    }

    /**
     * Observes current list and submit changes to adapter.
     */
    private fun initList() {
        // Each paged list this emits replaces the adapter's current list. The subscription ends
        // when the view's lifecycle is destroyed.
        viewModel.getUpcomingList().observe(viewLifecycleOwner, Observer {
            (mBinding.get()?.rvUpcoming?.adapter as MoviePagedListAdapter).submitList(it)
        })
    }

    override fun changeGrid(gridType: Int, recyclerView: RecyclerView?, spanCount: Int) {
        // The recyclerView argument is not used; the base class always gets rvUpcoming.
        super.changeGrid(gridType, mBinding.get()?.rvUpcoming, spanCount)
    }

    companion object {
        private var fragment: WeakReference<UpcomingFragment>? = null
        /**
         *  Returns instance or create new one.
         *  @return fragment instance.
         */
        fun newInstance(): UpcomingFragment {
            // A new fragment is created only when no cached instance is still reachable through
            // the WeakReference.
            if (fragment?.get() == null) fragment = WeakReference(UpcomingFragment())
            return fragment!!.get()!!
        }
    }
}
