/*
 * Shows a grid of movies similar to the one passed in the launching intent, with a menu item that
 * cycles the grid layout. The adapter is attached before the movie is read, because the list
 * observer casts and fills whatever adapter the RecyclerView holds. The grid type is read from
 * preferences through the view model.
 */
package com.qualalin.filmograph.ui.similarMovies

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivitySimilarMoviesBinding
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

class SimilarMoviesActivity : BaseActivity<ActivitySimilarMoviesBinding, SimilarMoviesViewModel>() {
    override fun getViewModelKey(): Class<SimilarMoviesViewModel> = SimilarMoviesViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.activity_similar_movies

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel

        initAdapter()
        initMovie()
        initToolbar()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // Kept in the view model so changeGrid can refresh the icon later; it must be set
            // before the call below reads it.
            viewModel.menu = menu
        }
        menuInflater.inflate(R.menu.menu_similar_movies, menu)
        changeGridIcon(viewModel.menu, viewModel.gridType)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            // The up arrow enabled in initToolbar arrives here as android.R.id.home.
            android.R.id.home -> onBackPressed()
            R.id.item_grid -> changeGrid()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeGrid() {
        // Advances the stored grid type first, so the span count, adapter and icon below all read
        // the new value.
        viewModel.setGridType()
        (mBinding.rvSimilarMovies.layoutManager as GridLayoutManager).spanCount = viewModel.spanCount
        (mBinding.rvSimilarMovies.adapter as MoviePagedListAdapter).changeGrid(viewModel.gridType)
        changeGridIcon(viewModel.menu, viewModel.gridType)
    }

    private fun initAdapter() {
        val adapter = MoviePagedListAdapter({
            openMovie(this, it, "SimilarMoviesActivity")
        })
        // Span count and adapter grid type come from stored preferences, so the layout chosen last
        // time is restored.
        mBinding.rvSimilarMovies.layoutManager = GridLayoutManager(this, prefRepo.spanCount)
        adapter.changeGrid(viewModel.gridType)
        mBinding.rvSimilarMovies.addItemDecoration(MovieListItemDecoration())
        mBinding.rvSimilarMovies.adapter = adapter
    }

    private fun initMovie() {
        // Without this extra the movie stays null, so no title is shown and the list is never
        // observed.
        viewModel.movie.set(intent.getParcelableExtra("MovieListItem"))
        viewModel.movie.get()?.let {
            mBinding.tvMovieName.text = it.title
            initList()
        }
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun initList() {
        mBinding.viewModel?.similarMovies?.observe(this, Observer { items ->
            (mBinding.rvSimilarMovies.adapter as MoviePagedListAdapter).submitList(items)
        })
    }

}
