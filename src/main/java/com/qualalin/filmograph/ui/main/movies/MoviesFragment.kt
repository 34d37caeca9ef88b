/*
 * Shows the movie sections in a RecyclerView whose rows come from the view model's movies
 * LiveData. The adapter gets the view model's Bundle and sends list commands, named "movies", into
 * the view model's loadingCommands. On each pause, the layout state of every visible row's inner
 * list goes into that same Bundle, keyed by row index, so it outlives the fragment's views.
 */
package com.qualalin.filmograph.ui.main.movies

import androidx.fragment.app.viewModels
import com.qualalin.filmograph.R
import app.databinding.FilmListItemBinding
import app.databinding.MoviesFragmentBinding
import com.qualalin.filmograph.utils.TraktType
import app.coroutine.observeLiveData
import app.coroutine.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.base.ItemViewHolder
import app.films.list.CyroRoAdapter
import list.commandListener

@AndroidEntryPoint
class MoviesFragment : Hilt_MoviesFragment<MoviesFragmentBinding>(R.layout.fragment_movies) {

    override val viewModel: MoviesViewModel by viewModels()
    override val mBinding: MoviesFragmentBinding by viewBinding(MoviesFragmentBinding::bind)
    /**
     * Created in setupAdapter, which has to run before observeLists so that the first submitted
     * list reaches it.
     */
    private var adapter: CyroRoAdapter? = null

    override fun onPostViewInit() {
        super.onPostViewInit()
        mBinding.setViewModel(viewModel)

        setupAdapter()
        observeLists()
    }

    private fun setupAdapter() {
        adapter = CyroRoAdapter(
            viewLifecycleOwner,
            viewModel.bundle,
            TraktType.Movie,
            commandListener { viewModel.loadingCommands.send(it) }.withName("movies")
        )
        mBinding.recyclerView.adapter = adapter
    }

    private fun observeLists() {
        observeLiveData(viewModel.movies) {
            adapter?.submitList(it)
        }
    }

    override fun onPause() {
        super.onPause()
        saveScrollStates()
    }


    // Stores the scroll position of each inner list, keyed by its index
    private fun saveScrollStates() {
        // Cleared first so that entries for rows that are no longer visible do not carry over from
        // an earlier pause.
        viewModel.bundle.clear()
        val a = mBinding.recyclerView.adapter as CyroRoAdapter
        a.currentList.forEachIndexed { index, _ ->
            val vh = mBinding.recyclerView.findViewHolderForAdapterPosition(index)
            if (vh != null && vh is ItemViewHolder) {
                val bd = vh.binding
                if (bd is FilmListItemBinding) {
                    val listState = bd.skeletonList.layoutManager?.onSaveInstanceState()
                    viewModel.bundle.putParcelable(index.toString(), listState)
                }
            }
        }
    }
}
