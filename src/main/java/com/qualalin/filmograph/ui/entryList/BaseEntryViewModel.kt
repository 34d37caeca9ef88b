/*
 * Builds a paged list of entry cells for one of five list types and keeps the latest result in
 * pagingFlow for the UI. A collector started in init watches the list type, filter, sort and the
 * loading and refreshing flags. Any change cancels the running load and calls loadPagingData
 * again. That load picks a repository by list type and, for the watched list, places a stats entry
 * at the head. It adds ad entries unless loading, then maps every entry to a CellDescription
 * through buildItem. Click handlers in the built cells send UiEvents on loadingCommands.
 */
package com.qualalin.filmograph.ui.entryList

import app.ad.cell.HorizontalListNativeAdCellModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertSeparators
import androidx.paging.map
import app.people.PersonCell
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.EntryFilm
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import core.result.UiEvent
import cytetor.CyteTorModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import app.rating.sync.RatingSyncRepository
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.rating.sync.WatchlistRepository
import com.qualalin.filmograph.R
import belnovio.SeeYourBelnoVioModel
import app.ads.WatchedRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BaseEntryViewModel @Inject constructor(
    private val watchedRepo: WatchedRepository,
    private val watchlistRepo: WatchlistRepository,
    private val ratingRepo: RatingSyncRepository,
    private val recommendedRepo: RecommendedRepository,
    private val collectionRepo: TraktCollectionSync
) : LoadingViewModel() {
    // Shared state flows
    val listTypeFlow = MutableStateFlow(EntryListType.WATCHEDLIST)
    /**
     * Filter and sort values are read once per load and passed to the repository, so setting a new
     * value restarts the load with it.
     */
    val filterFlow = MutableStateFlow<FilmFilterModel>(FilmFilterModel())
    /**
     * Starts empty, and each load overwrites it with the latest mapped PagingData, so the UI
     * collects only this flow.
     */
    val pagingFlow = MutableStateFlow(PagingData.empty<CellDescription>())
    val sortFlow = MutableStateFlow<GenericSortModel>(GenericSortModel())

    // Visibility flags derived from the base state flags and the list type
    val isScroller: StateFlow<Boolean> = combine(loading, listTypeFlow) { l, type ->
        computeButtonVisibility(l, type)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), loading.value)
    private val isSearch: StateFlow<Boolean> = combine(refreshing, listTypeFlow) { l, type ->
        computeHeaderVisibility(l, type)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), refreshing.value)

    init {
        // Reload paging data whenever the list type, filter, sort or base state flags change
        viewModelScope.launch {
            // The lambda's result is unused, but combine still emits on each change of any of the
            // five flows, and collectLatest cancels the previous loadPagingData before starting
            // the next.
            combine(
                listTypeFlow,
                filterFlow,
                sortFlow,
                loading,
                refreshing
            ) { type, filter, sort, isLoading, isRefreshing ->

            }.collectLatest {
                // This call suspends for as long as its paging flow is collected, so it returns
                // only when cancelled by the next emission.
                loadPagingData()
            }
        }
    }
    // ---- Paging logic ----
    
    private suspend fun loadPagingData() = coroutineScope {
        // Values are read from the state flows at call time, which hold the latest ones, rather
        // than taken from the combine emission.
        val flow: Flow<PagingData<EntryFilm>> = when (listTypeFlow.value) {
            // Only the watched list is wrapped to get the stats header.
            EntryListType.WATCHEDLIST ->
                WatchedFlowWrapper(
                    watchedRepo.getPagedFilms(this, filterFlow.value, sortFlow.value, "watched_entry")
                )

            EntryListType.WATCHLIST ->
                watchlistRepo.getPagedEntries(this, filterFlow.value, sortFlow.value, "watchlist_entry")

            EntryListType.RATINGLIST ->
                ratingRepo.getPagedEntries(this, filterFlow.value, sortFlow.value, "rating_entry")

            EntryListType.RECOMMENDED ->
                recommendedRepo.getPagedEntries(this, filterFlow.value, sortFlow.value, "recommended_entry")

            EntryListType.COLLECTION ->
                collectionRepo.getPagedEntries(this, filterFlow.value, sortFlow.value, "collection_entry")
        }

        // cachedIn keeps pages across collectors within the scope of this load, and each new PagingData
        // replaces the value in pagingFlow.
        PagingFlowWrapper(flow, this@BaseEntryViewModel)
            .cachedIn(this)
            .collectLatest { pagingFlow.value = it }
    }

    // Puts a stats entry in front of the first item of each page set
    private class WatchedFlowWrapper(
        private val upstream: Flow<PagingData<EntryFilm>>
    ) : Flow<PagingData<EntryFilm>> {
        override suspend fun collect(collector: FlowCollector<PagingData<EntryFilm>>) {
            upstream.collect { pagingData ->
                collector.emit(pagingData.insertSeparators { before, after ->
                    val shouldShowStats = before != null || after != null
                    // Example with items A and B: the slot before A has before null and after A,
                    // so it yields a stats entry. The slot between A and B and the slot after B
                    // have before set and yield null. An empty list has both null, so it gets no
                    // stats entry.
                    if (shouldShowStats && before == null) {
                        EntryFilm(type = TraktType.Stats.key)
                    } else null
                })
            }
        }
    }
    /**
     * For the watched list, observes stored episode entries for fid and converts the LiveData to a
     * Flow. fid must be non-null there, because !! throws otherwise. Every other type gets a flow
     * that emits a single null.
     */
    private fun buildSourceFlow(fid: String?, type: EntryListType): Flow<List<*>?> =
        when (type) {
            EntryListType.WATCHEDLIST ->
                watchedRepo.observeEntries(fid!!, TraktType.Episode.key).asFlow()

            else -> flowOf(null)
        }


   
