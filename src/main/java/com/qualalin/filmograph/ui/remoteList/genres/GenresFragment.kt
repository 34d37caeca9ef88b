/*
 * Shows the genre list in a two-column grid and opens the discover screen for a tapped genre. When
 * the view is ready, it builds the adapter first. It then asks the view model to fetch genres and
 * observes the result, pushing each non-null data list into the adapter. The observer depends on
 * the adapter already being set.
 */
package com.qualalin.filmograph.ui.remoteList.genres

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BinderFragment
import com.qualalin.filmograph.databinding.FragmentGenresBinding
import com.qualalin.filmograph.ui.discover.DiscoverActivity
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import java.lang.ref.WeakReference

/**
 * Use the [GenresFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class GenresFragment : BinderFragment<FragmentGenresBinding, GenresViewModel>() {

    companion object {
        /** Weak reference to the singleton instance **/
        private var fragment : WeakReference<GenresFragment>? = null

        /**
         * Creates new instance or return singleton instance of [GenresFragment]
         */
        fun newInstance(): GenresFragment {
            // Reuses the instance while the weak reference still reaches it; if it was never set
            // or has been cleared, a new fragment is created and stored.
            val iClass = fragment

            if (iClass?.get() == null) {
                val newFragment = GenresFragment()
                fragment = WeakReference(newFragment)
            }

            return fragment!!.get()!!
        }
    }

    override fun getViewModelClass() = GenresViewModel::class.java

    override fun getLayoutRes() = R.layout.fragment_genres

    override fun onViewReady() {
        initAdapter()
        initList()
        mBinding.get()?.viewModel = viewModel
    }

    private fun initAdapter() {
        val adapter = GenresAdapter {
            val intent = Intent(activity, DiscoverActivity::class.java)
            // The discover screen receives the tapped genre's id under the GenreId key.
            intent.putExtra("GenreId",it.id)
            activity?.startActivity(intent)
        }

        mBinding.get()?.rvGenres?.layoutManager =  GridLayoutManager(activity?.applicationContext, 2)
        val spacingInPixels = 1
        // A spacing of 1 pixel is passed only as the middle argument; the other two are null.
        mBinding.get()?.rvGenres?.addItemDecoration(MovieListItemDecoration(null,spacingInPixels,null))
        mBinding.get()?.rvGenres?.adapter = adapter
    }

    private fun initList(){
        viewModel.fetchGenres()
        viewModel.genresResource.observe(viewLifecycleOwner, Observer { t ->
            t.data?.let {
                val adapter = (mBinding.get()?.rvGenres?.adapter as GenresAdapter)
                adapter.submitList(it)
            }
        })
    }
}
