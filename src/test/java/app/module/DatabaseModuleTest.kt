/*
 * Exercises the Room database that DatabaseModule builds, through the DAOs its provide methods
 * return, under Robolectric. Each test gets a database from provideDatabase, and the @After close
 * releases it. The io helper runs DAO calls off the main thread, page loads one refresh page from
 * a PagingSource, and await drives the main looper until a LiveData holds a value. The tests
 * round-trip entries and joins, check the single-row user and session tables, and reopen a
 * version-1 file to check that the upgrade adds liked_comment without dropping rows.
 */
package app.module

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.paging.PagingSource
import androidx.sqlite.db.SimpleSQLiteQuery
import com.qualalin.filmograph.db.AppDatabase
import com.qualalin.filmograph.db.entity.AppSessionEntity
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.LastActivityEntity
import com.qualalin.filmograph.db.entity.LikedCommentEntity
import com.qualalin.filmograph.db.entity.TmdbImage
import com.qualalin.filmograph.db.entity.TmdbImageType
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.db.entity.collection.CollectionEntry
import com.qualalin.filmograph.db.entity.rating.RatingEntry
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.EntryFilm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

@RunWith(RobolectricTestRunner::class)
class DatabaseModuleTest {
    /**
     * DatabaseModule is constructed directly, not through Hilt, so each provide method is called
     * as a plain function with the database passed in.
     */
    private val module = DatabaseModule()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Fixed timestamp with a +2 offset; OffsetDateTime equality compares the offset too, so
     * round-trip assertions on it also check that the stored form keeps the offset.
     */
    private val listedAt = OffsetDateTime.of(2023, 5, 1, 20, 30, 0, 0, ZoneOffset.ofHours(2))
    /**
     * A var because the migration test closes this database and reopens the same file through
     * provideDatabase; close() then closes whichever instance is current.
     */
    private var db: AppDatabase = module.provideDatabase(context)

    @After
    fun close() = db.close()