// Inserts an ad entry after every fifth gap unless the loading flag is set, then maps entries to cells
private class PagingFlowWrapper(
    private val upstream: Flow<PagingData<EntryFilm>>,
    private val model: BaseEntryViewModel
) : Flow<PagingData<CellDescription>> {

    override suspend fun collect(collector: FlowCollector<PagingData<CellDescription>>) {
        upstream.collect { pagingData ->
            var index = 0
            // index restarts at 0 for each new PagingData and counts calls of the separator
            // lambda, not list positions. Calls 5, 10, 15 and so on return an ad entry, and the
            // rest return null.
            val paged =
                if (model.loading.value != true) {
                    pagingData.insertSeparators { _, _ ->
                        if (++index % 5 == 0) EntryFilm(type = TraktType.Ad.key) else null
                    }
                } else {
                    // While loading is set, entries pass through with no ad entries.
                    pagingData
                }

            // buildItem reads listTypeFlow.value when each entry is mapped, not when the load
            // started.
            collector.emit(paged.map { film -> model.buildItem(film) })
        }
    }
}
    /**
     * For rating, recommended and collection lists the result follows isLoading. Watched and
     * watchlist lists always get true. Feeds isScroller.
     */
    private fun computeButtonVisibility(
        isLoading: Boolean,
        listType: EntryListType
    ): Boolean {

        return when (listType) {
            EntryListType.RATINGLIST,
            EntryListType.RECOMMENDED,
            EntryListType.COLLECTION -> isLoading

            else -> true
        }
    }
    /**
     * Uses the same type split as computeButtonVisibility but is driven by refreshing, and feeds
     * isSearch.
     */
    private fun computeHeaderVisibility(
        isRefreshing: Boolean,
        listType: EntryListType
    ): Boolean {

        return when (listType) {
            EntryListType.RATINGLIST,
            EntryListType.RECOMMENDED,
            EntryListType.COLLECTION -> isRefreshing

            else -> true
        }
    }

    private fun buildItem(
        film: EntryFilm
    ): CellDescription {
        // Dispatches on the marker type set by the wrappers. Stats and ad entries carry no film
        // data, so only the last branch calls toFilmEntity.
        return when (film.type) {

            // Clicking the stats card sends UiEvent.Close on loadingCommands.
            TraktType.Stats.key -> CellDescription(
                PersonCell(R.layout.item_see_your_stats_card),
                SeeYourBelnoVioModel(
                    onClick = {
                        loadingCommands.send(UiEvent.Close)
                    }
                )
            )

            // The ad cell binds no data from the entry; only its layout and an empty ad model are
            // set.
            TraktType.Ad.key -> CellDescription(
                PersonCell(R.layout.item_vertical_list_native_ad),
                HorizontalListNativeAdCellModel()
            )

            else -> CellDescription(
                PersonCell(R.layout.item_entry_film),
                CyteTorModel(
                    entryFilm = film,
                    entryListType = listTypeFlow.value,
                    watchedEntries = buildSourceFlow(film.toFilmEntity().fid, listTypeFlow.value),
                    onClick = {
                        loadingCommands.send(
                            UiEvent.OnItemClick(
                                item = film.toFilmEntity()
                            )
                        )
                    },
                    viewModelScope = viewModelScope
                )
            )
        }
    }
}
