/*
 * Shows the detail screen for one movie. The movie passed in the intent under "MovieListItem" is
 * first put into the view model's live data as Fetching, so the header can show at once. The view
 * model then loads the full record, and each emission with data fills the genre, video, poster,
 * cast, similar-movie and director-movie lists. onCreate builds every list's adapter before any
 * emission arrives, and the fill methods later cast those adapters back to their concrete types.
 * Poster and backdrop images wait for the first layout pass, and the poster's palette tints the
 * header. Rating, homepage, share and list actions read the current item from the view model;
 * ratings need a signed-in user, and custom lists need both a purchase and a user.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.snackbar.Snackbar
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.ImageBindingAdapter
import com.qualalin.filmograph.core.BaseActivity
import com.qualalin.filmograph.databinding.ActivityMovieDetailBinding
import com.qualalin.filmograph.databinding.DialogUserCustomListBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.model.link.DynamicLinkModel
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.model.movieDetailResponse.Crew
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.repo.DataResource
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.ui.cast.CastListActivity
import com.qualalin.filmograph.ui.cast.castList.CastListAdapter
import com.qualalin.filmograph.ui.customList.CustomListAdapter
import com.qualalin.filmograph.ui.discover.DiscoverActivity
import com.qualalin.filmograph.ui.movieDetail.info.videoList.VideoListAdapter
import com.qualalin.filmograph.ui.movieListAdapter.MovieListAdapter
import com.qualalin.filmograph.ui.personDetail.PosterAdapter
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesActivity
import com.qualalin.filmograph.ui.youtubePlayer.YoutubePlayerActivity
import com.qualalin.filmograph.utils.ColorUtils
import com.qualalin.filmograph.utils.LinkUtils
import com.qualalin.filmograph.utils.extensions.openMovie
import com.qualalin.filmograph.utils.extensions.openPerson
import com.qualalin.filmograph.utils.extensions.openUrl
import com.qualalin.filmograph.utils.extensions.setBoolVisibility
import com.qualalin.filmograph.utils.extensions.startNewTaskActivity
import com.qualalin.filmograph.utils.extensions.toast
import com.qualalin.filmograph.utils.firebase.AnalyticsHelper
import com.qualalin.filmograph.utils.image.ImageLoader
import com.qualalin.filmograph.utils.ui.MovieListItemDecoration
import com.squareup.picasso.Callback
import kotlinx.coroutines.runBlocking

/**
 * getViewModelKey and getLayoutRes supply the view model class and the layout resource; mBinding
 * and viewModel are used throughout and are not declared in this class.
 */
class MovieDetailActivity : BaseActivity<ActivityMovieDetailBinding, MovieDetailActivityViewModel>() {
    /**
     * Assigned only in showSelectListDialog. initUserCustomListAdapter and initUserCustomList read
     * it, so calling either before that dialog is built throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userCustomListBinding: DialogUserCustomListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding gets its view model before the init calls because many of them read
        // mBinding.viewModel, and with a null there their safe calls quietly do nothing.
        mBinding.viewModel = viewModel

        initToolbar()
        // initMovie starts observing the movie before the adapters below exist. This works because
        // LiveData delivers to an observer only once its owner is at least started, which is after
        // onCreate has finished.
        initMovie()
        initGenreAdapter()
        initVideoAdapter()
        initDirectorMoviesAdapter()
        initCastAdapter()
        initMoviePhotosAdapter()
        initClickListeners()
        initSimilarMoviesAdapter()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_movie_detail, menu)
        // The menu adds the share action that onOptionsItemSelected handles.
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home goes back and the share item starts the dynamic-link share; other ids fall through
        // untouched.
        when (item?.itemId) {
            android.R.id.home -> onBackPressed()

            R.id.item_share_movie -> {
                shareMovie()
            }
        }
        // The superclass result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun getViewModelKey() = MovieDetailActivityViewModel::class.java

    override fun getLayoutRes() = R.layout.activity_movie_detail

    /**
     * Builds the form dialog for a new custom list. OK hands the three input views and this
     * activity to CreateCustomListClickListener, and Cancel only dismisses.
     */
    private fun createCustomList() {
        val alertDialog = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialog: View = inflater.inflate(R.layout.dialog_custom_list_edit, null)
        alertDialog.setView(dialog)

        // The !! makes a view missing from dialog_custom_list_edit fail with a
        // NullPointerException when the dialog opens, rather than later on OK.
        val etTitle = dialog.findViewById<EditText>(R.id.et_title)!!
        val etDescription = dialog.findViewById<EditText>(R.id.et_desc)!!
        val switchPrivate = dialog.findViewById<Switch>(R.id.switch_private)!!

        alertDialog.setPositiveButton(getString(R.string.button_ok), CreateCustomListClickListener(etTitle, etDescription, switchPrivate, this))
        alertDialog.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        alertDialog.create().show()
    }

