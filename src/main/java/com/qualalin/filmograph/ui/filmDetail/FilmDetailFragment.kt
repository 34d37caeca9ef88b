/*
 * Shows the detail screen for one film or show. It posts the film from the navigation args into
 * FilmDetailViewModel, installs adapters on the binding's RecyclerViews, and then observes the
 * view model's LiveData and paging streams to fill those lists, switch empty-state texts and
 * rebind the layout. User taps go the other way: click handlers show toasts or date dialogs and
 * call the view model's save and sync methods, or send UiEvent commands through loadingCommands.
 * Some observers hard-cast adapters by type, so the setup steps that install those adapters must
 * run before data arrives. Views are used by role, not by name: genresList holds cast, photosList
 * holds seasons, and several text views serve as empty-state messages.
 */
package com.qualalin.filmograph.ui.filmDetail

import android.annotation.SuppressLint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.palette.graphics.Palette
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxItemDecoration
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.color.MaterialColors
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.BaseFragment
import com.qualalin.filmograph.core.Status
import app.databinding.FilmDetailBinding as FragmentFilmDetailBinding
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.model.comment.CommentsArgs
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.SeasonDetailModel
import app.people.FilmPeopleViewModel as HorizontalPersonListCellModel
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter as GenericPagingListAdapter
import app.filmdetail.FilmDetailFragmentArgs
import app.filmdetail.SeasonAdapter as ShowSeasonAdapter
import app.analytics.events.AnalyticsEvent
import dagger.hilt.android.AndroidEntryPoint
import app.coroutine.collectInLifecycle
import app.coroutine.countryCode
import app.coroutine.shouldShowEmptyState
import app.coroutine.isValidRating
import app.coroutine.observeLiveData
import app.coroutine.copyText
import app.coroutine.runIfProFragment
import app.coroutine.runIfProUser
import app.coroutine.showToast
import app.coroutine.toFlagEmoji
import app.coroutine.viewBinding
import color.ColorHelper
import app.util.PixelUtils
import app.util.RecyclerItemDecoration
import app.util.RegexUtils
import app.image.ImageLoader
import kotlinx.coroutines.launch
import app.paging.ProgressLoadStateAdapter
import core.result.UiEvent
import java.util.Locale
import kotlin.math.abs
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@AndroidEntryPoint
class FilmDetailFragment :
    Hilt_FilmDetailFragment<FragmentFilmDetailBinding>(R.layout.fragment_film_detail) {
    /**
     * Shared with the data binding through setViewModel, so the layout's expressions read the same
     * LiveData that the observers below watch.
     */
    override val viewModel: FilmDetailViewModel by viewModels()
    override val mBinding: FragmentFilmDetailBinding by viewBinding(FragmentFilmDetailBinding::bind)
    /**
     * Navigation arguments. film may be null, and the show and movie observers are registered only
     * when its type matches.
     */
    private val args: FilmDetailFragmentArgs by navArgs()
    /**
     * Holds a menu resource id despite its name. The share item from this menu is handled in
     * onMenuItemSelected.
     */
    override val layoutRes: Int = R.menu.menu_film_detail

    override fun onPreInit() {
        super.onPreInit()
        // A missing film posts nothing, so filmEntity keeps whatever value the view model already
        // had.
        if (args.film != null) {
            // postValue delivers on the main thread later, so the value reaches the filmEntity
            // observer registered in onPostViewInit rather than being readable right away.
            viewModel.filmEntity.postValue(args.film)
        }
    }

    override fun onPostViewInit() {
        super.onPostViewInit()
        // The observers and setup calls below depend on their order: setupContainingLists,
        // setupRelated and setupSeasons must install their adapters before
        // observeContainingListsPaging, observeRelatedPaging and observeSeasonDetails hard-cast
        // them. The observers placed before their setup step use safe casts (as?) instead.
        mBinding.setViewModel(viewModel)
        observeWatchlist()
        observeRecommended()
        observeCollection()
        observeWatched()
        observeRating()
        observeShowSeasons()
        observeAlerts()
        observeWatchProviders()
        observeVideos()
        observeImages()
        observeFilm()
        setupFlexboxList()
        setupContainingLists()
        observeContainingListsPaging()
        setupVideos()
        setupRelated()
        observeRelatedPaging()
        setupCast()
        setupCrew()
        observePeople()
        setupSeasons()
        observeSeasonDetails()
        setupClickListeners()
        initToolbar(mBinding.toolbar)
        setupProvidedBy()
        setupAppBarListener()
        openIfSessionValid()
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        // Only the share item is handled here. Every item, share included, is still passed to the
        // base class, and its result is returned.
        if (menuItem.itemId == R.id.share) {
            shareDynamicLink(
                viewModel.filmEntity.value?.getTraktlink(),
                viewModel.filmEntity.value?.title,
                viewModel.filmEntity.value?.overview
            )
        }
        return super.onMenuItemSelected(menuItem)
    }

    private fun setupAppBarListener() {
        // Swaps the toolbar's navigation icon as the app bar scrolls: a close icon when fully
        // collapsed, a back arrow otherwise.
        mBinding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
            val abs = abs(offset) - appBarLayout.totalScrollRange
            if (abs == 0) {
                mBinding.toolbar.setNavigationIcon(R.drawable.ic_close_thin)
            } else {
                mBinding.toolbar.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_navbar_arrow_back)
            }
            // Runs after the icon is set on each callback, because the tint applies to the
            // drawable currently installed and a newly set icon would otherwise show untinted.
            mBinding.toolbar.setNavigationIconTint(MaterialColors.getColor(mBinding.toolbar, com.google.android.material.R.attr.colorOnSurface))
        })
    }

    private fun setupContainingLists() = with(mBinding) {
        // withLoadStateFooter wraps this adapter in a ConcatAdapter, and
        // observeContainingListsPaging later finds it inside that wrapper by type.
        val adapter = GenericPagingListAdapter()
        recommendationsList.adapter = adapter.withLoadStateFooter(ProgressLoadStateAdapter())
        recommendationsList.addItemDecoration(RecyclerItemDecoration(verticalSpacing = 8, horizontalSpacing = 16))
        recommendationsList.setSkeletonLayout(R.layout.item_list_containing_film_loading)
        // Each load state update refreshes the list's skeleton or progress display and decides
        // whether the list or its empty text is shown.
        adapter.loadStateFlow.collectInLifecycle(viewLifecycleOwner) { loadState ->
            recommendationsList.updateFromLoadState(loadState)
            val empty = loadState.shouldShowEmptyState(adapter)
            // An empty result shows the "no lists" text in place of the list. The same rule
            // applies to similarList below.
            overviewLabelText.isVisible = empty
            recommendationsList.isVisible = empty.not()
        }
    }

    private fun setupCrew() = with(mBinding) {
        // Receives the people that observePeople treats as crew, meaning every person whose isCast
        // is not true.
        val adapter = CellAdapter()
        crewList.adapter = adapter
        crewList.addItemDecoration(RecyclerItemDecoration(verticalSpacing = 8, horizontalSpacing = 16))
        crewList.setSkeletonLayout(R.layout.item_horizantal_loading)
    }

    /**
     * reviewsList lays out its cells in rows that wrap, like text, with the default divider drawn
     * between items in both directions.
     */
    private fun setupFlexboxList() {
        mBinding.reviewsList.apply {
            this.adapter = CellAdapter()
            // FlexDirection.ROW fills each line left to right and starts a new line when the next
            // cell does not fit.
            val flexBoxLayoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
            layoutManager = flexBoxLayoutManager

            val flexDivider = FlexboxItemDecoration(requireContext())
            flexDivider.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.item_default_divider
                )
            )
            flexDivider.setOrientation(FlexboxItemDecoration.BOTH)
            addItemDecoration(flexDivider)
        }
    }

    /**
     * Loads the poster, takes its dominant colour and stores colours for the watch providers area
     * in the view model.
     */
    private fun loadPaletteColors(url: String?) {
        ImageLoader.loadDrawable(requireContext(), url, {}) { drawable ->
            if (drawable != null) {
                val bitmap = drawable.toBitmap()
                // generate() runs synchronously on the current thread inside the load callback.
                val palette = Palette.from(bitmap).generate()

                // Falls back to the surface theme colour when the palette finds no dominant
                // swatch.
                val foreground = palette.getDominantColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.md_theme_surface
                    )
                )

                // The dominant colour at 32% alpha becomes the providers background, and the white
                // text set below is meant to sit on that tint.
                viewModel.watchProvidersColor.value =
                    ColorHelper.withAlpha(foreground, 0.32f)
                viewModel.backdropBitmap.value = bitmap

                viewModel.watchProvidersTextColor.value =
                    ContextCompat.getColor(requireContext(), R.color.white)
            } else {
                // When no drawable loads, only the text colour changes, to the on-background theme
                // colour. The background tint and backdropBitmap keep their previous values.
                viewModel.watchProvidersTextColor.value =
                    ContextCompat.getColor(requireContext(), R.color.md_theme_onBackground)
            }
        }
    }

    private fun setupRelated() {
        // Same wiring as setupContainingLists, for similarList. observeRelatedPaging later looks
        // up this adapter inside the ConcatAdapter created by withLoadStateFooter.
        val similarAdapter = GenericPagingListAdapter()
        mBinding.similarList.adapter = similarAdapter.withLoadStateFooter(ProgressLoadStateAdapter())
        mBinding.similarList.addItemDecoration(RecyclerItemDecoration(verticalSpacing = 8, horizontalSpacing = 16))
        mBinding.similarList.setSkeletonLayout(R.layout.item_horizantal_loading)
        collectInLifecycle(similarAdapter.loadStateFlow) { loadState ->
            mBinding.similarList.updateFromLoadState(loadState)
            val empty = loadState.shouldShowEmptyState(similarAdapter)
            // genreText is the empty-state message for similarList.
            mBinding.genreText.isVisible = empty
            mBinding.similarList.isVisible = empty.not()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshSubtitle() = with(mBinding) {
        // Prefers the year of firstAired and falls back to the plain year field.
        val year = viewModel.filmEntity.value?.firstAired?.year?.toString()
            ?: viewModel.filmEntity.value?.year?.toString()
        val numEpisodes = viewModel.filmEntity.value?.airedEpisodeCount?.toString()
        val status = viewModel.filmEntity.value?.status
        val subTitleBuilder = StringBuilder()
        // Builds "year • N episodes". For example, year 2019 and 24 aired episodes give "2019 • 24
        // " followed by the episodes string. With no year the separator is left out, and with
        // neither value the tagline becomes empty.
        if (!year.isNullOrEmpty()) subTitleBuilder.append(year)
        if (!numEpisodes.isNullOrEmpty()) {
            if (subTitleBuilder.isNotEmpty()) subTitleBuilder.append(" • ")
            subTitleBuilder.append("$numEpisodes ${getString(R.string.episodes)}")
        }
        taglineText.text = subTitleBuilder.toString()
    }

    private fun setupSeasons() {
        // The adapter reports an action code, a season and a third value that is ignored. Only
        // codes 1 and 3 are handled, and any other code does nothing.
        val adapter = ShowSeasonAdapter { action, season, _ ->
            when (action) {
                1 -> {
                    // Sends a click event carrying the current film and the season number. The
                    // number is null when the season is null.
                    viewModel.loadingCommands.send(UiEvent.OnItemClick(item = SeasonDetailModel(viewModel.filmEntity.value, season?.number)))
                }
                3 -> updateSeason(season)
            }
        }
        mBinding.photosList.adapter = adapter
        mBinding.photosList.addItemDecoration(
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
                // The season_divider drawable replaces the default divider only if it resolves;
                // otherwise the decoration keeps its default drawable.
                ContextCompat.getDrawable(requireContext(), R.drawable.season_divider)
                    ?.let { setDrawable(it) }
            }
        )
        mBinding.photosList.setSkeletonLayout(R.layout.item_show_season_loading)
    }

    private fun setupVideos() = with(mBinding) {
        // Filled by observeVideos, which submits the video cells on SUCCESS.
        val adapter = CellAdapter()
        videosList.addItemDecoration(RecyclerItemDecoration(verticalSpacing = 8, horizontalSpacing = 16))
        videosList.adapter = adapter
        videosList.setSkeletonLayout(R.layout.item_list_containing_film_loading)
    }

    private fun setupProvidedBy() {
        // Each image span replaces one character of this text. Indexes 0 to 10 hold "Provided by",
        // and 11 to 13 are spaces, so 12..13 covers the middle space. "Powered by" ends at 23, so
        // 25..26 covers the last of the two trailing spaces.
        val text = "Provided by   Powered by  "
        val builder = SpannableStringBuilder(text)
        val tmdbDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.ic_point_up)
        if (tmdbDrawable != null) {
            // Both logos are 12dp tall. This one is twice as wide (24dp), and the second one below
            // is 5.5 times as wide (66dp).
            tmdbDrawable.setBounds(
                0,
                0,
                PixelUtils.dpToPx(requireContext(), 12).toInt() * 2,
                PixelUtils.dpToPx(requireContext(), 12).toInt()
            )
        }
        builder.setSpan(
            ImageSpan(tmdbDrawable!!, DynamicDrawableSpan.ALIGN_BASELINE), 12, 13,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        val justWatchDrawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.iv_just_watch)
        if (justWatchDrawable != null) {
            justWatchDrawable.setBounds(
                0,
                0,
                (PixelUtils.dpToPx(requireContext(), 12) * 5.5).toInt(),
                PixelUtils.dpToPx(requireContext(), 12).toInt()
            )
        }
        builder.setSpan(
            ImageSpan(justWatchDrawable!!, DynamicDrawableSpan.ALIGN_BASELINE), 25, 26,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    private fun observeCollection() = with(mBinding) {
        // The emitted entry is not read. Any change only re-evaluates the binding expressions,
        // which read collection state from the view model themselves.
        observeLiveData(viewModel.collectionLive) { entry ->
            invalidateAll()
        }
    }

    private fun observeContainingListsPaging() {
        observeLiveData(viewModel.customListsLive) { data ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Hard casts that rely on setupContainingLists having wrapped the adapter with
                // withLoadStateFooter. Without that wrapper, this line or the next throws.
                val concatAdapter = mBinding.recommendationsList.contentAdapter as ConcatAdapter
                val adapter =
                    concatAdapter.adapters.firstOrNull { it is GenericPagingListAdapter } as GenericPagingListAdapter
                adapter.submitData(data)
            }
        }
    }

    private fun observeShowSeasons() {
        // Decided once from the navigation argument's type, not from later filmEntity values. A
        // missing or non-show film registers no observer.
        if (args.film?.type == TraktType.Show.key) {
            observeLiveData(viewModel.episodesLive) { watchedEntries ->
                (mBinding.photosList.contentAdapter as? ShowSeasonAdapter)?.setWatchedEntries(
                    watchedEntries
                )
            }
        }
    }

    private fun observePeople() = with(mBinding) {
        observeLiveData(viewModel.castLive) { peopleData ->
            genresList.showLoadingState(peopleData.status)
            crewList.showLoadingState(peopleData.status)
            // LOADING counts as having items, so both lists stay visible and their loading state
            // can be drawn. EMPTY and ERROR show the "no cast" and "no crew" texts. Every item must
            // hold a HorizontalPersonListCellModel, or the cast throws.
            val hasCrew = peopleData.status == Status.LOADING ||
                (peopleData.status == Status.SUCCESS &&
                    peopleData.data?.any { (it.cellModel as HorizontalPersonListCellModel).getItem()?.isCast != true } == true)
            val hasCast = peopleData.status == Status.LOADING ||
                (peopleData.status == Status.SUCCESS &&
                    peopleData.data?.any { (it.cellModel as HorizontalPersonListCellModel).getItem()?.isCast == true } == true)
            // Example: a SUCCESS list of three people, all with isCast true, gives hasCast true
            // and hasCrew false. The cast list is shown, yearText is hidden, crewList is hidden
            // and runtimeText is shown. A person whose isCast is null counts as crew.
            yearText.isVisible = hasCast.not()
            runtimeText.isVisible = hasCrew.not()
            genresList.isVisible = hasCast
            crewList.isVisible = hasCrew

            when (peopleData.status) {
                // One list is split on person.isCast: cast members go to genresList and everyone else
                // goes to crewList.
                Status.SUCCESS -> {
                    (genresList.contentAdapter as? CellAdapter)?.submitList(
                        peopleData.data?.filter { (it.cellModel as HorizontalPersonListCellModel).getItem()?.isCast == true }
                    )

                    (crewList.contentAdapter as? CellAdapter)?.submitList(
                        peopleData.data?.filter { (it.cellModel as HorizontalPersonListCellModel).getItem()?.isCast != true }
                    )
                }

                else -> Unit
            }
        }
    }

    private fun observeAlerts() {
        observeLiveData(viewModel.error) { }
    }

    private fun observeWatchProviders() = with(mBinding) {
        observeLiveData(viewModel.watchProvidersLive) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // castList shows the watch providers, hidden when the successful result has no
                    // entries.
                    castList.isVisible = !result.data.isNullOrEmpty()

                    val countryCode = requireContext().countryCode
                    // Picks the provider whose region matches the device country, ignoring case,
                    // and falls back to the "us" region. Example: regions [de, us, fr] with
                    // country fr give 2, and country jp gives -1, so the "us" index 1 is used. If
                    // "us" is also absent, -1 is passed on.
                    val codeIndex = viewModel.watchProvidersLive.value?.data
                        ?.indexOfFirst { provider ->
                            provider.regionCode?.lowercase(
                                Locale.getDefault()
                            ) == countryCode.lowercase(Locale.getDefault())
                        }
                    val defaultIndex = viewModel.watchProvidersLive.value?.data
                        ?.indexOfFirst { provider ->
                            provider.regionCode?.lowercase(Locale.getDefault()) == "us"
                        }

                    // A null index, which means no data, is passed through, and
                    // updateWatchProvider treats it as 0.
                    updateWatchProvider(if (codeIndex != null && codeIndex == -1) defaultIndex else codeIndex)
                }

                else -> Unit
            }
        }
    }

    private fun observeVideos() = with(mBinding) {
        observeLiveData(viewModel.videosLive) { videos ->
            videosList.showLoadingState(videos.status)
            // ratingText is the empty-state message for videos: shown on EMPTY or ERROR, while the
            // list is shown on SUCCESS or LOADING.
            ratingText.isVisible = videos.status == Status.EMPTY || videos.status == Status.ERROR
            videosList.isVisible = videos.status == Status.SUCCESS || videos.status == Status.LOADING
            when (videos.status) {
                Status.SUCCESS -> (videosList.contentAdapter as? CellAdapter)?.submitList(videos.data)
                else -> Unit
            }
        }
    }

    private fun observeImages() = with(mBinding) {
        observeLiveData(viewModel.imagesLive) { imgs ->
            if (imgs.isNotEmpty()) {
                // Uses the first backdrop and the first poster that have a non-empty path. Either
                // one may be null when no such image exists.
                val bg = imgs.firstOrNull { it.type == TmdbImageType.BACKDROP && !it.path.isNullOrEmpty() }?.url
                val poster = imgs.firstOrNull { it.type == TmdbImageType.POSTER && !it.path.isNullOrEmpty() }?.url
                ImageLoader.loadImage(backdropImage, bg, null)
                // The poster, not the backdrop, drives the palette colours.
                loadPaletteColors(poster)
            } else {
                // An empty image list asks the view model to fetch images instead of loading
                // anything.
                viewModel.fetchImages()
            }
        }
    }

    private fun observeSeasonDetails() = with(mBinding) {
        observeLiveData(viewModel.showsLive) { result ->
            photosList.showLoadingState(result.status)
            when (result.status) {
                Status.SUCCESS -> {
                    // This is a hard cast on photosList.adapter. It relies on setupSeasons having
                    // installed a ShowSeasonAdapter before the first SUCCESS arrives.
                    val adapter = photosList.adapter as ShowSeasonAdapter
                    adapter.submitSeasons(result.data)
                }

                else -> Unit
            }
        }
    }

    private fun observeFilm() = with(mBinding) {
        observeLiveData(viewModel.filmEntity) {
            // Runs on every filmEntity change, including the first value posted in onPreInit, so
            // the tagline and bound fields follow the current film.
            refreshSubtitle()
            invalidateAll()
        }
    }

    private fun observeRating() = with(mBinding) {
        observeLiveData(viewModel.ratingLive) { ratings ->
            castSection.titleView.text =
                if (ratings?.userRating.isValidRating()) String.format(
                    "%1$,.1f",
                    ratings?.userRating?.toFloat()
                ) else "?"
        }
    }

    private fun observeRecommended() = with(mBinding) {
        observeLiveData(viewModel.recommendedLive) { entry ->
            invalidateAll()
        }
    }

    private fun observeRelatedPaging() {
        observeLiveData(viewModel.traktDetailLive) { data ->
            viewLifecycleOwner.lifecycleScope.launch {
                // Same hard-cast lookup as observeContainingListsPaging. It relies on setupRelated
                // having set a withLoadStateFooter ConcatAdapter on similarList.
                val concatAdapter = mBinding.similarList.contentAdapter as ConcatAdapter
                val adapter =
                    concatAdapter.adapters.firstOrNull { it is GenericPagingListAdapter } as GenericPagingListAdapter
                adapter.submitData(data)
            }
        }
    }

    private fun observeWatched() = with(mBinding) {
        // Registered only for movie arguments. For movies, listsLive is what sets watchedFlag.
        if (args.film?.type == TraktType.Movie.key) {
            observeLiveData(viewModel.listsLive) { entry ->
                viewModel.watchedFlag.value = entry?.isListed
                invalidateAll()
            }
        }
    }

    private fun observeWatchlist() = with(mBinding) {
        observeLiveData(viewModel.watchlistFlag) { entry ->
            invalidateAll()
        }
    }

    private fun openTrailer() {
        // Captures the 11-character id made of word characters or '-' that follows one of the
        // listed YouTube URL forms. For example, a trailer URL ending in "watch?v=abcdefghijk"
        // yields "abcdefghijk".
        val videoUrl = RegexUtils.findGroup(
            "(?:youtube\\.com/watch\\?v=|youtu\\.be/|/videos/|embed/|v/|e/|watch\\?v%3D|watch\\?v=|%2Fvideos%2F|embed%\\w*|youtu.be%2F|v%2F|\\?v=|\\&v=|\\?id=|&id=|\\?w=|\\&w=|embed\\/|\\?feature=player_embedded&v=|\\?feature=player_embedded&v%3D|\\?feature=youtu.be&v=|\\?feature=youtu.be&v%3D|watch\\?feature=player_embedded&v=)([\\w-]{11})",
            viewModel.filmEntity.value?.trailer
        )

        viewModel.loadingCommands.send(UiEvent.OpenYoutubeVideoClick(videoId = videoUrl))
    }

    /**
     * Passes the current film under the "film" key to the list picker destination.
     */
    private fun openListPicker() = findNavController().navigate(
        R.id.listPicker,
        bundleOf("film" to viewModel.filmEntity.value)
    )

    private fun handleWatchedAction() = with(viewModel.filmEntity.value) {
        // Shows go through toggleWatched. Every other type, and a missing film, goes through
        // markAsWatched.
        if (this?.type == TraktType.Show.key) {
            toggleWatched()
        } else {
            markAsWatched()
        }
    }

    private fun markAsWatched(v: OffsetDateTime? = null) {
        val watchedEntry = viewModel.listsLive.value
        // When listsLive already marks the film as listed, the save runs right away with v, which
        // is null when called from handleWatchedAction. Otherwise the save waits for a date chosen
        // in the dialog, whose default comes from the film's release date.
        if (watchedEntry?.isListed == true) {
            showToast(message = getString(R.string.msg_already_marked))
            viewModel.saveWatched(v)
        } else {
            SelectListedDateDialog.show(
                childFragmentManager,
                viewModel.filmEntity.value?.getReleaseDate()!!,
            ) {
                showToast(message = getString(R.string.msg_marked_as_watched))
                viewModel.saveWatched(it)
            }
        }
    }

    private fun toggleWatched(w: OffsetDateTime? = null) {
        // A null watchedFlag counts as not watched, so the first toggle marks as watched.
        val shouldMarkAsWatched = !(viewModel.watchedFlag.value ?: false)
        if (shouldMarkAsWatched) {
            SelectListedDateDialog.show(
                childFragmentManager,
                viewModel.filmEntity.value?.getReleaseDate()!!,
            ) {
                showToast(message = getString(R.string.msg_marked_as_watched))
                viewModel.watchedFlag.value = shouldMarkAsWatched
                // Episodes come from the season adapter. The safe cast yields null if photosList
                // has no ShowSeasonAdapter.
                viewModel.saveWatchedEntries(
                    (mBinding.photosList.contentAdapter as? ShowSeasonAdapter)?.getAllEpisodes(),
                    it
                )
            }
        } else {
            showToast(message = getString(R.string.msg_already_marked))
            // Unmarking changes the flag right away and saves the episodes with w, which is null
            // from handleWatchedAction.
            viewModel.watchedFlag.value = shouldMarkAsWatched
            viewModel.saveWatchedEntries(
                (mBinding.photosList.contentAdapter as? ShowSeasonAdapter)?.getAllEpisodes(),
                w
            )
        }
    }

    private fun toggleWatchlist() {
        val watchlistEntry = viewModel.watchlistFlag.value
        // The message reflects the state before syncWatchlist runs: a listed entry reports
        // removal, and anything else, including null, reports addition.
        val message = if (watchlistEntry?.isListed == true) {
            getString(R.string.removed_from_watchlist)
        } else {
            getString(R.string.added_to_watchlist)
        }
        showToast(message = message)
        viewModel.syncWatchlist()
    }

    private fun updateSeason(v: Season?) {
        // A season that is already fully watched saves its episodes with no date. Otherwise the
        // dialog defaults to the season's first air date at UTC, and the episodes are saved with
        // the chosen date.
        if (v?.allWatched?.get() == true) {
            viewModel.saveWatchedEntries(v?.episodeList)
        } else {
            SelectListedDateDialog.show(
                childFragmentManager,
                v?.firstAired?.atOffset(ZoneOffset.UTC),
            ) {
                viewModel.saveWatchedEntries(v?.episodeList, it)
            }
        }
    }

    private fun updateWatchProvider(pos: Int?) {
        // A null position is stored as 0. A -1 from observeWatchProviders is stored as is.
        viewModel.providerIndex = pos ?: 0

        // getOrNull returns null for -1 or for an index past the end, and the first provider is
        // used in that case.
        val providerToRate = viewModel.watchProvidersLive.value?.data?.getOrNull(pos ?: 0)
            ?: viewModel.watchProvidersLive.value?.data?.firstOrNull()

        // Example: regionCode "DE" gives the flag emoji for that region, a space, then "DE".
        viewModel.providerFilter.value = "${providerToRate?.regionCode?.toFlagEmoji()} ${providerToRate?.regionCode}"
    }

    private fun setupCast() = with(mBinding) {
        // Receives the people that observePeople treats as cast, meaning those whose isCast is
        // true.
        val adapter = CellAdapter()
        genresList.adapter = adapter
        genresList.addItemDecoration(RecyclerItemDecoration(verticalSpacing = 8, horizontalSpacing = 16))
        genresList.setSkeletonLayout(R.layout.item_horizantal_loading)
    }

    private fun setupClickListeners() = with(mBinding) {

        shareButton.setOnClickListener {
            shareDynamicLink(
                viewModel.filmEntity.value?.getTraktlink(),
                viewModel.filmEntity.value?.title,
                viewModel.filmEntity.value?.overview
            )
        }

        // Both actions run first, then openIfSessionValid, on every tap.
        watchlistButton.setOnClickListener {
            toggleWatchlist()
            openIfSessionValid()
        }

        favoriteButton.setOnClickListener {
            handleWatchedAction()
            openIfSessionValid()
        }

        actionButton.setOnClickListener {
            // The analytics event is sent on every tap, before the pro-user check decides whether
            // the list picker opens.
            AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
                .fillClick("add_to_custom_list", "film_detail")
                .send()

            runIfProUser(loggedAndProUser = {
                openListPicker()
            })
        }

        trailerButton.setOnClickListener {
            openTrailer()
        }

        // The similar, review and rating sections each copy a different external URL for the
        // current film. The crew section copies the film's Trakt link.
        similarSection.root.setOnClickListener {
            copyText(viewModel.filmEntity.value?.getImdbUrl())
        }

        reviewSection.root.setOnClickListener {
            copyText(viewModel.filmEntity.value?.getRottenUrl())
        }

        ratingSection.root.setOnClickListener {
            copyText(viewModel.filmEntity.value?.getMetaCriticUrl())
        }

        crewSection.root.setOnClickListener {
            copyText(viewModel.filmEntity.value?.getTraktlink())
        }

        castSection.root.setOnClickListener {
            AnalyticsEvent.BundleEvent.DefaultClickEvent("button_click_event")
                .fillClick("rate", "film_detail")
                .send()
            // The analytics event is sent before the check. The rate sheet opens only inside
            // runIfProFragment and receives the film under the "film" key.
            runIfProFragment {
                findNavController().navigate(
                    R.id.rateSheet,
                    bundleOf("film" to viewModel.filmEntity.value)
                )
            }
        }

        rateButton.setOnClickListener {
            val film = viewModel.filmEntity.value
            // Sends a click event with CommentsArgs built from the film's Trakt API type and its
            // traktId as a string.
            viewModel.loadingCommands.send(
                UiEvent.OnItemClick(
                    item = CommentsArgs(film?.getTraktApiType(), film?.traktId.toString())
                )
            )
        }
    }
}
