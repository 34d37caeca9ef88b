/*
 * Seeds a signed-in user's Trakt lists through the sync APIs built on data.syncBuilder, runs
 * TraktSyncManager over Room DAOs from DataLayer, and reads back the tables, the notification and
 * the remote watchlist. The second test hands the same manager to AutoSyncWorker through a
 * WorkerFactory. It then checks how setAutoSyncEnabled schedules, reschedules and cancels the
 * unique periodic work. The DataLayer is closed after each test.
 */
package app.ads

import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.ads.DataLayer.Companion.await
import app.ads.DataLayer.Companion.io
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import app.mapping.CollectionToEntryMapper
import app.mapping.RatedToEntryMapper
import app.mapping.RecommendedToEntryMapper
import app.mapping.WatchedToEntryMapper
import app.mapping.WatchlistToEntryMapper
import app.module.TraktApiModule
import app.rating.sync.RatingSyncRepository
import app.rating.sync.RecommendedRepository
import app.rating.sync.TraktCollectionSync
import app.rating.sync.WatchlistRepository
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.addToList.AddToListIds
import com.qualalin.filmograph.model.addToList.AddToListItem
import com.qualalin.filmograph.model.addToList.AddToListItemEpisode
import com.qualalin.filmograph.model.addToList.AddToListItemSeason
import com.qualalin.filmograph.model.addToList.AddToListRequest
import com.qualalin.filmograph.ui.main.account.sync.AutoSyncWorker
import com.qualalin.filmograph.ui.main.account.sync.SyncPeriod
import com.qualalin.filmograph.utils.TraktType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.threeten.bp.OffsetDateTime
import java.util.concurrent.TimeUnit

/** TraktSyncManager and its worker, built as the app builds them, against the stand-in and Room. */
@RunWith(RobolectricTestRunner::class)
class TraktSyncTest {
    /**
     * One DataLayer supplies the context, database, preferences and HTTP builders shared by every
     * field below, so the manager and the asserts see the same data.
     */
    private val data = DataLayer()
    private val db = data.db
    private val m = data.dbModule
    private val shows = ShowMapper()
    private val movies = MovieMapper()
    /**
     * Each DAO field takes whatever its provider returns; the asserts below read them as the
     * watched, watchlist, collection, rating, recommended and liked tables, with filmDao and
     * lastActivityDao shared by every repository.
     */
    private val watchedDao = m.provideFilmDao(db)
    private val watchlistDao = m.provideImageDao(db)
    private val collectionDao = m.provideHistoryDao(db)
    private val ratingDao = m.provideGenreDao(db)
    private val recommendedDao = m.provideCastDao(db)
    private val likedDao = m.provideRecommendedDao(db)
    private val filmDao = m.provideShowDao(db)
    private val lastActivityDao = m.provideRatingDao(db)
    private val watchedApi = TraktApiModule.provideWatchedApi(data.syncBuilder)
    private val watchlistApi = TraktApiModule.provideWatchListApi(data.syncBuilder)
    private val watchlist = WatchlistRepository(WatchlistToEntryMapper(shows, movies), watchlistApi, watchlistDao, filmDao, lastActivityDao)
    /**
     * Built with the same DAO and API instances the test reads, so every assert checks exactly
     * what a sync run wrote.
     */
    private val sync = TraktSyncManager(
        data.context,
        RecommendedRepository(recommendedDao, filmDao, TraktApiModule.provideRecommendedApi(data.syncBuilder), RecommendedToEntryMapper(shows, movies), lastActivityDao),
        TraktCollectionSync(collectionDao, TraktApiModule.provideCollectionApi(data.syncBuilder), filmDao, CollectionToEntryMapper(shows, movies), lastActivityDao),
        watchlist,
        WatchedRepository(watchedDao, WatchedToEntryMapper(shows, movies), watchedApi, filmDao, lastActivityDao),
        RatingSyncRepository(ratingDao, filmDao, TraktApiModule.provideRatingApi(data.syncBuilder), RatedToEntryMapper(shows, movies), lastActivityDao),
        CommentRepository(data.auth, likedDao, data.traktAuthApi, data.traktApi, data.errorHandler),
        data.traktAuthApi, lastActivityDao, DialogHelper(data.context), data.prefs
    )

    /**
     * JUnit makes a new instance, and so a new DataLayer, for each test; this closes the one just
     * used.
     */
    @After
    fun close() = data.close()

    /**
     * A request holding one movie by its Trakt id.
     */
    private fun movie(id: Int) = AddToListRequest(movies = listOf(AddToListItem(AddToListIds(id))))

    /** The signed-in user's lists on the stand-in, written through the app's sync APIs. */
    private fun seed() = io {
        // One movie, 432, and episodes 1 and 2 of season 1 of show 1388; the sync stores the
        // episodes with itemFid "showId:1388season:1episode:N" and filmFid "1388".
        watchedApi.addEntries(AddToListRequest(movies = listOf(AddToListItem(AddToListIds(432))), shows = listOf(
            AddToListItem(AddToListIds(1388), seasons = listOf(AddToListItemSeason(1, listOf(AddToListItemEpisode(1), AddToListItemEpisode(2))))))))
        watchlistApi.addEntries(movie(16662))
        TraktApiModule.provideCollectionApi(data.syncBuilder).addEntries(movie(679))
        TraktApiModule.provideRatingApi(data.syncBuilder).addEntries(AddToListRequest(movies = listOf(AddToListItem(AddToListIds(432), rating = 9))))
        TraktApiModule.provideRecommendedApi(data.syncBuilder).addEntries(AddToListRequest(shows = listOf(AddToListItem(AddToListIds(1388)))))
        // A liked comment, which the sync reads into the liked table as comment_id 101.
        data.traktAuthApi.likeComment("101")
    }