    private fun getDirectorMovies() {
        // Only the first crew entry whose job is Director is used. Nothing is loaded when the crew
        // list is null or has no director.
        val crew = mBinding.viewModel?.item?.get()?.credits?.crew?.firstOrNull { it?.job == "Director" }
        crew?.let {
            mBinding.directorsMoviesTitle.text = getString(R.string.other_movie_from_director, crew.name)
            // Starts the fetch and the observer for the movies of that crew member.
            initPersonMovies(it)
        }
    }

    private fun getMovie() {
        // Every emission that carries data reruns all the fill steps below, including the Fetching
        // one seeded by initMovie. Emissions with null data are skipped whole, so their state
        // never reaches the binding.
        viewModel.movieDetailLiveData.observe(this, Observer { resource ->
            resource.data?.also {
                mBinding.setDataState(resource.state)
                // The item is stored first because each fill step below reads it back from the
                // view model.
                mBinding.viewModel?.item?.set(it)
                initMovieGenres()
                initMovieStatus()
                initVideoList()
                initMoviePosters()
                initUserRating()
                initCastList()
                initSimilarList()
                getDirectorMovies()
                // Re-evaluates every binding expression so views bound to the item and the state
                // refresh at once.
                mBinding.invalidateAll()
            }
        })
    }

    /**
     * Looks up the platform status_bar_height dimen by name. getIdentifier returns 0 when the name
     * is not found, so the result stays 0 and no padding is added.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0)
            result = resources.getDimensionPixelSize(resourceId)
        return result
    }

    private fun initCastAdapter() {
        // A tap opens the person, tagged with the "MovieDetailCast" source string.
        val adapter = CastListAdapter({ cast, _ ->
            openPerson(cast, "MovieDetailCast")
        }, 1)
        mBinding.rvCast.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        mBinding.rvCast.addItemDecoration(dividerItemDecoration)
        mBinding.rvCast.addItemDecoration(MovieListItemDecoration(16))
        // The empty view is shown while the list has nothing to display.
        mBinding.rvCast.setEmptyView(mBinding.castEmptyView)
    }

    /**
     * Builds a single list from the director and writer crew, each turned into a Cast whose
     * character is the localized role, followed by every cast member. groupBy keeps the order in
     * which each job first appears. For crew [Writer A, Director B, Writer C], the list starts A,
     * C, B and then the cast. Other jobs are dropped.
     */
    private fun initCastList() {
        mBinding.viewModel?.item?.get()?.credits?.let { movieCredits ->
            val personList = arrayListOf<Cast>()
            movieCredits.crew?.let { crews ->
                val crewGroup = crews.groupBy {
                    it?.job
                }
                for (crewList in crewGroup) {
                    when (crewList.key) {
                        "Director" -> {
                            crewList.value.forEach { crew ->
                                val cast = Cast(
                                    profilePath = crew?.profilePath, name = crew?.name, creditId = crew?.creditId, character = getString(R.string.director)
                                    , id = crew?.id
                                )
                                personList.add(cast)
                            }
                        }
                        "Writer" -> {
                            crewList.value.forEach { crew ->
                                val cast = Cast(
                                    profilePath = crew?.profilePath, name = crew?.name, creditId = crew?.creditId, character = getString(R.string.writer)
                                    , id = crew?.id
                                )
                                personList.add(cast)
                            }
                        }
                    }
                }
            }
            movieCredits.cast?.let { castList ->
                castList.forEach { personList.add(it!!) }
            }
            (mBinding.rvCast.adapter as CastListAdapter).submitList(personList)
            // Marks loading as finished even when the list is empty, so the empty view can show.
            mBinding.rvCast.setLoadingFinished(true)
            // The cast-list icon and its label show only when at least one director, writer or
            // cast member exists.
            mBinding.ivCastList.setBoolVisibility(personList.isNotEmpty())
            findViewById<View>(R.id.tv_cast_list)!!.setBoolVisibility(personList.isNotEmpty())
        }
    }

