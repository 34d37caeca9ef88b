/*
 * Lists the credits of a movie passed in the launching intent: director and writer groups first,
 * then the cast, each group under a header row. initAdapter must run first, because initCast casts
 * the RecyclerView's adapter to CastListAdapter. initMovie stores the movie in the view model,
 * sets the title and builds the list. initCast then runs again from onCreate and rebuilds and
 * resubmits it. dataState is then set to Empty or Success.
 */
package com.qualalin.filmograph.ui.cast

import android.os.Bundle
import android.view.MenuItem
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityCastListBinding
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.cast.castList.CastListAdapter
import com.qualalin.filmograph.utils.extensions.openPerson

class CastListActivity : BaseActivity<ActivityCastListBinding, CastListViewModel>() {

    /**
     * Get Layout Res
     */
    override fun getLayoutRes() = R.layout.activity_cast_list

    /**
     * Get ViewModel [ViewModel] Key
     */
    override fun getViewModelKey() = CastListViewModel::class.java

    /**
     * On Create
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding.viewModel = viewModel

        // call other init* methods
        initAdapter()
        initMovie()
        initCast()
        initToolbar()
    }

    /**
     * On Options Item Selected
     * @param item: Menu Item
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item?.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Init Adapter
     *
     */
    private fun initAdapter() {
        // Tapping a row opens that person; the second lambda argument is ignored.
        val adapter = CastListAdapter({ item, _ ->
            this@CastListActivity.openPerson(
                    castListItem = item,
                    personName = "CastListActivity"
            )
        }, 2)

        mBinding.rvCastList.adapter = adapter
    }

    /**
     * Init Movie
     *
     */
    private fun initMovie() {
        // With no MovieListItem extra, the field holds null, the title stays unset and the list
        // comes out empty.
        viewModel.movie.set(intent.getParcelableExtra("MovieListItem"))
        viewModel.movie.get()?.let { movie ->
            mBinding.tvMovieName.text = movie.title
            initCast()
        }
    }

    /**
     * Init Cast
     *
     */
    private fun initCast() {
        val list = arrayListOf<Cast>()

        viewModel.movie.get()?.credits?.let { credits ->
            credits.crew?.let { crew ->
                // directors and writers come first, each group under a header item
                crew.groupBy { it?.job }.forEach { (t, u) ->
                    when(t) {
                        "Director" -> {
                            // Header rows carry id -1, a creditId taken from the current time in
                            // milliseconds, and the section title as their name.
                            list.add(Cast(id = -1, creditId = "${System.currentTimeMillis()}", name = getString(R.string.director)))

                            u.forEach {
                                // Crew members are copied into Cast, keeping the person's id.
                                list.add(Cast(creditId = it?.creditId, name = it?.name, profilePath = it?.profilePath, id = it?.id))
                            }

                        }

                        "Writer" -> {
                            list.add(Cast(id = -1, creditId = "${System.currentTimeMillis()}", name = getString(R.string.writer)))

                            u.forEach {
                                list.add(Cast(creditId = it?.creditId, name = it?.name, profilePath = it?.profilePath, id = it?.id))
                            }
                        }
                    }
                }
            }

            credits.cast?.let { cast ->
                if (cast.isNotEmpty()) {
                    // The cast header is added only when cast entries exist, so an empty cast
                    // gives no section.
                    list.add(Cast(id = -1, creditId = "${System.currentTimeMillis()}", name = getString(R.string.cast_title)))
                }
                cast.forEach { item ->
                    list.add(item!!)
                }
            }
        }

        (mBinding.rvCastList.adapter as CastListAdapter).submitList(list)
        // Empty covers both a missing movie and a movie with no director, writer or cast entries.
        viewModel.dataState.set(if (list.isEmpty()) DataState.Empty else DataState.Success)
    }

    /**
     * Init Toolbar
     *
     */
    private fun initToolbar() {
        setSupportActionBar(mBinding.toolBar)
        supportActionBar?.apply {
            title = ""
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }
    }
}
