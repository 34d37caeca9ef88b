/*
 * Shows one local movie list in a grid and manages picking movies from it. onViewReady binds the
 * view model and gives it the list type, then builds the adapter and starts observing the paged
 * list. Taps and long taps toggle a movie's isSelected flag and keep the view model's selectedList
 * in step, while the activity owns the selection-mode flag.
 */
package com.qualalin.filmograph.ui.localList.localListFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentLocalListBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.ui.localList.LocalListActivity
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

class LocalListFragment : BinderFragment<FragmentLocalListBinding, LocalListFragmentViewModel>() {

    override fun getViewModelClass(): Class<LocalListFragmentViewModel> {
        return LocalListFragmentViewModel::class.java
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_local_list
    }

    override fun onViewReady() {
        super.onViewReady()

        mBinding.get()?.viewModel = viewModel
        // newInstance stores the type under this same key, and it has to be set before initList
        // runs, because localList throws when the type is unset.
        viewModel.localListType = arguments?.getInt("LocalListType")

        initAdapter()
        initList()
    }

    private fun initAdapter() {
        // The adapter is given the activity's selectedMode field itself, so the adapter and this
        // fragment read the same flag.
        val adapter = MoviePagedListAdapter(movieClick, movieLongClick, (activity as LocalListActivity).viewModel.selectedMode)

        // The layout manager gets the span count and the adapter the grid type, as changeGrid
        // does when the user switches the grid.
        mBinding.get()?.rvLocalList?.layoutManager = GridLayoutManager(activity?.applicationContext, viewModel.spanCount)

        adapter.changeGrid(prefRepo.gridType)

        mBinding.get()?.rvLocalList?.addItemDecoration(MovieListItemDecoration())
        mBinding.get()?.rvLocalList?.adapter = adapter

    }

    private fun initList() {
        viewModel.localList.observe(viewLifecycleOwner, Observer<PagedList<MovieEntity>> {
            it?.let {
                // The empty view is shown only when the delivered list has no items, and the list
                // is still submitted so that the grid clears.
                mBinding.get()?.emptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                (mBinding.get()?.rvLocalList?.adapter as MoviePagedListAdapter).submitList(it)
            }
        })
    }

    override fun changeGrid(gridType: Int, recyclerView: RecyclerView?, spanCount: Int) {
        // Ignores the RecyclerView it is passed and applies the change to this fragment's own
        // list.
        super.changeGrid(gridType, mBinding.get()?.rvLocalList, spanCount)
    }

    private val movieClick: (MovieEntity) -> Unit = {
        if ((activity as LocalListActivity).viewModel.selectedMode.get()!!) {
            // In selected mode a tap flips the movie's flag and adds it to or removes it from
            // selectedList to match. Outside that mode the tap opens the movie.
            if (it.isSelected.get()) {
                it.isSelected.set(false)
                viewModel.selectedList.remove(it)
            } else {
                it.isSelected.set(true)
                viewModel.selectedList.add(it)
            }
        } else this.openMovie(it, "LocalListActivity")
    }

    /**
     * A long tap turns selected mode on when it is off and off when it is on. It then toggles the
     * pressed movie the same way a tap does in selected mode.
     */
    private val movieLongClick: (MovieEntity) -> Unit = {
        if (!(activity as LocalListActivity).viewModel.selectedMode.get()!!) {
            (activity as LocalListActivity).onStartSelectedMode()
        } else (activity as LocalListActivity).onCloseSelectedMode()

        if (it.isSelected.get()) {
            it.isSelected.set(false)
            viewModel.selectedList.remove(it)
        } else {
            it.isSelected.set(true)
            viewModel.selectedList.add(it)
        }
    }

    /**
     * Clears the adapter's selection state first, then empties selectedList.
     */
    fun closeSelectedMode() {
        (mBinding.get()?.rvLocalList?.adapter as MoviePagedListAdapter).closeSelectedMode()
        viewModel.selectedList.clear()
    }

    fun deleteSelectedList() {
        viewModel.deleteSelectedList()
    }

    companion object {
        /**
         * Builds a fragment whose type onViewReady reads back from its arguments.
         */
        fun newInstance(type: Int): LocalListFragment {
            val fragment = LocalListFragment()
            val args = Bundle()
            args.putInt("LocalListType", type)
            fragment.arguments = args
            return fragment
        }
    }
}
