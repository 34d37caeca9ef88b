/*
 * Shows movie search results in a two-column grid. When its view is ready, it takes the activity's
 * movieDataState as its own, so loading states show in the activity's shared view. search() either
 * resets to Empty for a blank query or fetches a new paged list and observes it in place of the
 * old one.
 */
package com.qualalin.filmograph.ui.search.movie

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentMovieSearchBinding
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.ui.search.SearchActivity
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import java.lang.ref.WeakReference

class MovieSearchFragment : BinderFragment<FragmentMovieSearchBinding, MovieSearchViewModel>() {

    companion object {
        private var fragment: WeakReference<MovieSearchFragment>? = null

        // Returns a new instance each time and keeps a weak reference to the latest one.
        fun newInstance(): MovieSearchFragment {
            // A weak reference does not keep the fragment alive after the pager drops it.
            return MovieSearchFragment().also { fragment = WeakReference(it) }
        }
    }

    private fun initAdapter() {
        val adapter = MoviePagedListAdapter({ openMovie(it, "SearchActivity") })
        // The span of 2 matches the GridLayoutManager set two lines below.
        adapter.changeGrid(2)
        mBinding.get()?.rvMovieSearch?.adapter = adapter
        mBinding.get()?.rvMovieSearch?.layoutManager = GridLayoutManager(activity, 2)
        mBinding.get()?.rvMovieSearch?.addItemDecoration(MovieListItemDecoration())
    }

    private fun initList() {
        // The observer is tied to this fragment's lifecycle, and null lists are skipped.
        viewModel.movieList?.observe(this, Observer { list ->
            list?.let {
                (mBinding.get()?.rvMovieSearch?.adapter as MoviePagedListAdapter).submitList(
                    list
                )
            }
        })
    }

    override fun getViewModelClass(): Class<MovieSearchViewModel> {
        return MovieSearchViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_movie_search
    }

    override fun onViewReady() {
        super.onViewReady()
        initAdapter()
        // This shares the same ObservableField instance, so each set() fires the activity's
        // movieDataStateChangeCallback. The cast throws if the host is not a SearchActivity.
        viewModel.dataState = (activity as SearchActivity).viewModel.movieDataState
        mBinding.get()?.viewModel = viewModel
    }

    fun search(query: String) {
        val list = viewModel.movieList
        // Detaches the previous query's list first, so its late pages are not submitted over the
        // new results.
        list?.removeObservers(this)

        // An empty query calls no repository and shows the prompt text with state Empty.
        if (query.isEmpty()) {
            mBinding.get()?.emptyView?.text = getString(R.string.enter_search_movie_query)
            viewModel.dataState.set(DataState.Empty)
        } else {
            mBinding.get()?.emptyView?.text = getString(R.string.empty_search)
            viewModel.search(query)
            // This must follow viewModel.search, because initList observes whatever movieList
            // holds at that moment.
            initList()
        }
    }
}
