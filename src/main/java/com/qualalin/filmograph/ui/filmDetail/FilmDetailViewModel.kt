package com.qualalin.filmograph.ui.filmDetail

import analytics.EventBuilder
import analytics.withScreen
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import callback.SyncCallback
import cell.GenreCell
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.filter.genre.toFilterField
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import coroutine.toUiFlow
import coroutine.withEvents
import app.customlist.CustomListViewModel
import app.filter.lookup.GenreFilters
import genre.GenreCellModel
import livedata.PairLiveData
import livedata.toMutableLiveData
import app.ads.ContextResources
import app.ads.ImageRepository
import app.ads.MediaRepository
import app.ads.SeasonRepository
import repository.WatchedRepository
import core.result.UiEvent
import app.rating.sync.RatingSyncRepository
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.rating.sync.WatchlistRepository
import app.util.TraktTypeUtils
import watchprovider.WatchProviderCell
import app.watchprovider.WatchProviderCellModel

class FilmDetailViewModel(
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
) : LoadingViewModel() {

    val filmEntity = MutableLiveData<FilmEntity>()

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Any?>()

    val titleText = MutableLiveData<Int>(resourceHelper.getColor(R.color.film_detail_title))

    var providerFilter = MutableLiveData<String>()
        private set

    /**
     * This is the position in the watch-provider list that providerItems reads.
     */
    var providerIndex = 0

    val listsLive = Transformations.switchMap(filmEntity) {
        if (it.type == TraktType.Movie.key) {
            watchedRepo.observeWatched(it.fid, TraktType.Movie.key)
        } else {
            // The empty builder never emits, so non-movies leave listsLive without a value.
            liveData { }
        }
    }

    val episodesLive = Transformations.switchMap(filmEntity) {
        if (it.type == TraktType.Show.key) {
            watchedRepo.observeWatchedEntries(it.fid, TraktType.Episode.key)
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
        // Counts only entries flagged as watched. The result is null while episodesLive holds no
        // value.
        val episodes = it.second?.count { entry -> entry.isWatched }

        // The first season's count seeds the sum, so a null there makes the total null and the
        // result false. Later null counts add as 0. No seasons also gives null. For example,
        // seasons of 10, null and 8 give 18.
        val totalCount = it.first?.data
            ?.map { season -> season.episodeCount }
            ?.reduceOrNull { acc, count -> if (acc != null) acc + (count ?: 0) else null }

        // False unless both the watched count and the total are known. Six watched of 18 gives
        // false, and 18 of 18 gives true.
        val answer =
            if (episodes != null && totalCount != null) episodes == totalCount else false

        MutableLiveData(answer)
    } as MutableLiveData<Boolean>

    val watchedLabel = Transformations.map(watchedCountMatch) {
        if (it == true) resourceHelper.getString(R.string.watched_all_label)
        else resourceHelper.getString(R.string.watched_label)
    }

    val watchlistFlag = Transformations.switchMap(filmEntity) {
        watchlistRepo.observeWatchlistEntry(it.fid, it.type)
    }

    val watchlistLabel = Transformations.map(watchlistFlag) {
        if (it?.isListed == true) resourceHelper.getString(R.string.in_watchlist_label)
        else resourceHelper.getString(R.string.watchlist_label)
    }

    val collectionLive = Transformations.switchMap(filmEntity) {
        collectionRepo.observeCollectionEntry(it.fid, it.type)
    }

    val recommendedLive = Transformations.switchMap(filmEntity) {
        recommendedRepo.observeRecommendation(it.fid, it.type)
    }

    val ratingLive = Transformations.switchMap(filmEntity) {
        ratingRepo.observeRating(it.fid, it.type)
    }

    val imagesLive = Transformations.switchMap(filmEntity) {
        imageRepo.observeImages(it.fid)
    }

    val traktDetailLive = Transformations.switchMap(filmEntity) {
        // Each new film builds a fresh paging flow scoped to this ViewModel.
        val flow = filmRepo.createPagingFlow(viewModelScope, it.traktId, it.type)
        flow.withEvents(EventBuilder { event -> loadingCommands.send(event) }.screen("film_detail"))
            .toUiFlow()
            .asLiveData()
    }

    val genreItems = Transformations.map(filmEntity) { film ->
        film.genres?.map {
            CellDescription(GenreCell(R.layout.item_genre),
                GenreCellModel(GenreFilters.findGenreBySlug(it)) { genre ->
                    EventBuilder {
                        // Here `it` is the built event, not the genre slug from the enclosing map.
                        loadingCommands.send(it)
                    }.item(
                        FilterItem.toggleField(
                            genre.toFilterField(),
                            TraktTypeUtils.toFilterField(TraktTypeUtils.fromKey(film.type))
                        )
                    )
                        .withScreen("film_detail")
                        .send()
                }
            )
        }
    }

    val castLive = Transformations.switchMap(filmEntity) {
        val flow = filmRepo.loadPeople(it.traktId, it.type) { person ->
            EventBuilder {
                // Here `it` is the built event, not the film entity.
                loadingCommands.send(it)
            }.item(person)
                .screen("film_detail")
                .section("cast")
                .send()
        }

        flow
    }

    val videosLive = Transformations.switchMap(filmEntity) {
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
     * This list is rebuilt only when providerFilter changes. It reads watchProvidersLive.value and
     * providerIndex at that moment, so set providerIndex before posting the filter. Data that
     * arrives later does not refresh the list until the filter is posted again.
     */
    val providerItems = Transformations.map(providerFilter) {
        val itemList = mutableListOf<CellDescription>()

        // An index past the end gives null and an empty list. The value also stays null unless
        // watchProvidersLive has an active observer.
        val cells = watchProvidersLive.value?.data?.getOrNull(providerIndex)
        cells?.watchProviderCategories?.forEach { cat ->
            val buttons = cat.watchProviders?.map {
                CellDescription(WatchProviderCell,
                    WatchProviderCellModel(it, cat.title) {
                        // Every button in the entry opens the same entry-level link, whichever
                        // provider was tapped.
                        loadingCommands.send(UiEvent.OpenBrowserClick(cells?.link))
                    }
                )
            }
            buttons?.let { itemList.addAll(it) }

        }
        itemList.toList()
    }.toMutableLiveData()

    val imdbRatingLive = Transformations.switchMap(filmEntity) {
        filmRepo.loadOmdbDetail(it.imdbId)
    }

    /**
     * Reposting an equal film does not restart paging here, unlike the other switchMaps, which
     * rebuild their source on every post.
     */
    val customListsLive = Transformations.switchMap(Transformations.distinctUntilChanged(filmEntity)) {
        getCustomListsContainingItemUseCase.pagedItems(viewModelScope, loadingCommands, it.traktId.toString(), it.type).asLiveData()
    }

    /**
     * Reads the current film. If none has been posted, nulls are passed to the repository.
     */
    fun saveWatched(callback: SyncCallback?) {
        watchedRepo.saveFilm(filmEntity.value?.fid, filmEntity.value, callback)
    }

    fun saveWatchedEntries(fidList: List<Any>?, callback: SyncCallback? = null) {
        watchedRepo.saveEntries(fidList, filmEntity.value, callback)
    }

    fun syncWatchlist() {
        watchlistRepo.sync(filmEntity.value?.fid, filmEntity.value)
    }

    fun fetchImages() {
        imageRepo.fetchMovieImages(filmEntity.value?.tmdbId, filmEntity.value?.fid)
    }
}
