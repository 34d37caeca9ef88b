/*
 * Holds the fixed, ordered rows of the shows screen and builds a paged data flow for each list
 * row. items holds ten CyroRoItem entries. Two card rows and the genres row carry no data. The
 * seven list rows get pagedData from createPagingFlow, using filters that combine a CyroRoType,
 * the show type and, for three rows, a network filter. savedState lives in the view model, so it
 * outlives the fragment's views and the row layout state the fragment writes there is kept.
 */
package com.qualalin.filmograph.ui.main.shows

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.qualalin.filmograph.R
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.CyroRoItem
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.toFilterField
import com.qualalin.filmograph.utils.TraktType
import app.coroutine.onEachFilm
import app.coroutine.throttleCounted
import app.util.toFilterField
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import list.commandListener
import kotlinx.coroutines.flow.map
import app.filter.lookup.NetworkFilters
import app.ads.GenreRepository
import app.ads.ShowPager

@HiltViewModel
class ShowsViewModel @Inject constructor(
    private val showsRepo: ShowPager,
    private val genresRepo: GenreRepository
) : LoadingViewModel() {

    /**
     * Keyed by row index as a string, filled by ShowsFragment on pause and cleared at the start of
     * each save.
     */
    val savedState = Bundle()

    /**
     * List order is display order, and savedState keys are these indices, so inserting or moving a
     * row shifts which row a saved state belongs to.
     */
    val items = MutableLiveData(arrayListOf<CyroRoItem>().apply {
        addAll(
            listOf(
                CyroRoItem(CyroRoType.REMOVE_ADS_CARD),
                CyroRoItem(CyroRoType.Trending, filters = arrayOf(CyroRoType.Trending.toFilterField(), TraktType.Show.toFilterField())).apply {
                    // Called while the property initializes; showsRepo is a constructor parameter,
                    // so it is already set, and this item's filters are already assigned.
                    pagedData = createPagingFlow(this)
                },
                CyroRoItem(CyroRoType.PREMIUM_CARD),
                CyroRoItem(CyroRoType.Popular, filters = arrayOf(CyroRoType.Popular.toFilterField(), TraktType.Show.toFilterField())).apply {
                    pagedData = createPagingFlow(this)
                },
                CyroRoItem(CyroRoType.MostCollected, filters = arrayOf(CyroRoType.MostCollected.toFilterField(), TraktType.Show.toFilterField())).apply {
                    pagedData = createPagingFlow(this)
                },
                CyroRoItem(CyroRoType.MostWatched, filters = arrayOf(CyroRoType.MostWatched.toFilterField(), TraktType.Show.toFilterField()))
                    .apply { pagedData = createPagingFlow(this) },
                CyroRoItem(CyroRoType.Genres),
                CyroRoItem(CyroRoType.MostWatched, title = R.string.netflix,
                    filters = arrayOf(CyroRoType.MostWatched.toFilterField(), TraktType.Show.toFilterField(), NetworkFilters.netflixFilter))
                    .apply { pagedData = createPagingFlow(this) },
                CyroRoItem(CyroRoType.MostWatched, title = R.string.amazon_prime,
                    filters = arrayOf(CyroRoType.MostWatched.toFilterField(), TraktType.Show.toFilterField(), NetworkFilters.amazonPrimeFilter))
                    .apply { pagedData = createPagingFlow(this) },
                CyroRoItem(CyroRoType.MostWatched, title = R.string.hbo,
                    filters = arrayOf(CyroRoType.MostWatched.toFilterField(), TraktType.Show.toFilterField(), NetworkFilters.hboFilter))
                    .apply { pagedData = createPagingFlow(this) }
            )
        )
    })

    /**
     * Flow.map reaches each PagingData and PagingData.map unwraps each entry to its show. Items
     * are then reported to loadingCommands and throttled. cachedIn keeps loaded pages in
     * viewModelScope, so collecting again after the view is recreated reuses them.
     */
    private fun createPagingFlow(item: CyroRoItem) = showsRepo.pagedShows(item.filters)
        .map { it ->
            it.map {
                // Every paged entry must carry a show, and a null one throws here when the page is
                // mapped.
                it.show!!
            }
        }
        .onEachFilm(commandListener { loadingCommands.send(it) })
        .throttleCounted()
        .cachedIn(viewModelScope)

}