    /**
     * The icon and the text label for similar movies share one handler, and so do the two for the
     * cast list, so either view opens the same screen.
     */
    private fun initClickListeners() {
        mBinding.layoutUserRating.setOnClickListener { onUserRatingClick() }
        mBinding.layoutThemoviedbRating.setOnClickListener { onTheMovieRatingClick() }
        mBinding.layoutImdbRating.setOnClickListener { onImdbRatingClick() }
        mBinding.layoutRottenRating.setOnClickListener { onRottenRatingClick() }
        mBinding.layoutMetaRating.setOnClickListener { onMetaCriticRatingClick() }
        mBinding.tvHomepage.setOnClickListener { onHomePageClick() }
        mBinding.btAddToList.setOnClickListener { onAddToListClick() }
        mBinding.ivSimilarMovies.setOnClickListener { onShowSimilarMoviesClick() }
        mBinding.ivCastList.setOnClickListener { onShowCastListClick() }
        findViewById<View>(R.id.tv_similar_movies)!!.setOnClickListener { onShowSimilarMoviesClick() }
        findViewById<View>(R.id.tv_cast_list)!!.setOnClickListener { onShowCastListClick() }
        mBinding.ivOverview.setOnClickListener { onOverviewExpandClick() }
        // The collapse listener keeps the plus/minus icon in step with the description, whichever
        // view started the change.
        mBinding.tvMovieDesc.setOnCollapseChangeListener { onMovieDescOnClick(it) }
    }

    private fun initDirectorMoviesAdapter() {
        // A tap opens the movie, tagged "MovieDetailDirectorMovies" so it can be told apart from
        // similar-movie taps.
        val adapter = MovieListAdapter({
            openMovie(it, "MovieDetailDirectorMovies")
        })
        mBinding.rvDirectorMovies.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        mBinding.rvDirectorMovies.addItemDecoration(dividerItemDecoration)
        mBinding.rvDirectorMovies.addItemDecoration(MovieListItemDecoration(16))
        mBinding.rvDirectorMovies.setEmptyView(mBinding.directorMoviesEmptyView)
    }

