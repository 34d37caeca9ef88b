/*
 * Exercises image loading as the data bindings reach it. ImageRepository fetches film images from
 * FilmServicesStub through the TMDB API and stores them in Room, and ImageBindings passes a poster
 * URL to Glide. setUp points the TMDB base URLs at the stub before building the API, and tearDown
 * stops the stub and closes the database. One test follows a film's images from network to
 * database; the other binds a film item and waits for Glide to load its poster from a local HTTP
 * server.
 */
package app.binding

import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import androidx.databinding.DataBindingComponent
import app.ads.ImageRepository
import app.databinding.FilmItemBindingImpl
import app.mapper.TmdbImageMapper
import app.module.DatabaseModule
import app.module.TheMovieDbModule
import app.module.TraktModule
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.AppDatabase
import com.qualalin.filmograph.db.entity.FilmEntity
import com.sun.net.httpserver.HttpServer
import imageurl.ImageUrlBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stub.FilmServicesStub
import java.net.InetSocketAddress

/** The image stack as the bindings reach it: ImageBindings, ImageRepository (TMDB stand-in, Room), Glide. */
@RunWith(RobolectricTestRunner::class)
class ImageBindingsTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var stub: FilmServicesStub
    private lateinit var db: AppDatabase
    private lateinit var repo: ImageRepository

    @Before
    fun setUp() {
        stub = FilmServicesStub().start()
        // Set before TheMovieDbModule builds the API below, so the stub's address is in place when
        // the base URLs are read.
        System.setProperty("filmograph.tmdb.url", stub.url + "3/")
        System.setProperty("filmograph.tmdb.images.url", stub.url + "t/p/original")
        val api = TheMovieDbModule.provideTheMovieDbApi(TheMovieDbModule.provideTheMovieDbRetrofitBuilder(
            TraktModule.provideGson(), TheMovieDbModule.provideTheMovieDbHttpClient(context)))
        db = DatabaseModule().provideDatabase(context)
        repo = ImageRepository(api, DatabaseModule().provideSeasonDao(db), TmdbImageMapper())
    }

    @After
    fun tearDown() {
        stub.stop()
        db.close()
    }

    // Room refuses queries on the main thread; posted values arrive once the main looper runs.
    private fun fetch(film: FilmEntity) {
        runBlocking(Dispatchers.IO) { repo.fetchImagesFor(film = film) }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun filmImagesComeFromTmdbOnceThenFromTheDatabase() {
        // tmdbId 550 is one the stub answers for; 999 below is one it does not.
        val film = FilmEntity(tmdbId = 550, fid = "fight-club-1999")
        fetch(film)
        // The best-voted poster of the asked languages, and the backdrop, under the image base URL.
        assertEquals(ImageUrlBuilder.baseUrl + "/fc-poster-en.jpg", film.poster.value)
        assertEquals(ImageUrlBuilder.baseUrl + "/fc-backdrop.jpg", film.backdrop.value)

        // A film TMDB does not know stores and posts nothing.
        val unknown = FilmEntity(tmdbId = 999, fid = "unknown")
        fetch(unknown)
        assertNull(unknown.poster.value)
        assertTrue(runBlocking(Dispatchers.IO) { db.imagesDao().getImages(999) }.isEmpty())

        // With TMDB gone, the stored images still reach a new instance of the film.
        stub.stop()
        val again = FilmEntity(tmdbId = 550, fid = "fight-club-1999")
        // With the stub stopped, any poster here can only come from the rows the first fetch
        // stored.
        fetch(again)
        assertEquals(film.poster.value, again.poster.value)
    }

    @Test
    fun boundFilmShowsItsTitleAndLoadsItsPosterThroughTheAppsHttpClient() {
        // A 1x1 PNG served on this machine; the server notes which client asked for it.
        val png = Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0)
        var client: String? = null
        // Port 0 lets the system pick a free port, read back through server.address.port.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/poster.png") { exchange ->
                client = exchange.requestHeaders.getFirst("User-Agent")
                // The content length is the exact byte count, so the client reads the whole image.
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        try {
            // Supplies the generated binding with ImageBindings backed by the repository, which it
            // calls for image attributes.
            val component = object : DataBindingComponent {
                override fun getImageBindings() = ImageBindings(repo)
            }
            // Wrapped in the app theme so theme attributes in the layout resolve during inflation.
            val view = LayoutInflater.from(ContextThemeWrapper(context, R.style.AppTheme))
                .inflate(R.layout.item_horizontal_list_film, null)
            val binding = FilmItemBindingImpl(component, view)
            // A fixed size lets Glide start the load, since Glide waits for an ImageView's size
            // before requesting.
            binding.posterImage.layoutParams.apply { width = 100; height = 150 }
            val film = FilmEntity(title = "Fight Club").apply {
                poster.value = "http://127.0.0.1:${server.address.port}/poster.png"
            }
            binding.setFilm(film)
            // Applies the bound film at once instead of on the next frame, so the title can be
            // checked right away.
            binding.executePendingBindings()
            assertEquals("Fight Club", binding.titleText.text.toString())

            val deadline = System.currentTimeMillis() + 10_000
            // Glide loads off the main thread and posts the result to it, so the loop keeps
            // draining the main looper until a drawable appears or 10 seconds pass.
            while (binding.posterImage.drawable == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotNull(binding.posterImage.drawable)
            // GlideModule hands Glide the OkHttp client of pd.TlsConfigurator.
            assertTrue(client.orEmpty(), client.orEmpty().startsWith("okhttp"))
        } finally {
            // Stops the server even if an assertion fails.
            server.stop(0)
        }
    }
}