    // Room refuses queries on the main thread, which is the Robolectric test thread.
    private fun <T> io(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    /**
     * Loads only the first page of up to 10 rows with no key; the cast throws if the source
     * returns an error or invalid result, so the test fails instead of seeing empty data.
     */
    private fun page(source: PagingSource<Int, EntryFilm>) = io {
        source.load(PagingSource.LoadParams.Refresh(null, 10, false)) as PagingSource.LoadResult.Page
    }.data

    // Writes before an observation call refreshVersionsSync, so Room has no refresh left to run
    // after the database is closed.
    private fun <T> LiveData<T>.await(): T {
        // An observer that does nothing is enough to make the LiveData active, which starts its
        // query.
        val observer = Observer<T> {}
        observeForever(observer)
        try {
            // Polls up to 300 times, 10 ms apart, because Room runs the query on a background
            // executor and posts the value to the main looper, which only advances when idled
            // here.
            repeat(300) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("LiveData got no value")
        } finally {
            // Removing the observer in finally leaves no active observation once the test closes
            // the database.
            removeObserver(observer)
        }
    }

    @Test
    fun filmsAndEntriesAreStoredAndReadBack() {
        // The DAO from provideHistoryDao works on CollectionEntry rows, as the inserts below show.
        val collection = module.provideHistoryDao(db)
        val film = FilmEntity(title = "Heat", fid = "m1", genres = listOf("crime"), released = listedAt)
        val entry = CollectionEntry(itemFid = "m1", filmFid = "m1", isListed = true, listedAt = listedAt)
        // The block returns the last insert's result, the row id of entry, used to build the
        // expected copy.
        val id = io {
            module.provideShowDao(db).insert(film)
            // An unlisted m2 entry that deleteUnlisted removes, leaving only m1 for getAll.
            collection.insert(CollectionEntry(itemFid = "m2", filmFid = "m2", isListed = false))
            collection.insert(entry)
        }
        // Equality with entry.copy(id = id) checks every stored field, the generated id and
        // listedAt included.
        assertEquals(entry.copy(id = id), io { collection.findByFidAndType("m1", "movie") })
        io { collection.deleteUnlisted() }
        assertEquals(listOf("m1"), io { collection.getAll().map { it.itemFid } })
        // The join on film_fid = fid yields a row only where a FilmEntity with that fid exists;
        // listed_at and the film columns fill EntryFilm's listedAt, title and genres.
        val joined = page(collection.getPagingSource(SimpleSQLiteQuery(
            "Select collection_entry.listed_at, film.* from collection_entry join film on collection_entry.film_fid = film.fid")))
        // listOf("crime") coming back intact shows that the genre list is stored and read back
        // whole.
        assertEquals(listOf(Triple("Heat", listOf("crime"), listedAt)), joined.map { Triple(it.title, it.genres, it.listedAt) })

        // The DAO from provideFilmDao holds WatchedEntry rows; the item fid e1 differs from the
        // film fid s1, and the lookup goes by film fid and type "show".
        val watched = module.provideFilmDao(db)
        io { watched.insertAll(listOf(WatchedEntry(itemFid = "e1", filmFid = "s1", type = "show", isListed = true))) }
        assertEquals("e1", io { watched.findByFilmAndType("s1", "show") }?.itemFid)

        // The DAO from provideImageDao holds WatchlistEntry rows.
        val watchlist = module.provideImageDao(db)
        io { watchlist.insert(WatchlistEntry(itemFid = "m3", filmFid = "m3", isListed = true)) }
        assertEquals("m3", io { watchlist.findByFidAndType("m3", "movie") }?.filmFid)

        // The DAO from provideCastDao holds RecommendedEntry rows; delete is given the stored row
        // with its generated id, and the second lookup returns null once it is gone.
        val recommended = module.provideCastDao(db)
        io { recommended.insert(RecommendedEntry(itemFid = "m4", filmFid = "m4")) }
        val stored = io { recommended.getByFidAndType("m4", "movie") }!!
        io { recommended.delete(stored) }
        assertNull(io { recommended.getByFidAndType("m4", "movie") })
    }

    @Test
    fun ratingsKeepTheUserRating() {
        // The DAO from provideGenreDao holds RatingEntry rows.
        val ratings = module.provideGenreDao(db)
        val entry = RatingEntry(itemFid = "m5", filmFid = "m5", isListed = true, listedAt = listedAt, userRating = 8)
        val id = io {
            module.provideShowDao(db).insert(FilmEntity(title = "Alien", fid = "m5"))
            ratings.insert(entry)
        }
        // update matches rows by primary key, so the copy must carry the generated id; the user
        // rating goes from 8 to 9.
        io { ratings.update(entry.copy(id = id, userRating = 9)) }
        assertEquals(entry.copy(id = id, userRating = 9), io { ratings.findEntry("m5", "movie") })
        // The join reads user_rating from rating_entry, so the page shows the updated 9, not the
        // inserted 8.
        val joined = page(ratings.getPagingSource(SimpleSQLiteQuery(
            "Select rating_entry.user_rating, film.* from rating_entry join film on rating_entry.film_fid = film.fid")))
        assertEquals(listOf("Alien" to 9), joined.map { it.title to it.userRating })
    }

    @Test
    fun imagesActivityAndLikedCommentsRoundTrip() {
        // The DAO from provideSeasonDao stores TmdbImage rows; getImages(550) finds the poster by
        // the 550 given as its second argument.
        val images = module.provideSeasonDao(db)
        val poster = TmdbImage(1, 550, "/p.jpg", TmdbImageType.POSTER, "m1")
        io { images.insert(poster) }
        assertEquals(listOf(poster), io { images.getImages(550) })

        // The DAO from provideRatingDao stores the LastActivityEntity, and getLastActivity must
        // return it with its timestamp unchanged.
        val activity = LastActivityEntity(movieRatingsNewLastUpdate = listedAt)
        io { module.provideRatingDao(db).insert(activity) }
        assertEquals(activity, io { module.provideRatingDao(db).getLastActivity() })

        // The DAO from provideRecommendedDao holds LikedCommentEntity rows.
        val liked = module.provideRecommendedDao(db)
        val first = LikedCommentEntity(11, 11)
        val second = LikedCommentEntity(12, 12)
        // insertAll returns one row id per entity, in order: 11 and 12 here.
        assertEquals(listOf(11L, 12L), io { liked.insertAll(listOf(first, second)) })
        io { liked.removeAll(listOf(first)); db.invalidationTracker.refreshVersionsSync() }
        assertEquals(listOf(second), liked.observeAll().await())
        io { liked.clear(); db.invalidationTracker.refreshVersionsSync() }
        // After clear, observeAll yields an empty list, which await accepts because only a null
        // value keeps it polling.
        assertEquals(emptyList<Any>(), liked.observeAll().await())
    }

    @Test
    fun userAndSessionAreKeptInTheirSingleRow() {
        // The DAO from provideEpisodeDao holds the single UserEntity row; first() takes the flow's
        // first emission.
        val users = module.provideEpisodeDao(db)
        val user = UserEntity(id = "42", userName = "neo", name = "Thomas")
        io { users.insert(user) }
        assertEquals(user, io { users.observe().first() })
        // delete takes no argument, and get returns null once the row is gone.
        io { users.delete() }
        assertNull(io { users.get() })

        // The DAO from provideCollectionDao holds the AppSessionEntity row.
        val sessions = module.provideCollectionDao(db)
        io {
            // appSessionCount starts at 1, and one increment makes it 2; the dialog count and date
            // must hold what the calls set, 1 and 1234.
            sessions.insert(AppSessionEntity(appSessionCount = 1))
            sessions.incrementAppSessionCount()
            sessions.incrementRatingDialogShowCount()
            sessions.updateRatingDialogShowDate(1234L)
        }
        assertEquals(AppSessionEntity(appSessionCount = 2, ratingDialogShowCount = 1, ratingDialogShowDate = 1234L),
            io { sessions.getAppSession() })
    }

    @Test
    fun migrationFromVersionOneAddsLikedCommentAndKeepsRows() {
        // This row, written before the downgrade, must survive the reopen.
        io { module.provideShowDao(db).insert(FilmEntity(title = "Heat", fid = "m1")) }
        // Dropping liked_comment and setting the user version to 1 makes the file look like a
        // version-1 database, so reopening it runs the upgrade to 2.
        db.openHelper.writableDatabase.run {
            execSQL("DROP TABLE liked_comment")
            version = 1
        }
        // Closing first lets provideDatabase open the same file fresh and run its open-time
        // version check.
        db.close()

        db = module.provideDatabase(context)
        val file = db.openHelper.writableDatabase
        // Version 2 confirms that the upgrade ran.
        assertEquals(2, file.version)
        // count(*) is 1 only if the upgrade created liked_comment again.
        file.query("SELECT count(*) FROM sqlite_master WHERE name = ?", arrayOf("liked_comment")).use {
            it.moveToFirst()
            assertEquals(1, it.getInt(0))
        }
        // A destructive fallback would have emptied the film table.
        file.query("SELECT title FROM film").use {
            it.moveToFirst()
            assertEquals("Heat", it.getString(0))
        }
    }
}
