/*
 * Shows the custom lists held by ListsViewModel and opens a detail activity when one is tapped.
 * onViewReady builds the adapter first and then fills it, because every later submit casts the
 * RecyclerView's adapter to ListsAdapter. Each submit hands over a fresh copy of
 * viewModel.customLists. The scroll listener asks the view model for the next page of dynamic
 * lists once the end of the list is on screen.
 */
package com.qualalin.filmograph.ui.remoteList.lists

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentListsBinding
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import java.lang.ref.WeakReference

class ListsFragment : BinderFragment<FragmentListsBinding, ListsViewModel>() {

    companion object {
        /**
         * Keeps only a weak hold on the last instance. newInstance returns that instance while
         * something else still references it, and creates a new one otherwise.
         */
        private var fragment: WeakReference<ListsFragment>? = null
        fun newInstance(): ListsFragment {
            if (fragment?.get() == null) {
                fragment = WeakReference(ListsFragment())
            }
            return fragment!!.get()!!
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_lists
    }

    override fun getViewModelClass(): Class<ListsViewModel> {
        return ListsViewModel::class.java
    }

    override fun onViewReady() {
        super.onViewReady()
        // This order matters. If initList ran first, the RecyclerView would have no adapter yet,
        // and casting null to ListsAdapter would throw.
        initAdapter()
        initList()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Gives the layout's viewModel variable this view model, so binding expressions in the
        // layout can read it.
        mBinding.get()?.viewModel = viewModel
    }

    private fun initAdapter() {
        // On a tap, the item and the type value 2 go into the bundle under the keys
        // "CustomListItem" and "CustomListType". The click is then logged with the "BestList"
        // label.
        val adapter = ListsAdapter { list ->
            val data = Bundle().apply {
                putParcelable("CustomListItem", list)
                putInt("CustomListType", 2)
            }
            activity?.startNewTaskActivity(CustomListDetailActivity::class.java, data)
            AnalyticsHelper.customListClicked(list, "BestList")
        }

        mBinding.get()?.rvLists?.addItemDecoration(MovieListItemDecoration())
        mBinding.get()?.rvLists?.adapter = adapter
        mBinding.get()?.rvLists?.setHasFixedSize(true)
        mBinding.get()?.rvLists?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItemCount = recyclerView.layoutManager?.childCount
                val totalItemCount = recyclerView.layoutManager?.itemCount
                // This cast needs the RecyclerView to use a LinearLayoutManager.
                val firstVisibleItemPosition = (recyclerView.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition()
                // Load the next page once the end of the list is reached
                if (!viewModel.isLastPage && visibleItemCount != null && totalItemCount != null &&
                        (visibleItemCount + firstVisibleItemPosition) >= totalItemCount &&
                        firstVisibleItemPosition >= 0 && totalItemCount >= 20) {
                    // Example: with 5 visible children, the first visible at 15 and 20 items, 5 +
                    // 15 >= 20, so the next page is fetched. A list of fewer than 20 items never
                    // pages from scrolling.
                    viewModel.fetchDynamicCustomList {
                        (mBinding.get()?.rvLists?.adapter as ListsAdapter).submitList(viewModel.customLists.toList())
                    }
                }
            }
        })
    }

    private fun initList() {
        // A page rebuilt after a far tab shows what the view model holds; paging goes on from there.
        if (viewModel.customLists.isNotEmpty()) {
            (mBinding.get()?.rvLists?.adapter as ListsAdapter).submitList(viewModel.customLists.toList())
            return
        }
        // fetchStaticList runs its callback synchronously, so the static lists always head the
        // list and dynamic results are appended after them. The adapter gets a copy each time: it
        // ignores the list it already holds, so pages appended to that one would not show.
        viewModel.fetchStaticList {
            (mBinding.get()?.rvLists?.adapter as ListsAdapter).submitList(viewModel.customLists.toList())
        }
        // The first page of dynamic lists is appended after the static ones. The submit is skipped
        // when no adapter can be reached through the binding.
        viewModel.fetchDynamicCustomList {
            if (mBinding.get()?.rvLists?.adapter != null) {
                (mBinding.get()?.rvLists?.adapter as ListsAdapter).submitList(viewModel.customLists.toList())
            }
        }
    }
}
