/*
 * Builds the state of one film or show detail screen as LiveData derived from a single input,
 * filmEntity. Each time filmEntity gets a value, the switchMap chains drop their old source and
 * observe the repositories again, keyed by that entity's fid, traktId, tmdbId, imdbId and type.
 * Movies get the listed state, and shows get seasons and episodes, which combine into the "watched
 * all" label. Click callbacks on genres, cast, videos and providers send events through
 * loadingCommands. The save and fetch methods read filmEntity's current value, so they depend on
 * it having been set first.
 */
package com.qualalin.filmograph.ui.filmDetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.genre.toFilterField
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import app.coroutine.onEachFilm as withEvents
import app.coroutine.throttleCounted as toUiFlow
import app.customlist.CustomListViewModel
import app.filter.lookup.GenreFilters
import app.movies.genre.MoviesGenreCellModel as GenreCellModel
import livedata.PairLiveData
import livedata.toMutableLiveData
import app.ads.ContextResources
import app.ads.ImageRepository
import app.ads.MediaRepository
import app.ads.SeasonRepository
import app.ads.WatchedRepository
import core.result.UiEvent
import app.rating.sync.RatingSyncRepository
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.rating.sync.WatchlistRepository
import app.util.fromKey
import app.util.toFilterField
import app.core.ResIdsThird
import app.people.PersonCell
import app.ads.AppPreferences
import list.commandListener
import kotlinx.coroutines.flow.MutableStateFlow
import android.graphics.Bitmap
import org.threeten.bp.OffsetDateTime
import com.qualalin.filmograph.model.episode.Episode
import javax.inject.Inject
import app.watchprovider.WatchProviderCellModel

