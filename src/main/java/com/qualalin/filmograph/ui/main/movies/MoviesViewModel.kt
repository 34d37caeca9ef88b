/*
 * Builds the fixed set of rows for the movies screen once, when the view model is created, and
 * publishes it through movies. Each filtered row carries a paged flow from the movie repository,
 * built from its own type filter plus the Movie type. The other rows are plain cards or the genres
 * row, with no paged data. The Bundle lives here so that it lasts longer than the fragment's
 * views.
 */
package com.qualalin.filmograph.ui.main.movies

import app.ads.ContextResources
import app.ads.GenreRepository
import app.ads.MovieFilterRepository
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import com.qualalin.filmograph.base.LoadingViewModel
import com.qualalin.filmograph.model.CyroRoItem
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.toFilterField
import com.qualalin.filmograph.utils.TraktType
import app.coroutine.onEachFilm
import app.coroutine.throttleCounted
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.util.toFilterField
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import list.commandListener

@HiltViewModel
class MoviesViewModel @Inject constructor(
    private val moviesRepo: MovieFilterRepository,
    private val genresRepo: GenreRepository,
    private val resourceHelper: ContextResources,
) : LoadingViewModel() {

    /**
     * The private setter keeps one instance for the whole view model lifetime. The fragment fills
     * this same object and hands it to the adapter.
     */
    var bundle: Bundle = Bundle()
        private set
    val movies = MutableLiveData<List<CyroRoItem>>()

    init {
        loadDefaultLists()
    }

    private fun loadDefaultLists() {

        val l = arrayListOf<CyroRoItem>()

        val removeAdsCard = CyroRoItem(CyroRoType.REMOVE_ADS_CARD)

        val trendingList = CyroRoItem(
            CyroRoType.Trending,
            filters = arrayOf(
                CyroRoType.Trending.toFilterField(),
                TraktType.Movie.toFilterField()
            )
        )
        trendingList.pagedData = createPagingFlow(trendingList)

        val premiumCard = CyroRoItem(CyroRoType.PREMIUM_CARD)

        // Popular movies
        val popularList = CyroRoItem(
            CyroRoType.Popular,
            filters = arrayOf(
                CyroRoType.Popular.toFilterField(),
                TraktType.Movie.toFilterField()
            )
        )
        popularList.pagedData = createPagingFlow(popularList)

        // mostCollected
        val mostCollectedList =
            CyroRoItem(
                CyroRoType.MostCollected,
                filters = arrayOf(
                    CyroRoType.MostCollected.toFilterField(),
                    TraktType.Movie.toFilterField()
                )
            )
        mostCollectedList.pagedData = createPagingFlow(mostCollectedList)

        // genres
        val genresList = CyroRoItem(CyroRoType.Genres)

        // mostWatched movies
        val mostWatchedList = CyroRoItem(
            CyroRoType.MostWatched,
            filters = arrayOf(
                CyroRoType.MostWatched.toFilterField(),
                TraktType.Movie.toFilterField()
            )
        )
        mostWatchedList.pagedData = createPagingFlow(mostWatchedList)

        // This order fixes the adapter positions, and the fragment uses those positions as the
        // keys for saved scroll states. Reordering the rows would attach stored states to
        // different rows.
        l.addAll(
            listOf(
                removeAdsCard,
                trendingList,
                premiumCard,
                popularList,
                mostCollectedList,
                genresList,
                mostWatchedList
            )
        )
        // This is assigned through setValue, so this init path has to run on the main thread.
        movies.value = l
    }

    private fun createPagingFlow(item: CyroRoItem): Flow<PagingData<CellDescription>> {
        val films = moviesRepo.createPagedMovies(item.filters)
            .map { pagingData -> pagingData.filter { it.movie != null }.map { it.movie!! } }
        var props = films.onEachFilm(commandListener { loadingCommands.send(it) })
        props = props.throttleCounted()
        // cachedIn keeps the loaded pages in viewModelScope. Collecting the flow again, for
        // example after a row is rebound, reuses those pages instead of loading them again, until
        // the view model is cleared.
        return props.cachedIn(viewModelScope)
    }
}
