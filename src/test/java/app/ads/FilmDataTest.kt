/*
 * Checks the read-only film repositories against FilmServicesStub, which serves the Trakt, TMDB
 * and OMDb calls from one local server. The tests cover paged charts, search with filters, film
 * detail parts, show seasons and person credits. Repositories are built from the app's module
 * providers. The server URL is set as system properties in startStub, so the lazy properties must
 * not be read before it runs. LiveData results are waited on with settled and paged flows with
 * pages, both bounded at ten seconds.
 */
package app.ads

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import app.filter.lookup.NetworkFilters
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapper.TraktEpisodeToEpisode
import app.mapper.TraktSeasonToSeason
import app.module.OmdbModule
import app.module.TheMovieDbModule
import app.module.TraktModule
import app.people.FilmPeopleViewModel
import app.tmdb.cell.TmdbVideoCellModel
import app.usecase.ShowLoader
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.CyroRoType
import com.qualalin.filmograph.model.filter.FilterField
import com.qualalin.filmograph.model.filter.FilterFieldType
import com.qualalin.filmograph.model.filter.FilterItem
import com.qualalin.filmograph.model.omdbDetail.OmdbDetail
import com.qualalin.filmograph.model.search.BaseSearchModel
import com.qualalin.filmograph.model.toFilterField
import com.qualalin.filmograph.utils.TraktType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import pd.ErrorMapper
import stub.FilmServicesStub

