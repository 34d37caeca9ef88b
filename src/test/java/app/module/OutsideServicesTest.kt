/*
 * Builds the app's Retrofit services with the Trakt, sync, TMDB and OMDB providers of its modules
 * and calls them against a FilmServicesStub. startStub starts the stub and sets each base-URL
 * system property to its address before any test builds a client, and stopStub shuts it down
 * after. The tests cover a call wrapped by ExceptionAwareCall, a sign-in token reused for an
 * authorized write and read, the mapping of failures by ErrorMapper, and how paths resolve under
 * the TMDB and OMDB base URLs.
 */
package app.module

import android.content.Context
import app.ads.AppPreferences
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.model.login.GetTokenRequest
import com.qualalin.filmograph.model.shows.TraktShow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import pd.ErrorMapper
import pd.ExceptionAwareCall
import stub.FilmServicesStub
import java.io.IOException

/** The app's Retrofit services, built by its Hilt modules, against the stand-in in stubs/. */
@RunWith(RobolectricTestRunner::class)
class OutsideServicesTest {
    private lateinit var stub: FilmServicesStub
    private val context: Context get() = RuntimeEnvironment.getApplication()
    /**
     * Lazy, so the SharedPreferences come from the application Robolectric sets up for the running
     * test; every client a test builds shares this AppPreferences, so the token stored in the
     * watchlist test reaches the sync clients built afterwards.
     */
    private val prefs by lazy { AppPreferences(context.getSharedPreferences("test", Context.MODE_PRIVATE)) }
    /**
     * One Gson from TraktModule serves every Retrofit builder in these tests.
     */
    private val gson = TraktModule.provideGson()

    @Before
    fun startStub() {
        stub = FilmServicesStub().start()
        System.setProperty("filmograph.trakt.url", stub.url)
        // TMDB's base is the stub address plus "3/", and OMDB's has its trailing slash removed.
        System.setProperty("filmograph.tmdb.url", stub.url + "3/")
        System.setProperty("filmograph.omdb.url", stub.url.trimEnd('/'))
    }

    @After
    fun stopStub() = stub.stop()

    /**
     * Builds a fresh client and Retrofit chain on each call.
     */
    private fun traktApi() = TraktModule.provideTraktApi(
        TraktModule.provideTraktRetrofitBuilder(gson, TraktModule.provideTraktHttpClient(prefs, context)))

    private fun syncBuilder() =
        TraktApiModule.provideSyncRetrofitBuilder(gson, TraktApiModule.provideSyncHttpClient(prefs, context))

    @Test
    fun showSummaryIsReadThroughTheCallWrapper() = runBlocking {
        val api = traktApi()
        // execute wraps the outcome in a result with status and data; on success, data holds the
        // parsed TraktShow that the cast relies on.
        val result = ExceptionAwareCall.Builder(errorHandler = ErrorMapper(context))
            .withCall { api.getShow("breaking-bad") }.build().execute()
        assertEquals(Status.SUCCESS, result.status)
        val show = result.data as TraktShow
        assertEquals("Breaking Bad", show.title)
        assertEquals(1396, show.ids?.tmdb)
        assertEquals(4, show.airedEpisodes)
        assertEquals("Sunday", show.airs?.day)
    }

    @Test
    fun watchlistEntryWrittenAfterSignInIsReadBack() = runBlocking {
        // The token exchange for code-1 yields an access token, which is stored in prefs so that
        // the sync clients built next send it.
        val token = traktApi().getAccessToken(GetTokenRequest(code = "code-1")).body()!!.accessToken
        prefs.setAccessToken(token)
        val watchlist = TraktApiModule.provideWatchListApi(syncBuilder())
        // The add request carries one movie by the id 432; 201 is the created status.
        val added = watchlist.addEntries(AddToListRequest(movies = listOf(AddToListItem(AddToListIds(432)))))
        assertEquals(201, added.code())

        val entries = watchlist.getEntries("movies").body()!!
        assertEquals(listOf("Fight Club"), entries.map { it.movie?.title })
        val activities = TraktApiModule.provideTraktAuthApi(syncBuilder()).getLastActivities().body()!!
        // The entry's listedAt must equal the watchlist time in last activities, so a single write
        // updates both.
        assertEquals(entries.single().listedAt, activities.movies?.watchlistedAt)
    }

    @Test
    fun failedCallsReachTheErrorMapper() = runBlocking {
        // No token stored: the signed-in user's settings answer 401, which maps to an auth error.
        val auth = TraktApiModule.provideTraktAuthApi(syncBuilder())
        // Without a token the call fails; the wrapper reports ERROR and keeps the HTTP code.
        val result = ExceptionAwareCall.Builder(errorHandler = ErrorMapper(context))
            .withCall { auth.getUserInfo() }.build().execute()
        assertEquals(Status.ERROR, result.status)
        assertEquals(401, result.errorCode)

        val mapper = ErrorMapper(context)
        // A 422 body whose errorId is auth-000 maps to the auth_error string, not to the body's
        // own message "x".
        val known = mapper.toErrorEntityForCode(422, """{"errorBody":{"message":"x","errorId":"auth-000","status":422}}""")
        assertEquals(context.getString(R.string.auth_error), known.message)
        // An empty body gives the fixed "Empty error body" message.
        assertEquals("Empty error body", mapper.toErrorEntityForCode(404, "").message)
        // An IOException maps to the network_error message and status 500.
        assertEquals(context.getString(R.string.network_error), mapper.toErrorEntity(IOException()).message)
        assertEquals(500, mapper.toErrorEntity(IOException()).status)
    }

    @Test
    fun tmdbAndOmdbPathsResolveUnderTheirBaseUrls() = runBlocking {
        // The TMDB chain is built with the context only; the retrofit builder gets the shared
        // Gson.
        val tmdb = TheMovieDbModule.provideTheMovieDbApi(TheMovieDbModule.provideTheMovieDbRetrofitBuilder(
            gson, TheMovieDbModule.provideTheMovieDbHttpClient(context)))
        // "/3/..." paths and relative ones both reach TMDB; only English and language-less images come back.
        assertEquals(listOf("/fc-poster-en.jpg"), tmdb.getMovieImages2(550).body()!!.posters!!.map { it.filePath })
        assertEquals(listOf("/bb-s1.jpg"), tmdb.getSeasonImages2(1396, 1).body()!!.posters!!.map { it.filePath })
        val omdb = OmdbModule.provideOmdbApi(OmdbModule.provideOmdbRetrofitBuilder(gson, OmdbModule.provideOmdbHttpClient(context)))
        // The OMDB detail reports imdbRating as a string, so "8.8" is compared as text.
        val detail = omdb.getOmdbDetail("tt0137523").body()!!
        assertEquals("David Fincher", detail.director)
        assertEquals("8.8", detail.imdbRating)
    }
}
