/*
 * Shows the signed-in user's rated movies in a paged grid, with pull-to-refresh, a grid-layout
 * toggle and a sort dialog. The activity observes the current user, and each non-null user is
 * stored in the view model. It then fetches and observes the rated list and feeds each PagedList
 * into MoviePagedListAdapter. Grid changes update the stored preference first, then apply it to
 * the span count, the adapter and the menu icon. Sorting writes the chosen id into
 * viewModel.sortType and invalidates the current data source.
 */
package com.qualalin.filmograph.ui.ratingList

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager

import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityRatingListBinding
import com.qualalin.filmograph.model.movieSort.MovieSortItem
import com.qualalin.filmograph.ui.customListDetail.SortItemAdapter
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.ui.moviePagedListAdapter.MoviePagedListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

class RatingListActivity : BaseActivity<ActivityRatingListBinding, RatingListViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_rating_list

    override fun getViewModelKey(): Class<RatingListViewModel>? = RatingListViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initials
        mBinding.viewModel = viewModel
        // The binding's view model must be set before this point, because initUser and
        // invalidateList read it through mBinding.viewModel.
        initToolbar()
        initUser()
        initMovieAdapter()
        iniClickListeners()
        initRefreshLayout()
    }

    private fun initUser() {
        // Refresh is enabled only while a user is present, so a null user blocks pull-to-refresh
        // and leaves the list unfetched.
        mBinding.viewModel?.getCurrentUser()?.observe(this, Observer {
            mBinding.srlRatedList.isEnabled = it != null

            it?.let {
                mBinding.viewModel?.user?.set(it)
                // This runs on every non-null user emission; each call builds a new ratingList
                // LiveData and adds one more observer.
                initMovieList()
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // viewModel.menu is lateinit, so it has to be assigned here before changeGridIcon below
        // and changeGrid later read it.
        menu?.let {
            viewModel.menu = menu
        }
        menuInflater.inflate(R.menu.menu_rating_list, menu)
        // The grid icon is set after inflation so that the menu items already exist.
        changeGridIcon(viewModel.menu, viewModel.getGridType())
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The super result is returned for every item, including the ones handled here.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.item_grid -> {
                changeGrid()
            }
            R.id.item_sort -> {
                showSortTypeDialog()
            }
        }

        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.title = getString(R.string.rated_movies)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    private fun initMovieAdapter() {
        val adapter = MoviePagedListAdapter(callback = {
            openMovie(this, it, "RatedMoviesActivity")
        })
        mBinding.rvRatingList.adapter = adapter
        // The span count and the adapter's grid type both come from the stored preference, so the
        // layout and the item views start out matching.
        mBinding.rvRatingList.layoutManager = GridLayoutManager(this, viewModel.getSpanCount())
        adapter.changeGrid(viewModel.getGridType())

        // item decorator
        mBinding.rvRatingList.addItemDecoration(MovieListItemDecoration())
    }

    private fun initMovieList() {
        viewModel.fetchRatedMovies()
        // fetchRatedMovies replaces ratingList, so it must run before the observe call, or the old
        // or null LiveData would be observed.
        viewModel.ratingList?.observe(this, Observer {
            it?.run {
                (mBinding.rvRatingList.adapter as MoviePagedListAdapter).submitList(this)
            }
            // The spinner is cleared on every emission, so a pull-to-refresh ends once the new
            // list delivers its first PagedList.
            mBinding.srlRatedList.isRefreshing = false
        })
    }

    private fun changeGrid() {
        // The preference is changed first so that the span-count, adapter and icon calls below all
        // read the new grid type.
        viewModel.setGridType()
        (mBinding.rvRatingList.layoutManager as GridLayoutManager).spanCount =
            viewModel.getSpanCount()
        (mBinding.rvRatingList.adapter as MoviePagedListAdapter).changeGrid(viewModel.getGridType())
        changeGridIcon(viewModel.menu, viewModel.getGridType())
    }

    private fun showSortTypeDialog() {
        val items = listOf(
            MovieSortItem(
                getString(R.string.rating_date_desc),
                getString(R.string.rating_date_desc_name)
            ),
            MovieSortItem(
                getString(R.string.rating_date_asc),
                getString(R.string.rating_date_asc_name)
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
            )
        )

        // The adapter order matches the items list, which lets the click handler map the dialog
        // index straight to items[index].
        val sortAdapter = SortItemAdapter(
            this, R.layout.item_custom_list_sort, items,
            viewModel.sortType
        )
        val alert = AlertDialog.Builder(this)
        alert.setTitle(getString(R.string.choose_sort_type))
        // A checked index of -1 means no row starts selected. A click stores the item's id only
        // when it is non-null, but it always invalidates the list and dismisses the dialog.
        alert.setSingleChoiceItems(sortAdapter, -1) { dialogInterface, index ->
            items[index].id?.let {
                viewModel.sortType = it
            }
            invalidateList()
            dialogInterface.dismiss()
        }
        alert.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.cancel()
        }
        alert.create().show()
    }

    private fun invalidateList() {
        // If no list has loaded yet, the chain stops at null and nothing happens. Invalidating
        // makes the LivePagedList build a fresh data source and emit a new PagedList to the
        // observer.
        mBinding.viewModel?.ratingList?.value?.dataSource?.invalidate()
    }

    private fun iniClickListeners() {
        onLoginClick()
    }

    private fun onLoginClick() {
        mBinding.btnLogin.setOnClickListener {
            startNewTaskActivity(
                this,
                LoginActivity::class.java,
                null
            )
        }
    }

    private fun initRefreshLayout() {
        // A refresh repeats the whole fetch, replacing ratingList and registering another
        // observer, and that observer clears the refreshing flag.
        mBinding.srlRatedList.setOnRefreshListener {
            initMovieList()
        }
    }

}
