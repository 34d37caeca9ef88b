/*
 * Shows a movie discovery screen: a paged grid of movies plus a bottom sheet of filters (sort
 * order, genres, and a start and end release year). onCreate builds the toolbar, sort list, genre
 * grid, year spinners and movie grid, then runs a first query from the launching intent. The
 * filter values are copied from those widgets into the view model's movieDiscoverReq, and the
 * movie list LiveData is observed again after each query. The options menu is stored on the view
 * model so the bottom sheet callback can swap the filter, grid and apply items as the sheet opens
 * and closes.
 */
package com.qualalin.filmograph.ui.discover

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityDiscoverBinding
import com.qualalin.filmograph.model.movieSort.MovieSortItem
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import java.util.Calendar

/**
 * mBinding and viewModel come from BaseActivity, typed by the two generic arguments.
 */
class DiscoverActivity : BaseActivity<ActivityDiscoverBinding, DiscoverViewModel>() {

    /**
     * Assigned in initBottomSheet, which onCreate must call before initIntent, because
     * getFilteredMovies sets its state.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Hooks the base class uses to inflate the binding and obtain the view model.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_discover
    }

    override fun getViewModelKey(): Class<DiscoverViewModel>? {
        return DiscoverViewModel::class.java
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.viewModel = viewModel
        // The order matters: initIntent runs last because getFilteredMovies reads the spinners,
        // the sort adapter and the genre adapter, which the earlier calls set up.
        initBottomSheet()
        initToolbar()
        initSortList()
        initGenreAdapter()
        initSpinner()
        initMovieAdapter()
        initIntent()
    }

    private fun initBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        // Only the collapsed and expanded states change the menu; dragging and settling leave it
        // as it is. This reads viewModel.menu, which is set in onCreateOptionsMenu.
        bottomSheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        viewModel.menu.findItem(R.id.item_filter).isVisible = true
                        viewModel.menu.findItem(R.id.item_grid).isVisible = true
                        viewModel.menu.findItem(R.id.item_apply).isVisible = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        viewModel.menu.findItem(R.id.item_filter).isVisible = false
                        viewModel.menu.findItem(R.id.item_grid).isVisible = false
                        viewModel.menu.findItem(R.id.item_apply).isVisible = true
                    }
                }

            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initGenreAdapter() {
        // Genre clicks trigger nothing here; chosen genres are read from the adapter only when a
        // query is built.
        val genreAdapter = DiscoverGenreAdapter { }
        mBinding.rvDiscoverGenres.adapter = genreAdapter
        mBinding.rvDiscoverGenres.addItemDecoration(MovieListItemDecoration())
        mBinding.rvDiscoverGenres.layoutManager =
            GridLayoutManager(this@DiscoverActivity, 2)

    }

    private fun initIntent() {
        // -1 marks a missing extra and becomes a null genre code; an id such as 28 becomes "28",
        // which both highlights that genre and restricts the first query to it.
        val genreId = intent.getIntExtra("GenreId", -1)
        val genreCode = if (genreId == -1) null else genreId.toString()
        initGenreList(genreCode)
        getFilteredMovies(genreCode)
    }

    private fun initMovieAdapter() {
        // Tapping a movie opens it, passing this activity's name string to openMovie.
        val movieAdapter = MoviePagedListAdapter(callback = { movie ->
            openMovie(
                this@DiscoverActivity,
                movie,
                "DiscoverActivity"
            )
        })
        mBinding.rvDiscoverList.adapter = movieAdapter
        // Span count and item layout both come from the view model's grid type, so the first
        // layout matches the saved choice.
        mBinding.rvDiscoverList.layoutManager =
            GridLayoutManager(this@DiscoverActivity, viewModel.getSpanCount())
        movieAdapter.changeGrid(viewModel.getGridType())
        mBinding.rvDiscoverList.addItemDecoration(MovieListItemDecoration())
    }

    private fun initMovieList() {
        // Triggers a fetch before observing, so movieList refers to the request just filled by
        // getFilteredMovies.
        viewModel.fetchDiscoverMovies()
        viewModel.movieList?.observe(this) {
            if (it != null)
                (mBinding.rvDiscoverList.adapter as MoviePagedListAdapter).submitList(it)
        }
    }

    private fun initSpinner() {
        // Reversed so the newest year is first; both spinners share one adapter.
        val yearArray = viewModel.getYearArray().reversedArray()
        val spinnerArrayAdapter =
            ArrayAdapter(this, android.R.layout.simple_spinner_item, yearArray)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_custom)
        mBinding.spStart.setAdapter(spinnerArrayAdapter)
        mBinding.spEnd.setAdapter(spinnerArrayAdapter)
        val indexOfCurrentYear =
            yearArray.indexOfFirst { it == Calendar.getInstance().get(Calendar.YEAR) }
        // Years are listed newest first, so the start defaults to the year before the current one
        mBinding.spStart.setSelection(indexOfCurrentYear + 1)
        mBinding.spEnd.setSelection(indexOfCurrentYear)
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.let {
            it.title = getString(R.string.discover)
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeButtonEnabled(true)
        }
    }

    private fun initSortList() {
        val sortAdapter = SortItemAdapter()
        mBinding.rvSort.adapter = sortAdapter
        mBinding.rvSort.addItemDecoration(MovieListItemDecoration())
        mBinding.rvSort.layoutManager = GridLayoutManager(this@DiscoverActivity, 2)

        val list = listOf(
            MovieSortItem(
                getString(R.string.popularity_desc),
                getString(R.string.popularity_desc_name),
                true
            ),

            MovieSortItem(
                getString(R.string.popularity_asc),
                getString(R.string.popularity_asc_name)
            ),
            MovieSortItem(
                getString(R.string.original_title_desc),
                getString(R.string.original_title_desc_name)
            ),

            MovieSortItem(
                getString(R.string.original_title_asc),
                getString(R.string.original_title_asc_name)
            ),
            MovieSortItem(
                getString(R.string.revenue_desc),
                getString(R.string.revenue_desc_name)
            ),

            MovieSortItem(
                getString(R.string.revenue_asc),
                getString(R.string.revenue_asc_name)
            ),
            MovieSortItem(
                getString(R.string.release_date_desc),
                getString(R.string.release_date_desc_name)
            ),

            MovieSortItem(
                getString(R.string.release_date_asc),
                getString(R.string.release_date_asc_name)
            ),
            MovieSortItem(
                getString(R.string.vote_average_desc),
                getString(R.string.vote_average_desc_name)
            ),

            MovieSortItem(
                getString(R.string.vote_average_asc),
                getString(R.string.vote_average_asc_name)
            ),
            MovieSortItem(
                getString(R.string.vote_count_desc),
                getString(R.string.vote_count_desc_name)
            ),

            MovieSortItem(
                getString(R.string.vote_count_asc),
                getString(R.string.vote_count_asc_name)
            )
        )
        (mBinding.rvSort.adapter as SortItemAdapter).setList(list)
    }

    fun initGenreList(selectedGenre: String? = null) {
        // The list is set before the selection so that setSelectedGenre applies to genres already
        // in the adapter; a resource with null data is ignored.
        viewModel.fetchGenres()
        viewModel.genresResource.observe(this) {
            val data = it.data
            if (data != null) {
                (mBinding.rvDiscoverGenres.adapter as DiscoverGenreAdapter).setList(data)
                (mBinding.rvDiscoverGenres.adapter as DiscoverGenreAdapter).setSelectedGenre(selectedGenre)
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menu?.let {
            // The menu is stored before inflation fills it, so the bottom sheet callback and
            // changeGridIcon reach the same items.
            viewModel.menu = it
        }
        menuInflater.inflate(R.menu.menu_discover, menu)
        changeGridIcon(viewModel.menu, viewModel.getGridType())
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each handled item still falls through to the superclass call below.
        when (item?.itemId) {

            android.R.id.home -> {
                // Up first closes an open filter sheet, and leaves the screen only when the sheet
                // is already collapsed.
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED)
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                else
                    onBackPressed()
            }

            R.id.item_filter -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            R.id.item_apply -> {
                // A null genre makes the query use the genres checked in the sheet instead of the
                // one from the intent.
                getFilteredMovies(null)
            }

            R.id.item_grid -> {
                changeGrid()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeGrid() {
        // Toggles the stored grid type, then updates the span count, the item layout and the menu
        // icon from it, keeping the three in step.
        viewModel.setGridType()
        (mBinding.rvDiscoverList.layoutManager as GridLayoutManager).spanCount =
            viewModel.getSpanCount()
        (mBinding.rvDiscoverList.adapter as MoviePagedListAdapter).changeGrid(viewModel.getGridType())
        changeGridIcon(viewModel.menu, viewModel.getGridType())
    }

    private fun getFilteredMovies(selectedGenre: String?) {
        // The spinner labels are used as given; with newest-first years and the default selection,
        // e.g. a current year of 2024 gives a start of 2023 and an end of 2024.
        viewModel.movieDiscoverReq.startReleaseDate = mBinding.spStart.selectedItem.toString()
        viewModel.movieDiscoverReq.endReleaseDate = mBinding.spEnd.selectedItem.toString()
        viewModel.movieDiscoverReq.sortBy =
            (mBinding.rvSort.adapter as SortItemAdapter).getSelectedItem()
        // A non-empty genre code overrides the sheet, giving a one-element list; otherwise the
        // adapter's checked genres are used.
        viewModel.movieDiscoverReq.genreList = if (selectedGenre.isNullOrEmpty()) {
            (mBinding.rvDiscoverGenres.adapter as DiscoverGenreAdapter).getSelectedGenres()
        } else mutableListOf(selectedGenre)
        // Observers on the old list are removed before initMovieList observes the new one, so a
        // stale list cannot submit into the adapter.
        viewModel.movieList?.removeObservers(this)
        // Collapsing also fires the sheet callback, which restores the filter and grid items and
        // hides apply.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        initMovieList()
    }

}
