/*
 * Shows the movies of one person, read from the PersonDetailResponse passed in the intent under
 * "Person", in a three-column grid. onCreate sets up the toolbar, then installs the adapter, span
 * lookup and decoration, and only then submits the list, because initData casts the RecyclerView's
 * adapter to MovieListAdapter and needs it to be set. Items of type 3 are changed to type 5 before
 * they are submitted, so the span lookup gives them one column each, while type 4 headers span the
 * whole row.
 */
package com.qualalin.filmograph.ui.personMovies

import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityPersonMoviesBinding
import com.qualalin.filmograph.model.personDetailResponse.PersonDetailResponse
import com.qualalin.filmograph.ui.movieListAdapter.MovieListAdapter
import com.qualalin.filmograph.utils.extensions.openMovie

class PersonMoviesActivity : BaseActivity<ActivityPersonMoviesBinding, PersonMoviesViewModel>() {

    override fun getLayoutRes() = R.layout.activity_person_movies
    override fun getViewModelKey() = PersonMoviesViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolbar()
        initPersonMoviesAdapter()
        initData()
    }

    private fun initData() {
        // If the extra is missing, the name text is set to null and no list is submitted.
        val person = intent.getParcelableExtra<PersonDetailResponse>("Person")
        mBinding.tvPersonName.text = person?.name
        person?.personMovies?.let { personMovies ->
            personMovies.map {
                if (it.listItemType == 3) it.listItemType = 5
            }
            (mBinding.rvPersonMovies.adapter as MovieListAdapter).submitList(personMovies)
        }
    }

    private fun initPersonMoviesAdapter() {
        // A tap on a movie opens it, with this activity's name passed to openMovie.
        mBinding.rvPersonMovies.adapter = MovieListAdapter { movieDetailFragment ->
            this.openMovie(movieDetailFragment, "PersonMoviesActivity")
        }
        val layoutManager = GridLayoutManager(this, 3)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Type 5 items take one of the three spans and type 4 headers take all three;
                // PersonMovieListItemDecoration uses the same type 4 to restart its column count.
                return when (mBinding.rvPersonMovies.adapter?.getItemViewType(position)) {
                    5 -> 1
                    4 -> 3
                    else -> 0
                }
            }
        }
        // 8 dp is used both between grid items and around headers.
        mBinding.rvPersonMovies.addItemDecoration(PersonMovieListItemDecoration(8))
        mBinding.rvPersonMovies.layoutManager = layoutManager
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow goes back; the call still falls through to the superclass.
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

}
