/*
 * Builds MoviesViewModel and ShowsViewModel directly over a Trakt Retrofit API, with no activity,
 * and checks the rows they declare. It covers each row's order, titles and filters, and the first
 * page its paging flow loads from a FilmServicesStub started for each test. settle collects a
 * row's Flow<PagingData> into a bare PagingDataPresenter and polls until the first page has
 * loaded, ended empty, or failed. Order matters here: @Before starts the stub and sets the
 * filmograph.trakt.url property, and the lazy traktApi is first built later, inside a test.
 * Stopping the stub mid-test is how the failure case is produced.
 */
package com.qualalin.filmograph.ui.main

import android.content.Context
import android.os.Looper
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.ads.AppPreferences
import app.ads.ContextResources
import app.ads.GenreRepository
import app.ads.MovieFilterRepository
import app.ads.ShowPager
import app.core.ResIdsThird
import app.dao.GenreDao
import app.films.cell.HorizontalListCyteTorModel
import app.filter.lookup.NetworkFilters
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.module.TraktModule
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.ui.main.movies.MoviesViewModel
import com.qualalin.filmograph.ui.main.shows.ShowsViewModel
import com.qualalin.filmograph.utils.TraktType
import com.qualalin.filmograph.utils.recyclerview.CellDescription
import core.result.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.FilmServicesStub

/** The rows of the movies and shows tabs, paged from the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class BrowseTabsTest {
    /**
     * Assigned in startStub before each test and stopped in stopStub after it.
     */
    private lateinit var stub: FilmServicesStub
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Lazy, and JUnit makes a new test instance per method, so each test builds its own client
     * after the stub is running.
     */
    private val traktApi by lazy {
        // Preferences come from a private SharedPreferences file named test.
        val prefs = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        TraktModule.provideTraktApi(TraktModule.provideTraktRetrofitBuilder(TraktModule.provideGson(), TraktModule.provideTraktHttpClient(prefs, context)))
    }
    /**
     * The GenreDao given here is an anonymous object that overrides nothing.
     */
    private val genres by lazy { GenreRepository(traktApi, object : GenreDao {}) }

    @Before
    fun startStub() {
        stub = FilmServicesStub().start()
        System.setProperty("filmograph.trakt.url", stub.url)
    }

    @After
    fun stopStub() = stub.stop()

    @Test
    fun moviesTabRowsCardsAndAFilmClick() {
        val vm = MoviesViewModel(MovieFilterRepository(traktApi, MovieMapper()), genres, ContextResources(context))
        val rows = vm.movies.value!!
        assertEquals(listOf(CyroRoType.REMOVE_ADS_CARD, CyroRoType.Trending, CyroRoType.PREMIUM_CARD, CyroRoType.Popular,
            CyroRoType.MostCollected, CyroRoType.Genres, CyroRoType.MostWatched), rows.map { it.type })
        // Of the seven rows, hasLists keeps the four film rows, leaving out both cards and Genres.
        val filmRows = rows.filter { it.filters.hasLists() }
        assertEquals(listOf("Trending", "Popular", "Most collected", "Most watched"), filmRows.map { context.getString(it.title) })
        // Each film row asks for movies only.
        assertTrue(filmRows.all { it.filters.matchesTraktType(TraktType.Movie) })

        // Index 1 is Trending, per the row order asserted above.
        val trending = rows[1].pagedData.settle()
        val cells = trending.snapshot().items
        assertEquals(listOf("Inception", "Fight Club", "Seven"), cells.map { (it.cellModel as HorizontalListCyteTorModel).getItem().title })
        assertEquals(ResIdsThird.item_horizontal_list_films, cells.first().cell.maxSize)
        // A poster click reaches the view model's commands as a click on the film.
        (cells.first().cellModel as HorizontalListCyteTorModel).clickItem()
        // The click arrives as the latest loadingCommands value, an OnItemClick carrying the
        // film's entity.
        assertEquals("Inception", ((vm.loadingCommands.value as UiEvent.OnItemClick).item as com.qualalin.filmograph.db.entity.FilmEntity).title)
    }

    @Test
    fun showsTabNetworkRowsFilterByNetworkAndAFailedRowErrs() {
        val vm = ShowsViewModel(ShowPager(traktApi, ShowMapper()), genres)
        val rows = vm.items.value!!
        val networkRows = rows.filter { it.filters.hasType(FilterFieldType.NETWORK) }
        assertEquals(listOf("Netflix", "Amazon Prime", "HBO"), networkRows.map { context.getString(it.title) })
        // single fails unless each network row carries exactly one NETWORK filter, which must
        // equal the matching NetworkFilters constant.
        assertEquals(listOf(NetworkFilters.netflixFilter, NetworkFilters.amazonPrimeFilter, NetworkFilters.hboFilter),
            networkRows.map { it.filters.filterByType(FilterFieldType.NETWORK).single() })
        assertTrue(rows.filter { it.filters.hasLists() }.all { it.filters.matchesTraktType(TraktType.Show) })

        // Breaking Bad airs on AMC: the plain most-watched row has it, the HBO row does not.
        val mostWatched = rows.first { it.type == CyroRoType.MostWatched && !it.filters.hasType(FilterFieldType.NETWORK) }
        assertEquals(listOf("Breaking Bad"), mostWatched.pagedData.settle().snapshot().items.map { it.film() })
        val hbo = networkRows.last().pagedData.settle()
        // The HBO row settles empty: no items, with append marked as the end of pagination.
        assertEquals(0, hbo.size)
        assertTrue(hbo.loadStateFlow.value!!.append.endOfPaginationReached)

        // With the service gone, a row's first page fails.
        stub.stop()
        // With the stub stopped, settle ends on the refresh error rather than timing out.
        val popular = rows.first { it.type == CyroRoType.Popular }.pagedData.settle()
        assertTrue(popular.loadStateFlow.value!!.refresh is LoadState.Error)
    }

    private fun CellDescription.film() = (cellModel as HorizontalListCyteTorModel).getItem().title

    /** Collects a row until its first page has settled (loaded, ended or failed). */
    private fun <T : Any> Flow<PagingData<T>>.settle(): PagingDataPresenter<T> {
        // No PagingDataEvent is handled; only the load state, size and snapshot are read.
        // Unconfined runs the collection on the calling thread.
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // collectLatest cancels the previous collectFrom when a new PagingData is emitted.
        scope.launch { collectLatest { presenter.collectFrom(it) } }
        val end = System.currentTimeMillis() + 10_000
        // Keeps polling while there is no state yet, while refresh or append is loading, or while
        // refresh is done with zero items and no end. For example, the HBO row stops at size 0
        // with the end reached, and Popular stops on refresh Error.
        while (presenter.loadStateFlow.value.let { it == null || it.refresh is LoadState.Loading || it.append is LoadState.Loading ||
                    (it.refresh is LoadState.NotLoading && presenter.size == 0 && !it.append.endOfPaginationReached) }) {
            // Throws an IllegalStateException after ten seconds, so a row that never settles fails
            // the test instead of hanging.
            check(System.currentTimeMillis() < end) { "the row did not settle" }
            // Idles the main looper on each pass so work posted there runs, then sleeps briefly
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // Cancelling stops the collection; the presenter keeps the state it reached.
        scope.cancel()
        return presenter
    }
}