/** The film lists, search, film and show detail and person credits, from the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class FilmDataTest {
    /**
     * Created in startStub before each test and stopped after it.
     */
    private lateinit var stub: FilmServicesStub
    /**
     * A getter, so every read returns Robolectric's application for the running test.
     */
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Lazy, so the Retrofit client is built on first use, after startStub has set the URL
     * properties.
     */
    private val traktApi by lazy {
        val gson = TraktModule.provideGson()
        val prefs = AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE))
        TraktModule.provideTraktApi(TraktModule.provideTraktRetrofitBuilder(gson, TraktModule.provideTraktHttpClient(prefs, context)))
    }
    private val movieMapper = MovieMapper()
    private val showMapper = ShowMapper()
    private val episodeMapper = TraktEpisodeToEpisode()
    /**
     * Lazy for the same reason: it needs traktApi and a context.
     */
    private val seasonRepository by lazy {
        SeasonRepository(traktApi, showMapper, TraktSeasonToSeason(episodeMapper), ErrorMapper(context))
    }

    @Before
    fun startStub() {
        stub = FilmServicesStub().start()
        System.setProperty("filmograph.trakt.url", stub.url)
        System.setProperty("filmograph.tmdb.url", stub.url + "3/")
        System.setProperty("filmograph.omdb.url", stub.url.trimEnd('/'))
    }

    @After
    fun stopStub() = stub.stop()

    /**
     * Wraps the given fields, in order, in one FilterItem.
     */
    private fun filters(vararg fields: FilterField) = FilterItem(fields.toList())
    /**
     * A TRAKT_TYPE field whose value is the type's key.
     */
    private fun type(type: TraktType) = FilterField(value = type.key, type = FilterFieldType.TRAKT_TYPE)

    @Test
    fun movieAndShowRowsPageFromTheCharts() = runBlocking {
        val movies = MovieFilterRepository(traktApi, movieMapper)
        // Scrolling to the end makes the pager request the second page, and that page's emptiness
        // ends the row.
        val trending = movies.createPagedMovies(filters(CyroRoType.Trending.toFilterField(), type(TraktType.Movie))).pages(scroll = true)
        assertEquals(listOf("Inception", "Fight Club", "Seven"), trending.items.map { it.movie?.title })
        // Each row item is tagged with the movie type key.
        assertEquals(TraktType.Movie.key, trending.items.first().type)
        assertEquals("16662", trending.items.first().movie?.fid)
        // The second page is empty: the row ends there.
        assertTrue(trending.append.endOfPaginationReached)

        val western = filters(CyroRoType.Popular.toFilterField(), FilterField(value = "western", type = FilterFieldType.GENRE))
        // No popular movie has the western genre, so the first page is empty and append reports
        // its end at once.
        val none = movies.createPagedMovies(western).pages()
        assertEquals(emptyList<Any>(), none.items)
        assertTrue(none.append.endOfPaginationReached)

        // Shows page through ShowPager, with the same filter model as movies.
        val shows = ShowPager(traktApi, showMapper)
        val trendingShows = shows.pagedShows(filters(CyroRoType.Trending.toFilterField(), type(TraktType.Show))).pages()
        assertEquals(listOf("Breaking Bad"), trendingShows.items.map { it.show?.title })
        assertEquals("AMC", trendingShows.items.single().show?.network)
        // Breaking Bad is on none of Netflix's networks.
        val netflix = filters(CyroRoType.MostWatched.toFilterField(), type(TraktType.Show), NetworkFilters.netflixFilter)
        assertEquals(emptyList<Any>(), shows.pagedShows(netflix).pages().items)
    }

    @Test
    fun searchWithFiltersGivesTheMatchingTitles() = runBlocking {
        // Search spans every type unless a TRAKT_TYPE field narrows it.
        val search = ItemRepository(traktApi, showMapper, movieMapper, episodeMapper)
        val query = FilterField(value = "incep", type = FilterFieldType.QUERY)
        val all = search.createPagedItems(filters(query)).pages().items
        assertEquals(listOf("Inception"), all.map { it.title })

        val drama = FilterField(value = "drama", type = FilterFieldType.GENRE)
        val dramas = search.createPagedItems(filters(drama)).pages().items
        // With no type field, shows and movies come back together.
        assertEquals(listOf("show:Breaking Bad", "movie:Fight Club", "movie:Seven"), dramas.map { "${it.type}:${it.title}" })
        // Genre, type and year range must all match, which leaves only Fight Club.
        val movieDramas = search.createPagedItems(filters(drama, type(TraktType.Movie), FilterField(value = "1998-2000", type = FilterFieldType.YEAR)))
        assertEquals(listOf("Fight Club"), movieDramas.pages().items.map { it.title })

        // Ratings go out scaled by ten (9-10 as 90-100); a deep link's keys are the filters' query names.
        val rated = search.createPagedItems(filters(FilterField(value = "9-10", type = FilterFieldType.RATING))).pages().items
        assertEquals(listOf("Breaking Bad"), rated.map { it.title })
        // Builds the filters from the deep link's query: genre crime and type movie.
        val linked = FilterItem.fromDeeplink("flix://search?genres=crime&type=movie&page=2")
        assertEquals(listOf("Seven"), search.createPagedItems(linked).pages().items.map { it.title })
        // Picking movies drops the show-only filters; picking people drops every other filter.
        val showOnly = filters(drama, NetworkFilters.hboFilter, FilterField(value = "ended", type = FilterFieldType.SHOW_STATUS))
        // addOrUpdateType returns a FilterItem whose list drops the network and show-status fields
        // and ends with the new type field.
        assertEquals(listOf(FilterFieldType.GENRE, FilterFieldType.TRAKT_TYPE), showOnly.addOrUpdateType(type(TraktType.Movie)).filterList.map { it.type })
        assertEquals(listOf(FilterFieldType.TRAKT_TYPE), showOnly.addOrUpdateType(type(TraktType.Person)).filterList.map { it.type })

        // An episode result labels itself with its show title, season and episode, here 2x2.
        val episodes = search.createPagedItems(filters(FilterField(value = "grilled", type = FilterFieldType.QUERY), type(TraktType.Episode))).pages().items
        assertEquals("Breaking Bad 2x2", episodes.single().getEpisodeLabel())
        // A query that matches nothing gives an empty page, not an error.
        val nothing = search.createPagedItems(filters(FilterField(value = "zzz", type = FilterFieldType.QUERY))).pages()
        assertEquals(emptyList<Any>(), nothing.items)
    }

    @Test
    fun filmSummaryWithRatingsPeopleVideosProvidersAndRelated() = runBlocking {
        // MediaRepository combines the Trakt, TMDB and OMDb clients, each built from its own
        // module and aimed at the same server.
        val media = MediaRepository(
            traktApi, TheMovieDbModule.provideTheMovieDbApi(TheMovieDbModule.provideTheMovieDbRetrofitBuilder(
                TraktModule.provideGson(), TheMovieDbModule.provideTheMovieDbHttpClient(context))),
            showMapper, movieMapper, ContextResources(context),
            OmdbModule.provideOmdbApi(OmdbModule.provideOmdbRetrofitBuilder(TraktModule.provideGson(), OmdbModule.provideOmdbHttpClient(context))),
        )
        // loadOmdbDetail reports through a LiveData, so settled waits for the first value that is
        // not LOADING.
        val omdb = media.loadOmdbDetail("tt0137523").settled().data as OmdbDetail
        // Each rating keeps its source's own format.
        assertEquals(listOf("8.8/10", "81%", "67/100"), omdb.ratings?.map { it?.value })

        // The lambda stays empty; only the contents of the cells are checked.
        val people = media.loadPeople(432, TraktType.Movie.key) {}.settled().data!!
        // Cast entries come before crew, each read from its cell model as name:role.
        assertEquals(listOf("Brad Pitt:Tyler Durden", "Edward Norton:The Narrator", "David Fincher:Director"),
            people.map { (it.cellModel as FilmPeopleViewModel).getItem().let { p -> "${p?.person?.name}:${p?.role}" } })

        var played: String? = null
        // The callback receives the clicked video, and capturing its key shows what a click hands
        // on.
        val videos = media.loadVideos(550, TraktType.Movie.key) { played = it?.key }.settled().data!!
        (videos.single().cellModel as TmdbVideoCellModel).performClick()
        assertEquals("SUXWAEX2jlg", played)

        // Each region lists its provider categories in order; here each category has one provider.
        val regions = media.loadProviders(550, TraktType.Movie.key).settled().data!!
        assertEquals(listOf("US: Stream Netflix, Rent Apple TV", "DE: Buy Apple TV"), regions.map { region ->
            region.regionCode + ": " + region.watchProviderCategories!!.joinToString { "${it.title} ${it.watchProviders!!.single().providerName}" }
        })

        // Inception shares no genre with Fight Club; Seven does.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val related = media.createPagingFlow(scope, 432, TraktType.Movie.key).pages().items
        scope.cancel()
        assertEquals(listOf("Seven"), related.map { it.title })
        // A show's people, and a film whose type is neither, which fails.
        assertEquals("Bryan Cranston", (media.loadPeople(1388, TraktType.Show.key) {}.settled().data!![0].cellModel as FilmPeopleViewModel).getItem()?.person?.name)
        // A type key that is neither movie nor show settles as ERROR.
        assertEquals(Status.ERROR, media.loadVideos(550, "list") {}.settled().status)
    }

    @Test
    fun showSummarySeasonsAndEpisodes() = runBlocking {
        // ShowLoader fetches the show by slug and maps it to a FilmEntity.
        val show = ShowLoader(seasonRepository, showMapper)("breaking-bad").data as FilmEntity
        assertEquals("Breaking Bad" to TraktType.Show.key, show.title to show.type)
        // The airing day is held as a threeten DayOfWeek.
        assertEquals(org.threeten.bp.DayOfWeek.SUNDAY, show.airsDay)

        val seasons = seasonRepository.fetchSeasons(show.traktId, show.tmdbId)
        assertEquals(Status.SUCCESS, seasons.status)
        assertEquals(listOf(1, 2), seasons.data!!.map { it.number })
        val pilot = seasons.data!![0].episodeList[0]
        // An episode fid joins the show id, season and episode numbers: show 1388, season 1,
        // episode 1 gives showId:1388season:1episode:1.
        assertEquals("Pilot" to "showId:1388season:1episode:1", pilot.title to pilot.fid)
        assertEquals("showId:1388season:1" to "1388", pilot.seasonFid to pilot.showFid)
        assertEquals(true, pilot.isAired)
        assertEquals("https://trakt.tv/shows/1388/seasons/2", seasons.data!![1].toTraktUrl())
        // updateProgress recomputes progressText. Season 1 reads 0/2: none of its two episodes are
        // counted yet.
        seasons.data!![0].updateProgress()
        assertEquals("0/2", seasons.data!![0].progressText.get())

        // observeSeasons yields the same seasons as fetchSeasons, delivered through a LiveData.
        val observed = seasonRepository.observeSeasons(show.traktId, show.tmdbId).settled()
        assertEquals(seasons.data, observed.data)
        // An unknown trakt id settles as ERROR carrying the HTTP code 404.
        val missing = seasonRepository.observeSeasons(9999, null).settled()
        assertEquals(Status.ERROR to 404, missing.status to missing.errorCode)
    }

    @Test
    fun personCreditsSortedByRatingEmptyAndFailed() = runBlocking {
        // Each lookup below is keyed by person slug.
        val credits = PersonCreditsRepository(traktApi, showMapper, movieMapper, ErrorMapper(context))
        assertEquals("Brad Pitt", (credits.fetchSummary("brad-pitt").data as com.qualalin.filmograph.model.person.Person).name)
        val movies = credits.getPersonMovies("brad-pitt").settled()
        assertEquals(listOf("Fight Club", "Seven"), movies.data!!.map { it.title })
        // One entry per role: Nolan directed and wrote Inception.
        assertEquals(listOf("Inception", "Inception"), credits.getPersonMovies("christopher-nolan").settled().data!!.map { it.title })
        assertEquals(listOf("Breaking Bad"), credits.getPersonShows("bryan-cranston").settled().data!!.map { it.title })

        // A person with shows but no movies settles as EMPTY rather than as a SUCCESS with an
        // empty list.
        assertEquals(Status.EMPTY, credits.getPersonMovies("bryan-cranston").settled().status)
        val failed = credits.getPersonShows("nobody").settled()
        assertEquals(Status.ERROR to 404, failed.status to failed.errorCode)

        // Highest rating first, unrated last.
        val films = listOf(FilmEntity(title = "a", rating = 7f), FilmEntity(title = "b"), FilmEntity(title = "c", rating = 9f))
        // Worked order: c (9), then a (7), then b with no rating.
        assertEquals(listOf("c", "a", "b"), films.sortedWith(PersonCreditsRepository.Fetch.RatingComparator()).map { it.title })
    }

    /** The value a LiveData settles on once it is no longer loading. */
    private fun <T> LiveData<core.result.Resource<T>>.settled(): core.result.Resource<T> {
        // The newest value the observer has seen; null until the first emission.
        var last: core.result.Resource<T>? = null
        val observer = Observer<core.result.Resource<T>> { last = it }
        // observeForever registers an observer with no lifecycle, so values are delivered while
        // the test thread waits.
        observeForever(observer)
        val end = System.currentTimeMillis() + 10_000
        // Loops until a value that is not LOADING arrives and fails after ten seconds. Sleeping
        // and then idling the main looper lets posted values reach the observer.
        while (last == null || last!!.status == Status.LOADING) {
            check(System.currentTimeMillis() < end) { "no result" }
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        removeObserver(observer)
        return last!!
    }

    /**
     * The loaded items plus the final append state, so tests can check where paging stopped.
     */
    private class Loaded<T>(val items: List<T>, val append: LoadState)

    /** The items a paged flow shows once loaded; with scroll, after reading to its end once. */
    private suspend fun <T : Any> Flow<PagingData<T>>.pages(scroll: Boolean = false): Loaded<T> = withTimeout(10_000) {
        /**
         * A presenter with no UI; its events are ignored because only the snapshot and load states
         * are read.
         */
        val presenter = object : PagingDataPresenter<T>(Dispatchers.Unconfined) {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {}
        }
        /**
         * collectLatest drops an older PagingData when a new one arrives, so the presenter follows
         * the newest generation.
         */
        val job = launch { collectLatest { presenter.collectFrom(it) } }
        suspend fun idle() {
            // Keeps waiting while refresh or append is loading. It also waits when refresh is done
            // with nothing shown and append has not ended. A null load state gives null, and null
            // != false, so that waits too.
            while (presenter.loadStateFlow.value?.let { it.refresh is LoadState.Loading || it.append is LoadState.Loading ||
                        (it.refresh is LoadState.NotLoading && presenter.size == 0 && !it.append.endOfPaginationReached) } != false) delay(5)
        }
        idle()
        if (scroll) {
            // Reading the last item is an access at the end of the list, which prompts Paging to
            // append the next page.
            presenter[presenter.size - 1]
            // Waits until append reports the end of pagination, then idles again for any refresh
            // that follows.
            while (!presenter.loadStateFlow.value!!.append.endOfPaginationReached) delay(5)
            idle()
        }
        /**
         * Collection stops before the snapshot, so the items and load state read below no longer
         * change.
         */
        job.cancel()
        Loaded(presenter.snapshot().items, presenter.loadStateFlow.value!!.append)
    }
}