class FilmDetailViewModel @Inject constructor(
    private val showRepo: SeasonRepository,
    private val filmRepo: MediaRepository,
    private val watchedRepo: WatchedRepository,
    private val imageRepo: ImageRepository,
    private val watchlistRepo: WatchlistRepository,
    private val collectionRepo: TraktCollectionSync,
    private val recommendedRepo: RecommendedRepository,
    private val ratingRepo: RatingSyncRepository,
    private val resourceHelper: ContextResources,
    private val getCustomListsContainingItemUseCase: CustomListViewModel,
    preferences: AppPreferences,
) : LoadingViewModel() {

    /**
     * The one input for every derived stream below. Setting even an equal entity reruns each
     * switchMap, except customListsLive.
     */
    val filmEntity = MutableLiveData<FilmEntity>()

    val error = MutableLiveData<Any?>()

    /**
     * Holds a color int resolved once at construction from R.color.film_detail_title.
     */
    val titleText = MutableLiveData<Int>(resourceHelper.getColor(R.color.film_detail_title))

    /**
     * Only this class can replace the instance. Each new value rebuilds providerItems.
     */
    var providerFilter = MutableLiveData<String>()
        private set

    /**
     * Index into watchProvidersLive's data list. It is read only when providerFilter changes, so
     * set it before posting a filter.
     */
    var providerIndex = 0

    // The lock over the pro-only sections is shown while this is false.
    val isUnlocked = MutableStateFlow(preferences.isPremiumUser())

    // Set by the fragment from the poster's palette once the poster has loaded.
    val backdropBitmap = MutableLiveData<Bitmap>()
    val watchProvidersColor = MutableLiveData<Int>()
    val watchProvidersTextColor = MutableLiveData<Int>()

    // Whether the film is marked watched; the fragment sets it from the watched entry or a toggle.
    val watchedFlag = MutableLiveData<Boolean>()

    /**
     * For anything that is not a movie, the empty liveData block emits nothing, so observers get
     * no value. episodesLive and showsLive follow the same pattern for non-shows.
     */
    val listsLive = Transformations.switchMap(filmEntity) {
        if (it.type == TraktType.Movie.key) {
            watchedRepo.observeListed(it.fid, TraktType.Movie.key)
        } else {
            liveData { }
        }
    }

    /**
     * A null fid is passed as an empty string.
     */
    val episodesLive = Transformations.switchMap(filmEntity) {
        if (it.type == TraktType.Show.key) {
            watchedRepo.observeEntries(it.fid.orEmpty(), TraktType.Episode.key)
        } else {
            liveData { }
        }
    }

    val showsLive = Transformations.switchMap(filmEntity) {
        if (it.type == TraktType.Show.key) {
            showRepo.observeSeasons(it.traktId, it.tmdbId)
        } else {
            liveData { }
        }
    }

    // true when the watched episodes add up to the episodes of all seasons
    val watchedCountMatch = Transformations.switchMap(
        Transformations.distinctUntilChanged(PairLiveData(showsLive, episodesLive))
    ) {
        // Number of listed episode entries. It is null until episodesLive has emitted.
        val episodes = it.second?.count { entry -> entry.isListed }

        // Sums season episode counts. A null first count makes the total null, while later nulls
        // count as 0: counts (10, null, 8) give 18, and (null, 10) give null. No seasons also
        // gives null.
        val totalCount = it.first?.data
            ?.map { season -> season.episodeCount }
            ?.reduceOrNull { acc, count -> if (acc != null) acc + (count ?: 0) else null }

        // Unknown counts mean false. For example, 18 listed against 18 total gives true, and 17
        // against 18 gives false.
        val answer =
            if (episodes != null && totalCount != null) episodes == totalCount else false

        MutableLiveData(answer)
    } as MutableLiveData<Boolean>

    /**
     * A missing or false match shows the plain watched label.
     */
    val watchedLabel = Transformations.map(watchedCountMatch) {
        if (it == true) resourceHelper.getString(R.string.watched_all_label)
        else resourceHelper.getString(R.string.watched_label)
    }

    val watchlistFlag = Transformations.switchMap(filmEntity) {
        watchlistRepo.observeListed(it.fid, it.type)
    }

    /**
     * A null entry or isListed false shows the plain watchlist label.
     */
    val watchlistLabel = Transformations.map(watchlistFlag) {
        if (it?.isListed == true) resourceHelper.getString(R.string.in_watchlist_label)
        else resourceHelper.getString(R.string.watchlist_label)
    }

    val collectionLive = Transformations.switchMap(filmEntity) {
        collectionRepo.observeListed(it.fid, it.type)
    }

    val recommendedLive = Transformations.switchMap(filmEntity) {
        recommendedRepo.observeListed(it.fid, it.type)
    }

    val ratingLive = Transformations.switchMap(filmEntity) {
        ratingRepo.observeListed(it.fid, it.type)
    }

    val imagesLive = Transformations.switchMap(filmEntity) {
        imageRepo.observeImages(it.fid)
    }

    /**
     * Creates a new paging flow in viewModelScope for each entity. Its events are forwarded to
     * loadingCommands under the name "film_detail" before toUiFlow.
     */
    val traktDetailLive = Transformations.switchMap(filmEntity) {
        val flow = filmRepo.createPagingFlow(viewModelScope, it.traktId, it.type)
        flow.withEvents(commandListener { event -> loadingCommands.send(event) }.withName("film_detail"))
            .toUiFlow()
            .asLiveData()
    }

    /**
     * Yields null when the film has no genres. Each cell click sends a FilterItem that combines
     * the clicked genre with the film's own type.
     */
    val genreItems = Transformations.map(filmEntity) { film ->
        film.genres?.map {
            CellDescription(PersonCell(ResIdsThird.item_film_detail_genre),
                GenreCellModel(GenreFilters.findGenreBySlug(it), { genre ->
                    commandListener {
                        loadingCommands.send(it)
                    }.withName("film_detail").withItem(
                        FilterItem.of(
                            genre.toFilterField(),
                            fromKey(film.type).toFilterField()
                        )
                    )
                        .send()
                })
            )
        }
    }

    /**
     * A person click sends a command tagged with section "cast" and carrying that person.
     */
    val castLive = Transformations.switchMap(filmEntity) {
        val flow = filmRepo.loadPeople(it.traktId, it.type) { person ->
            commandListener {
                loadingCommands.send(it)
            }.withName("film_detail")
                .withSection("cast")
                .withItem(person)
                .send()
        }

        flow
    }

    val videosLive = Transformations.switchMap(filmEntity) {
        // The video key may be null and is sent as is.
        val flow = filmRepo.loadVideos(it.tmdbId, it.type) { video ->
            with(loadingCommands) {
                send(UiEvent.OpenYoutubeVideoClick(video?.key))
            }
        }

        flow
    }

    val watchProvidersLive = Transformations.switchMap(filmEntity) {
        filmRepo.loadProviders(it.tmdbId, it.type)
    }

    /**
     * Reads watchProvidersLive's current value without observing it. With no value yet, or an
     * index past the end, getOrNull yields an empty list.
     */
    val providerItems = Transformations.map(providerFilter) {
        val itemList = mutableListOf<CellDescription>()

        val cells = watchProvidersLive.value?.data?.getOrNull(providerIndex)
        cells?.watchProviderCategories?.forEach { cat ->
            val buttons = cat.watchProviders?.map {
                CellDescription(PersonCell(ResIdsThird.item_watch_provider),
                    WatchProviderCellModel(it, cat.title) {
                        // Every provider button in the entry opens that entry's link, not a
                        // per-provider one.
                        loadingCommands.send(UiEvent.OpenBrowserClick(cells?.link))
                    }
                )
            }
            buttons?.let { itemList.addAll(it) }

        }
        itemList.toList()
    }.toMutableLiveData()

    /**
     * Keyed by imdbId alone, so the film type plays no part here.
     */
    val imdbRatingLive = Transformations.switchMap(filmEntity) {
        filmRepo.loadOmdbDetail(it.imdbId)
    }

    /**
     * distinctUntilChanged keeps an equal entity from restarting this paging flow. traktId is
     * passed as a string.
     */
    val customListsLive = Transformations.switchMap(Transformations.distinctUntilChanged(filmEntity)) {
        getCustomListsContainingItemUseCase.pagedItems(viewModelScope, loadingCommands, it.traktId.toString(), it.type).asLiveData()
    }

    /**
     * Uses the entity at call time, so before filmEntity is set both the fid and the entity are
     * null.
     */
    fun saveWatched(callback: OffsetDateTime?) {
        watchedRepo.saveFilm(filmEntity.value?.fid, filmEntity.value, callback)
    }

    /**
     * Saves the given episodes against the current entity. The time defaults to null.
     */
    fun saveWatchedEntries(fidList: List<Episode?>?, callback: OffsetDateTime? = null) {
        watchedRepo.saveEntries(fidList, filmEntity.value, callback)
    }

    /**
     * Stamps the save with the current time.
     */
    fun syncWatchlist() {
        watchlistRepo.saveFilm(filmEntity.value?.fid, filmEntity.value, OffsetDateTime.now())
    }

    /**
     * Passes tmdbId, fid and type from the current entity. Each is null until it is set.
     */
    fun fetchImages() {
        imageRepo.fetchMovieImages(filmEntity.value?.tmdbId, filmEntity.value?.fid, filmEntity.value?.type)
    }
}