    /**
     * Rows without an itemFid are dropped, and sorting makes comparisons independent of row order.
     */
    private fun watchlistIds() = io { watchlistDao.getAll() }.mapNotNull { it.itemFid }.sorted()

    @Test
    fun aSyncRunFillsTheTablesAndSkipsWhatLastActivitiesCallsUnchanged() {
        // Signs in before seeding, since the seeded lists belong to the signed-in user.
        data.signIn()
        seed()
        // syncAllRepositories returns true for a completed run; the last step expects false once
        // signed out.
        assertTrue(io { sync.syncAllRepositories() })

        val watched = io { watchedDao.getAll() }
        assertEquals(listOf("432"), watched.filter { it.type == TraktType.Movie.key }.map { it.itemFid })
        assertEquals(listOf("showId:1388season:1episode:1", "showId:1388season:1episode:2"),
            watched.filter { it.type == TraktType.Episode.key }.mapNotNull { it.itemFid }.sorted())
        assertEquals(setOf("1388"), watched.filter { it.type == TraktType.Episode.key }.map { it.filmFid }.toSet())
        assertEquals(listOf("16662"), watchlistIds())
        assertEquals(listOf("679"), io { collectionDao.getAll() }.map { it.itemFid })
        assertEquals(listOf(9), io { ratingDao.getAll() }.map { it.userRating })
        assertEquals(listOf("1388"), io { recommendedDao.getAll() }.map { it.itemFid })
        // Liked comments are read from an observed query, waiting until it emits a non-empty list.
        assertEquals(listOf(101), likedDao.observeAll().await { it.isNotEmpty() }.map { it.comment_id })
        // The "Sync" notification ends on the finished message.
        val notification = shadowOf(data.context.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Your Trakt lists are up to date", shadowOf(notification).contentText)

        // Nothing changed on Trakt: the cleared watchlist is not fetched again.
        io { watchlistDao.deleteAll(watchlistDao.getAll()) }
        assertTrue(io { sync.syncAllRepositories() })
        assertEquals(emptyList<String>(), watchlistIds())

        // A local addition goes up and is marked as on Trakt.
        watchlist.saveFilm("432", FilmEntity(traktId = 432, fid = "432", title = "Fight Club"), OffsetDateTime.now())
        // Waits until the saved row can be read before syncing.
        await { watchlistIds().takeIf { it.isNotEmpty() } }
        assertTrue(io { sync.syncAllRepositories() })
        // The remote watchlist now lists the seeded 16662, then the uploaded 432, in that order.
        assertEquals(listOf(16662, 432), io { watchlistApi.getEntries("movies") }.body()!!.map { it.movie?.ids?.trakt })
        // Only one local row remains, and it is flagged isRemote after the upload.
        assertTrue(io { watchlistDao.getAll() }.single().isRemote)

        // Signed out, last_activities fails and nothing else runs.
        data.prefs.setAccessToken(null)
        assertFalse(io { sync.syncAllRepositories() })
    }

    @Test
    fun theChosenPeriodSchedulesTheWorkerThatRunsTheSync() {
        // Makes WorkManager build AutoSyncWorker with this test's manager, so scheduled runs write
        // to the same tables.
        val factory = object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                AutoSyncWorker(appContext, workerParameters, sync)
        }
        // A connected, validated network, which the worker's constraint asks for.
        val connectivity = data.context.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        })
        // Must run before any other WorkManager call, so the instance it creates uses the custom
        // factory.
        WorkManager.initialize(data.context, Configuration.Builder().setWorkerFactory(factory).build())
        // WorkManagerImpl exposes the work database, from which the interval of the scheduled spec
        // is read.
        val work = WorkManagerImpl.getInstance(data.context)
        // The periodic sync is enqueued as unique work named "trakt_auto_sync".
        fun scheduled() = io { work.getWorkInfosForUniqueWork("trakt_auto_sync").get() }
        // Expects exactly one work under that name and reads its WorkSpec's repeat interval, in
        // milliseconds.
        fun interval() = io { work.workDatabase.workSpecDao().getWorkSpec(scheduled().single().id.toString())!!.intervalDuration }

        data.signIn()
        seed()
        data.prefs.setAutoSyncPeriod(SyncPeriod.HOUR_3.period)
        sync.setAutoSyncEnabled(true)
        // HOUR_3 gives 3 × 3,600,000 = 10,800,000 ms.
        assertEquals(TimeUnit.HOURS.toMillis(3), interval())
        // The first run starts at once and fills the tables.
        assertEquals(listOf("16662"), await { watchlistIds().takeIf { it.isNotEmpty() } })

        data.prefs.setAutoSyncPeriod(SyncPeriod.WEEK_1.period)
        sync.setAutoSyncEnabled(true)
        // WEEK_1 gives 7 × 86,400,000 = 604,800,000 ms; the read waits until a single work holds
        // the name again.
        assertEquals(TimeUnit.DAYS.toMillis(7), await { interval().takeIf { scheduled().size == 1 } })

        sync.setAutoSyncEnabled(false)
        // Disabling cancels the unique work; this polls until its state is finished, then expects
        // CANCELLED.
        assertEquals(WorkInfo.State.CANCELLED, await { scheduled().single().state.takeIf { it.isFinished } })
    }
}
