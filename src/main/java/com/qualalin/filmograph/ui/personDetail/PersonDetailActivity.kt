/*
 * Shows a person's details screen. onCreate binds the view model, reads the Cast passed under
 * "Person" to show its name and picture at once, starts a fetch by id, and then sets up the
 * toolbar, both lists and the click handlers. The fetch callback fills the photo and movie lists
 * through their adapters, so those adapters must already be assigned when it runs. Menu actions,
 * link icons and list clicks all read the current person from viewModel.item at the moment they
 * fire, rather than keeping their own copy.
 */
package com.qualalin.filmograph.ui.personDetail

import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.DividerItemDecoration
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.ImageBindingAdapter
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityPersonDetailBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.model.link.DynamicLinkModel
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.movieListAdapter.MovieListAdapter
import com.qualalin.filmograph.ui.personMovies.PersonMoviesActivity
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity
import com.qualalin.filmograph.utils.LinkUtils
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.extensions.openUrl
import com.qualalin.filmograph.utils.extensions.setBoolVisibility
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration

class PersonDetailActivity : BaseActivity<ActivityPersonDetailBinding, PersonDetailActivityViewModel>() {

    override fun getLayoutRes(): Int = R.layout.activity_person_detail

    override fun getViewModelKey(): Class<PersonDetailActivityViewModel> =
        PersonDetailActivityViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before initIntent, which reaches the view model through
        // mBinding.viewModel and would do nothing while that is still unset.
        mBinding.viewModel = viewModel
        initIntent()
        initToolbar()
        initPersonImagesAdapter()
        initPersonMoviesAdapter()
        initClickListeners()
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(null)
        // The translucent status bar lets content draw behind it, so the app bar is padded by the
        // status bar height to keep the toolbar below it.
        if (Build.VERSION.SDK_INT >= 21) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            mBinding.appBarLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_person_detail_tmdb, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item?.itemId) {
            // The Up arrow acts as Back, and both handled items still fall through to super.
            android.R.id.home -> onBackPressed()
            R.id.item_share_person -> sharePerson()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun sharePerson() {
        // Fetching stays set until the link is built and the callback switches it to Success, so
        // anything bound to dataState reflects the wait.
        viewModel.dataState.set(DataState.Fetching)
        val data = viewModel.item.get()
        val model = DynamicLinkModel(
            type = 2,
            id = data?.id,
            title = data?.name,
            description = data?.biography,
            imageUrl = ImageBindingAdapter.getImageUrl(data?.profilePath, true)
        )
        LinkUtils.createDynamicLinkAndShare(
            model, applicationContext
        ) { viewModel.dataState.set(DataState.Success) }
        AnalyticsHelper.sharePerson(viewModel.item.get())
    }

    private fun initClickListeners() {
        // The label forwards its click to the icon so that both open the same movie list, and the
        // !! throws if the layout has no such view.
        findViewById<View>(R.id.tv_movie_list)!!.setOnClickListener { mBinding.ivMovieList.performClick() }
        mBinding.ivMovieList.setOnClickListener {
            val bundle = Bundle()
            // The whole current person is passed on, not just its id.
            bundle.putParcelable("Person", viewModel.item.get())
            startNewTaskActivity(this, PersonMoviesActivity::class.java, bundle)
        }
        mBinding.tvWebsite.setOnClickListener {
            val data = viewModel.item.get()
            // Each link handler reads the person at click time, so it uses whatever the fetch has
            // filled in by then, and a null url is passed to openUrl as it is.
            openUrl(
                this, data?.homepage
            )
        }
        mBinding.ivFacebook.setOnClickListener {
            val data = viewModel.item.get()
            openUrl(
                activity = this,
                url = data?.getFacebookLink()
            )
        }
        mBinding.ivTwitter.setOnClickListener {
            val data = viewModel.item.get()
            openUrl(
                activity = this,
                url = data?.getTwitterLink()
            )
        }
        mBinding.ivInstagram.setOnClickListener {
            val data = viewModel.item.get()
            openUrl(
                activity = this,
                url = data?.getInstagramLink()
            )
        }
        mBinding.ivImdb.setOnClickListener {
            val data = viewModel.item.get()
            openUrl(
                activity = this,
                url = data?.getImdbLink()
            )
        }
    }

    private fun initPersonImagesAdapter() {
        mBinding.rvPersonImage.adapter = PosterAdapter {
            val bundle = Bundle()
            // The viewer gets the full backdrop list plus the tapped index. For example, tapping
            // the third photo gives voteCount 2 and so Position 2, and a null voteCount leaves
            // Position out.
            bundle.putParcelableArrayList("PosterList", viewModel.item.get()?.images?.backdrops as ArrayList<Poster>)
            // The adapter stores each poster's list position in voteCount
            it?.voteCount?.let { position ->
                bundle.putInt("Position", position.toInt())
            }
            bundle.putString("Title", viewModel.item.get()?.name)
            startNewTaskActivity(this, PhotoViewerActivity::class.java, bundle)
        }
        mBinding.rvPersonImage.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.HORIZONTAL
            )
        )
        mBinding.rvPersonImage.addItemDecoration(
            MovieListItemDecoration(16)
        )
        mBinding.rvPersonImage.setEmptyView(mBinding.emptyViewPhotos)
    }

    private fun initPersonMoviesAdapter() {
        mBinding.rvPersonMovies.adapter = MovieListAdapter {
            // Each tapped movie is opened with a fixed page source string.
            openMovie(
                activity = this, movie = it,
                pageSource = "MovieDetailPersonMovies"
            )
        }
        mBinding.rvPersonMovies.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.HORIZONTAL
            )
        )
        mBinding.rvPersonMovies.addItemDecoration(
            MovieListItemDecoration(16)
        )
        mBinding.rvPersonMovies.setEmptyView(
            mBinding.emptyPersonMovies
        )
    }

    private fun initIntent() {
        // Only the Cast extra under "Person" is read, and if it is missing nothing is shown or
        // fetched.
        val person = intent.getParcelableExtra<Cast>("Person")
        person?.let {
            // Copies the name and picture into the existing item so that the header shows them
            // before the full fetch returns; if item holds null, this step is skipped.
            mBinding.viewModel?.item?.get()?.apply {
                profilePath = it.profilePath
                name = it.name
            }
            mBinding.viewModel?.setBlurImage(
                mBinding.bgImage,
                it.profilePath
            )
            initData(it.id)
        }
    }

    private fun initData(
        id: Int?
    ) {
        // A null id skips the fetch, which leaves both lists unfilled and never marked as finished
        // loading.
        id?.let {
            mBinding.viewModel?.fetchPerson(it) { person ->
                initPersonPhotoList(person.images?.backdrops)
                initPersonMovieList(person.personMovies)
            }
        }
    }

    private fun initPersonPhotoList(list: List<Poster>?) {
        // A null list leaves the adapter as it was, but loading is marked finished either way.
        list?.let {
            val adapter = mBinding.rvPersonImage.adapter as PosterAdapter
            adapter.submitList(list)
        }
        mBinding.rvPersonImage.setLoadingFinished(true)
    }

    private fun initPersonMovieList(list: List<MovieEntity>?) {
        list?.let {
            // Items of type 4 are dropped and the rest are set to 3 in place, which changes the
            // entities themselves. For example, types [1, 4, 2] become two items, both of type 3.
            val movies = list.filter { it.listItemType != 4 }.apply {
                forEach {
                    it.listItemType = 3
                }
            }
            val adapter = mBinding.rvPersonMovies.adapter as MovieListAdapter
            adapter.submitList(movies)
        }
        mBinding.rvPersonMovies.setLoadingFinished(true)
        // Visibility follows the unfiltered list, so the link to the full list stays visible even
        // if every item was type 4.
        mBinding.ivMovieList.setBoolVisibility(!list.isNullOrEmpty())
        findViewById<View>(R.id.tv_movie_list)!!.setBoolVisibility(!list.isNullOrEmpty())
    }

    private fun getStatusBarHeight(): Int {
        var result = 0
        // Reads the platform's status bar dimension. It returns 0 when the resource is not found,
        // which leaves the app bar unpadded.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen",
            "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

}