    private fun initGenreAdapter() {
        // A genre tap opens DiscoverActivity with that genre's id under "GenreId".
        val adapter = MovieDetailGenreAdapter {
            val intent = Intent(this, DiscoverActivity::class.java)
            intent.putExtra("GenreId", it.id)
            startActivity(intent)
        }
        mBinding.rvMovieGenres.adapter = adapter
        // FlexboxLayoutManager wraps the genre chips into rows. bg_circle_gray is drawn as the
        // divider both between items and between lines.
        val manager = FlexboxLayoutManager(this, FlexDirection.ROW)
        mBinding.rvMovieGenres.layoutManager = manager
        val decoration = FlexboxItemDecoration(this)
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_circle_gray))
        decoration.setOrientation(FlexboxItemDecoration.BOTH)
        mBinding.rvMovieGenres.addItemDecoration(decoration)
    }

    private fun initMovie() {
        // Without a MovieEntity extra nothing is seeded, loaded or observed, so the screen stays
        // unfilled.
        val movie = intent?.extras?.getParcelable<MovieEntity>("MovieListItem")
        movie?.let {
            // Seeds the live data with the partial movie marked Fetching. This lets the observer
            // show it before the full record arrives and gives the image listeners a path to read.
            mBinding.viewModel?.movieDetailLiveData?.value = DataResource(DataState.Fetching, movie, null)
            // movie.id!! throws if the passed movie has no id.
            viewModel.initMovie(movie.id!!)
            initMoviePoster()
            initMovieBackdrop()
            getMovie()
        }
    }

    private fun initMovieBackdrop() {
        // Waits for the first layout so ivBackdrop has its size before the URL and request are
        // built. The listener removes itself, so it runs only once.
        val moviePosterListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // also runs even when the path is null, so getImageUrl then receives null.
                viewModel.movieDetailLiveData.value?.data?.backdropPath.also {
                    val imageUrl = ImageBindingAdapter.getImageUrl(it, false, mBinding.ivBackdrop, false)

                    ImageLoader.loadImage(
                        mBinding.ivBackdrop, ImageBindingAdapter.buildDefaultImageRequest(
                            imageUrl, 0, 0, 0, mBinding.ivBackdrop
                        )
                    )
                }
                mBinding.ivBackdrop.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        mBinding.ivBackdrop.viewTreeObserver.addOnGlobalLayoutListener(moviePosterListener)
    }

    private fun initMovieGenres() {
        (mBinding.rvMovieGenres.adapter as MovieDetailGenreAdapter).submitList(viewModel.item.get()?.genres)
    }

    private fun initMoviePhotosAdapter() {
        val adapter = PosterAdapter({
            val bundle = Bundle()
            // Sorted as the adapter shows them, so the clicked position points at the same poster.
            val posterList = mBinding.viewModel?.item?.get()?.images?.posters?.sortedByDescending { poster -> poster?.voteCount }?.let { java.util.ArrayList(it) }

            // The cast requires posters to be non-null. Position is put only when the clicked
            // poster's voteCount, which the adapter sets to its position, is non-null.
            bundle.putParcelableArrayList("PosterList", posterList as java.util.ArrayList<Poster>)
            it?.voteCount?.let { index ->
                bundle.putInt("Position", index.toInt())
            }
            // The title goes along with the posters for PhotoViewerActivity.
            bundle.putString("Title", mBinding.viewModel?.item?.get()?.title)

            startNewTaskActivity(PhotoViewerActivity::class.java, bundle)
        })
        mBinding.rvMoviePhotos.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL))
        mBinding.rvMoviePhotos.addItemDecoration(MovieListItemDecoration(16))
        mBinding.rvMoviePhotos.setEmptyView(mBinding.posterEmptyView)
        mBinding.rvMoviePhotos.adapter = adapter
    }

    private fun initMoviePoster() {
        // Uses the same one-shot layout wait as the backdrop. The poster URL is built with the
        // second getImageUrl argument set to true, and a Picasso callback is attached.
        val moviePosterListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                viewModel.movieDetailLiveData.value?.data?.posterPath.also {
                    val imageUrl = ImageBindingAdapter.getImageUrl(it, true, mBinding.moviePoster, false)

                    ImageLoader.loadImage(
                        mBinding.moviePoster, ImageBindingAdapter.buildDefaultImageRequest(
                            imageUrl, 0, 0, 0, mBinding.moviePoster
                        ),
                        object : Callback {
                            // Extracts a palette from the loaded bitmap. The muted color becomes
                            // posterColor, or colorPrimaryBlue when Palette finds no muted swatch.
                            // A ColorUtils variant of it with factor 0.32f then fills the header
                            // background.
                            override fun onSuccess() {
                                // The cast assumes the loader has put a BitmapDrawable into the
                                // view by the time onSuccess runs.
                                val bitmap = (mBinding.moviePoster.drawable as BitmapDrawable).bitmap
                                val palette = Palette.from(bitmap!!).generate()
                                viewModel.posterColor.set(palette.getMutedColor(ContextCompat.getColor(this@MovieDetailActivity, R.color.colorPrimaryBlue)))
                                val alphaColor = ColorUtils.manipulateColor(viewModel.posterColor.get()!!, 0.32f)
                                mBinding.layoutHeader.background = ColorDrawable(alphaColor)
                            }

                            // A failed load leaves posterColor and the header background as they
                            // were.
                            override fun onError(e: Exception?) {
                            }
                        }
                    )
                }
                mBinding.moviePoster.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        }
        mBinding.moviePoster.viewTreeObserver.addOnGlobalLayoutListener(moviePosterListener)
    }

    private fun initMoviePosters() {
        // Sorted by voteCount, highest first. sortedByDescending ranks null below any number, so
        // counts [3, null, 7] give [7, 3, null].
        var posters = mBinding.viewModel?.item?.get()?.images?.posters
        posters?.let {
            (mBinding.rvMoviePhotos.adapter as PosterAdapter).submitList(it.sortedByDescending { poster -> poster?.voteCount })
            mBinding.rvMoviePhotos.setLoadingFinished(true)
        }
    }

    private fun initMovieStatus() {
        // Each emission sets movieStatus. When there is no stored status, a new MovieStatusEntity
        // keyed by the current item's id is used, so the bound views always get an object.
        viewModel.initMovieStatus().observe(this, Observer {
            it?.also {
                viewModel.movieStatus.set(it)
            } ?: kotlin.run {
                viewModel.movieStatus.set(MovieStatusEntity(mBinding.viewModel?.item?.get()?.id))
            }
        })
    }

    private fun initPersonMovies(crew: Crew) {
        // The fetch is started before the observer is attached. Only emissions with data fill the
        // director-movies list.
        viewModel.fetchPersonMovies(crew)
        viewModel.personMoviesLiveData.observe(this, Observer {
            it.data?.also {
                val adapter = mBinding.rvDirectorMovies.adapter as MovieListAdapter
                adapter.submitList(it)
                mBinding.rvDirectorMovies.setLoadingFinished(true)
            }
        })
    }

    private fun initSimilarList() {
        // The view model hands back the similar list in a callback. The icon and label show only
        // when that list is non-empty.
        viewModel.getSimilarList {
            (mBinding.rvSimilarMovies.adapter as MovieListAdapter).submitList(it)
            mBinding.rvSimilarMovies.setLoadingFinished(true)
            mBinding.ivSimilarMovies.setBoolVisibility(it.isNotEmpty())
            findViewById<View>(R.id.tv_similar_movies)!!.setBoolVisibility(it.isNotEmpty())
        }
    }

    private fun initSimilarMoviesAdapter() {
        // A tap opens the movie, tagged "MovieDetailSimilarMovies".
        val adapter = MovieListAdapter({
            openMovie(it, "MovieDetailSimilarMovies")
        })
        mBinding.rvSimilarMovies.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        mBinding.rvSimilarMovies.addItemDecoration(dividerItemDecoration)
        mBinding.rvSimilarMovies.addItemDecoration(MovieListItemDecoration(16))
        mBinding.rvSimilarMovies.setEmptyView(mBinding.similarEmptyView)
    }

    private fun initToolbar() {
        setSupportActionBar(mBinding.toolbar)
        // An empty title keeps the toolbar free of text, and a null background drawable removes
        // the action bar's own background.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setBackgroundDrawable(null)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Draw under a translucent status bar and push the app bar below it
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            mBinding.appBarLayout.setPadding(0, getStatusBarHeight(), 0, 0)
        }
    }

    internal fun initUserCustomList() {
        // getUserCustomList may return null. In that case nothing is observed and the dialog list
        // stays unfilled.
        viewModel.getUserCustomList()?.observe(this, Observer {
            (userCustomListBinding.rvCustomList.adapter as CustomListAdapter).submitList(it)
        })
    }

    private fun initUserCustomListAdapter() {
        // A tap toggles the list's selection, which Add reads from getSelectedList.
        val adapter = CustomListAdapter(UserCustomListSelectionToggle, true)
        userCustomListBinding.rvCustomList.adapter = adapter
        userCustomListBinding.rvCustomList.addItemDecoration(MovieListItemDecoration())
    }

    private fun initUserRating() {
        // runBlocking holds the calling thread until getCurrentUser returns. The user rating is
        // fetched only for a signed-in user, and its callback rebinds the whole layout.
        runBlocking {
            viewModel.getCurrentUser()?.also {
                mBinding.viewModel?.getMovieUserRating {
                    mBinding.invalidateAll()
                }
            }
        }
    }

    private fun initVideoAdapter() {
        val adapter = VideoListAdapter {
            // A video tap opens YoutubePlayerActivity with the video's key under "YoutubeId".
            val intent = Intent(applicationContext, YoutubePlayerActivity::class.java)
            intent.putExtra("YoutubeId", it.key)
            startActivity(intent)
        }
        mBinding.rvVideo.adapter = adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        mBinding.rvVideo.addItemDecoration(dividerItemDecoration)
        mBinding.rvVideo.addItemDecoration(MovieListItemDecoration(16))
        mBinding.rvVideo.setEmptyView(mBinding.trailerEmptyView)
    }

    private fun initVideoList() {
        ((mBinding.viewModel?.item?.get()?.videos?.results)?.let {
            (mBinding.rvVideo.adapter as VideoListAdapter).submitList(it)
            mBinding.rvVideo.setLoadingFinished(true)
        })
    }

    private fun onAddToListClick() {
        // The purchase is checked before sign-in. Without a purchase, a Snackbar offers the
        // billing flow. With a purchase but no user, a login toast shows; only with both does the
        // list dialog open.
        if (billingRepo.isPurchaseProduct()) {
            runBlocking {
                viewModel.getCurrentUser()?.also {
                    showSelectListDialog()
                } ?: kotlin.run {
                    this@MovieDetailActivity.toast(getString(R.string.please_login))
                }
            }
        } else {
            Snackbar.make(mBinding.root, getString(R.string.get_pro_for_customlist), Snackbar.LENGTH_LONG)
                .setAction(getString(R.string.get_pro)) {
                    billingRepo.startBillingFlow(this)
                }.show()
        }
    }

    private fun onHomePageClick() {
        // The URL field is passed to openUrl as is, even when it is null. The four rating-link
        // handlers below follow the same pattern.
        mBinding.viewModel?.item?.get()?.homepage.also { openUrl(it) }
    }

    private fun onImdbRatingClick() {
        mBinding.viewModel?.item?.get()?.imdbUrl.also { openUrl(it) }
    }

    private fun onMetaCriticRatingClick() {
        mBinding.viewModel?.item?.get()?.metaCriticUrl.also { openUrl(it) }
    }

    private fun onMovieDescOnClick(isCollapsed: Boolean) {
        // A collapsed description shows the plus icon, and an expanded one shows the minus icon.
        if (isCollapsed) {
            mBinding.ivOverview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_plus))
        } else {
            mBinding.ivOverview.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_minus))
        }
    }

    private fun onOverviewExpandClick() {
        // Delegates to the description's own click, so the collapse listener updates the icon.
        mBinding.tvMovieDesc.performClick()
    }

    private fun onRottenRatingClick() {
        mBinding.viewModel?.item?.get()?.rottenUrl.also { openUrl(it) }
    }

    private fun onShowCastListClick() {
        val intent = Bundle()
        // Passes the full item under "MovieListItem", the same key that initMovie reads.
        intent.putParcelable("MovieListItem", viewModel.item.get())
        startNewTaskActivity(CastListActivity::class.java, intent)
    }

    private fun onShowSimilarMoviesClick() {
        val intent = Bundle()
        // Same as the cast list, but this opens SimilarMoviesActivity.
        intent.putParcelable("MovieListItem", viewModel.item.get())
        startNewTaskActivity(SimilarMoviesActivity::class.java, intent)
    }

    private fun onTheMovieRatingClick() {
        mBinding.viewModel?.item?.get()?.theMovieDbUrl.also { openUrl(it) }
    }

    private fun onUserRatingClick() {
        // A rating needs a signed-in user. Otherwise only a login toast shows.
        runBlocking {
            viewModel.getCurrentUser()?.also {
                showUserRatingDialog()
            } ?: kotlin.run {
                this@MovieDetailActivity.toast(getString(R.string.please_login))
            }
        }
    }

    private fun shareMovie() {
        // The screen shows Fetching while the dynamic link is built, and the callback switches it
        // to Success. The analytics event is sent right away, not after the link completes.
        mBinding.setDataState(DataState.Fetching)
        val movie = viewModel.item.get()

        val movieEntity = DynamicLinkModel(
            1, movie?.id, movie?.title, movie?.overview, ImageBindingAdapter.getImageUrl(movie?.posterPath, true)
        )
        LinkUtils.createDynamicLinkAndShare(movieEntity, applicationContext) {
            mBinding.setDataState(DataState.Success)
        }
        AnalyticsHelper.shareMovie(viewModel.item.get())
    }

    private fun showSelectListDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialog: View = inflater.inflate(R.layout.dialog_user_custom_list, null)
        // The binding must be assigned here, before initUserCustomListAdapter and
        // initUserCustomList read it.
        userCustomListBinding = DialogUserCustomListBinding.bind(dialog)
        userCustomListBinding.viewModel = viewModel

        alertDialog.setView(userCustomListBinding.root)
        initUserCustomListAdapter()
        initUserCustomList()

        // The negative button opens the create-list dialog rather than cancelling.
        alertDialog.setNegativeButton(getString(R.string.create_custom_list)) { _, _ ->
            createCustomList()
        }
        alertDialog.setPositiveButton(getString(R.string.add)) { dialogInterface, _ ->
            var customListIds = (userCustomListBinding.rvCustomList.adapter as CustomListAdapter).getSelectedList()
            // Add sends the selected list ids to addMovieToList. Each result state is copied into
            // customListDataState, and only Success cancels the dialog.
            viewModel.addMovieToList({ dataState, _ ->
                viewModel.customListDataState.set(dataState)
                if (dataState == DataState.Success) {
                    dialogInterface.cancel()
                }
            }, customListIds)
        }
        alertDialog.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        alertDialog.create().show()
    }

    private fun showUserRatingDialog() {
        val alertDialog = AlertDialog.Builder(this)
        val inflater = layoutInflater
        val dialog: View = inflater.inflate(R.layout.dialog_rating_tmdb, null)
        alertDialog.setView(dialog)
        val ratingBar = dialog.findViewById<SimpleRatingBar>(R.id.rb_movie)!!

        // The Remove rating button is added only when userRating parses as a float. For example,
        // "7.5" preloads the bar at 7.5 and adds Remove. A null or "abc" value leaves the bar
        // blank with only Rate and Cancel.
        mBinding.viewModel?.item?.get()?.userRating.also {
            it?.toFloatOrNull()?.also { rateValue ->
                ratingBar.rating = rateValue
                alertDialog.setNegativeButton(getString(R.string.remove_rating), RemoveUserRatingClickListener(ratingBar, alertDialog, this))
            }
        }
        // Rate hands the bar and this activity to SetUserRatingClickListener, whatever value the
        // bar holds.
        alertDialog.setPositiveButton(getString(R.string.rate), SetUserRatingClickListener(ratingBar, this))
        alertDialog.setNeutralButton(getString(R.string.cancel)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        alertDialog.create().show()
    }
}
