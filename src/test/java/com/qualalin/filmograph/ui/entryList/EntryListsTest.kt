/*
 * Drives MainActivity under Robolectric to open each entry list the way a user reaches it, after
 * seeding the DataLayer's database with film rows and list entries, and then reads what the list's
 * paging flow holds. Seeding goes through watched() or an io block, and it always comes before
 * open(). open() builds the activity and taps a bottom-bar item or an account row. shown() idles
 * the main looper and maps the first page of cells to titles. The data layer is built only when a
 * test first reads data, and it is closed after a test only if it was built. Menu sheets are
 * reached through sheet(), which needs exactly one fragment of the requested type.
 */
package com.qualalin.filmograph.ui.entryList

import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.genericSort.sheet
import com.qualalin.filmograph.ui.genericSort.row
import android.os.Looper
import androidx.core.view.isVisible
import androidx.databinding.ObservableField
import app.ads.DataLayer
import app.ads.DataLayer.Companion.firstPage
import app.ads.DataLayer.Companion.io
import kotlinx.coroutines.flow.flowOf
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.db.entity.watchList.WatchlistEntry
import com.qualalin.filmograph.ui.collectionList.CollectionListFragment
import com.qualalin.filmograph.model.FilmFilterModel
import com.qualalin.filmograph.model.GenericSortModel
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.account.AccountFragment
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.screen
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.utils.TraktType
import cytetor.CyteTorModel
import app.ad.cell.HorizontalListNativeAdCellModel
import app.ads.BillingStatus
import com.qualalin.filmograph.db.entity.rating.RatingEntry
import com.qualalin.filmograph.ui.ratingList.RatingListFragment
import com.qualalin.filmograph.db.entity.recommended.RecommendedEntry
import com.qualalin.filmograph.ui.recommendList.RecommendListFragment
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FilmFilterBinding
import com.qualalin.filmograph.ui.genericSort.GenericSortFragment
import com.qualalin.filmograph.ui.filmFilter.FilmFilterFragment
import org.junit.Rule
import org.robolectric.fakes.RoboMenuItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime

/** The entry lists, opened from MainActivity as a user reaches them, paged from the app's Room tables. */
@RunWith(RobolectricTestRunner::class)
class EntryListsTest {
    // Built after the application has started (its providers initialise Firebase).
    private val dataLayer = lazy { DataLayer() }
    /**
     * Reads go through the lazy holder, so the first use of data builds the DataLayer. Tests that
     * seed nothing, such as the empty-watched and collection tests, never build it.
     */
    private val data by dataLayer
    @get:Rule
    val standIn = StandInRule()

    /**
     * Checking isInitialized first means closing never creates a DataLayer just to close it.
     */
    @After
    fun close() { if (dataLayer.isInitialized()) data.close() }

    /**
     * Seeds one watched film: a FilmEntity carrying the title and type, and a WatchedEntry for the
     * same fid, listed daysAgo days before now. A smaller daysAgo is more recent, so that film
     * sorts nearer the top of a newest-first list.
     */
    private fun watched(fid: String, title: String, type: String, daysAgo: Long) = io {
        // The film row and the entry share the fid, through the entry's itemFid and filmFid, and
        // the entry itself carries no title.
        data.dbModule.provideShowDao(data.db).insert(FilmEntity(fid = fid, title = title, type = type))
        data.dbModule.provideFilmDao(data.db).insert(WatchedEntry(itemFid = fid, filmFid = fid, isListed = true, type = type,
            listedAt = OffsetDateTime.now().minusDays(daysAgo)))
    }

    /** Opens a list as a user does: a tab by its bar item, an account list by its row on the account tab. */
    private fun open(tab: Int, accountRow: String? = null): BaseEntryListFragment {
        // setup() takes the activity through create, start, resume and visible. The idle then runs
        // whatever was posted to the main looper, so the tab bar is ready to be tapped.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.tapTab(tab)
        // Only when accountRow is given is the tab's screen cast to AccountFragment, so passing a
        // row name with any tab other than the account tab fails with a ClassCastException.
        if (accountRow != null) (screen as AccountFragment).mBinding.firstList.row(accountRow).tap()
        // The screen current after the taps must be an entry list; any other screen fails the
        // cast.
        return activity.screen as BaseEntryListFragment
    }

    /** The titles of the film cells the list shows once its current page has loaded ("stats" for the stats cell). */
    private fun BaseEntryListFragment.shown(): List<String?> {
        // The view model reloads on the main looper after a filter or sort change.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        // After 50 rounds of idling and a 5 ms sleep, about a quarter second of waiting, this
        // reads only the PagingData current at that moment, and only its first page. A film cell
        // whose film has a title gives that title. A film cell with a null title falls through the
        // elvis, and then counts as "stats" unless it is the ad cell. Every non-film, non-ad cell
        // counts as "stats" too.
        return flowOf(entryViewModel.pagingFlow.value).firstPage()
            .map { (it.cellModel as? CyteTorModel)?.entryFilm?.title ?: if (it.cellModel is HorizontalListNativeAdCellModel) "ad" else "stats" }
    }

    /** The film titles alone. */
    private fun BaseEntryListFragment.films() = shown().filter { it != "stats" && it != "ad" }

    @Test
    fun watchedTabShowsTheWatchedFilms() {
        // daysAgo runs 3, 2, 1, so Alien, watched one day ago, is the newest and Zodiac the
        // oldest, whatever the insert order or the film's type.
        watched("1", "Zodiac", TraktType.Movie.key, 3)
        watched("2", "Breaking Bad", TraktType.Show.key, 2)
        watched("3", "Alien", TraktType.Movie.key, 1)
        // open() runs after the inserts, so the first page is built from rows already stored.
        val list = open(R.id.watched)
        // Newest first, behind the stats cell of the watched list.
        assertEquals(listOf("Alien", "Breaking Bad", "Zodiac"), list.films())
        assertEquals("stats", list.shown().first())
        // The list lays its rows out on the screen, each row's texts apart (swiped on to the rows below).
        listOf("Alien", "Breaking Bad", "Zodiac").forEach { list.binding.skeletonList.row(it).assertTextsApart() }
    }

    @Test
    fun anEmptyWatchedTabShowsItsEmptyState() {
        // Nothing is seeded, so the DataLayer is never built and the watched table the list reads
        // is empty.
        val list = open(R.id.watched)
        // An empty list shows no cells at all; even the stats cell is absent.
        assertEquals(emptyList<String>(), list.shown())
        assertFalse(list.binding.skeletonList.isVisible)
        assertTrue(list.binding.emptyStateBinding.root.isVisible)
        assertEquals("Films you mark as watched show up here", list.binding.emptyStateBinding.title.text.toString())
    }

    @Test
    fun watchlistTabShowsTheWatchlistWithoutTheStatsCell() {
        // Comparing shown() rather than films() checks that the watchlist page has neither a stats
        // cell nor an ad cell beside its one film.
        io {
            data.dbModule.provideShowDao(data.db).insert(FilmEntity(fid = "7", title = "Heat", type = TraktType.Movie.key))
            data.dbModule.provideImageDao(data.db).insert(WatchlistEntry(itemFid = "7", filmFid = "7", isListed = true))
        }
        assertEquals(listOf("Heat"), open(R.id.watchList).shown())
    }

    @Test
    fun collectionFromTheAccountMenuStaysLockedForAnUnpaidUser() {
        // Collection has no tab of its own and opens from its row on the account tab; no billing
        // status is set in this test.
        val list = open(R.id.account, "Collection")
        assertTrue(list is CollectionListFragment)
        assertTrue(list.binding.pageLockBinding.root.isVisible)
        // The empty-state title is filled in even while the page lock covers the list.
        assertEquals("Films you collect show up here", list.binding.emptyStateBinding.title.text.toString())
    }

    @Test
    fun anAdCellTakesEveryFifthRowUntilTheUserPays() {
        (1..6).forEach { watched("$it", "Film $it", TraktType.Movie.key, it.toLong()) }
        // Films 1 to 6 are watched 1 to 6 days ago, so newest first they run from Film 1 to Film
        // 6.
        val list = open(R.id.watched)
        // The stats cell and the first three films fill the first rows; the fifth gap holds the ad.
        assertEquals(listOf("stats", "Film 1", "Film 2", "Film 3", "ad", "Film 4", "Film 5", "Film 6"), list.shown())
        // Paid (set from test code only): no ad cell.
        list.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        // shown() idles the looper again before reading, giving the list time to rebuild its page
        // for the new billing status. Filtering for "ad" checks that no ad cell is left anywhere,
        // rather than checking a fixed order.
        assertEquals(emptyList<String>(), list.shown().filter { it == "ad" })
    }

    /** The sheet the list's menu opened, once its view is up. */
    private inline fun <reified T : Fragment> BaseEntryListFragment.sheet(menu: Int): T {
        // RoboMenuItem wraps the menu id as a MenuItem, the way a toolbar tap would pass it to the
        // list.
        onMenuItemSelected(RoboMenuItem(menu))
        // Idling lets the sheet's fragment transaction commit and its view be created before the
        // lookup below.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one fragment of type T sits in the list's parent fragment
        // manager.
        return parentFragmentManager.fragments.filterIsInstance<T>().single()
    }

    @Test
    fun theFilterSheetNarrowsTheWatchedTabToMovies() {
        // Alien is the oldest (3 days) and Zodiac the newest (1 day), so the unfiltered order is
        // Zodiac, Breaking Bad, Alien.
        watched("1", "Alien", TraktType.Movie.key, 3)
        watched("2", "Breaking Bad", TraktType.Show.key, 2)
        watched("3", "Zodiac", TraktType.Movie.key, 1)
        val list = open(R.id.watched)
        assertEquals(listOf("Zodiac", "Breaking Bad", "Alien"), list.films())

        // Filter: untick shows and apply.
        val filter = DataBindingUtil.getBinding<FilmFilterBinding>(list.sheet<FilmFilterFragment>(R.id.menu_filter).requireView())!!
        // The checkbox click alone changes nothing; the filter takes effect on actionButton.
        // Afterwards the two movies remain in their newest-first order.
        filter.secondCheckBox.performClick()
        filter.actionButton.performClick()
        assertEquals(listOf("Zodiac", "Alien"), list.films())
    }

    @Test
    fun theSortSheetOrdersTheWatchedTabByTitle() {
        // Breaking Bad, watched one day ago, leads the default order, and Alien trails it.
        watched("1", "Alien", TraktType.Movie.key, 3)
        watched("2", "Zodiac", TraktType.Movie.key, 2)
        watched("3", "Breaking Bad", TraktType.Show.key, 1)
        val list = open(R.id.watched)
        assertEquals(listOf("Breaking Bad", "Zodiac", "Alien"), list.films())

        // Sort: pick the title row, ascending, and apply.
        val sort = list.sheet<GenericSortFragment>(R.id.menu_sort).sheet()
        val title = sort.row("title")
        title.root.performClick()
        title.firstCard.performClick()
        // The list reorders in place once the button applies the sort; it is not reopened.
        sort.button.performClick()
        assertEquals(listOf("Alien", "Breaking Bad", "Zodiac"), list.films())
    }

    @Test
    fun ratingsFromTheAccountMenuShowTheRatedFilmOnceTheUserPays() {
        io {
            data.dbModule.provideShowDao(data.db).insert(FilmEntity(fid = "5", title = "Alien", type = TraktType.Movie.key))
            data.dbModule.provideGenreDao(data.db).insert(RatingEntry(itemFid = "5", filmFid = "5", isListed = true, userRating = 8))
        }
        // Ratings open from the account tab and, with no billing status set, start behind the page
        // lock.
        val list = open(R.id.account, "Ratings")
        assertTrue(list is RatingListFragment)
        assertTrue(list.binding.pageLockBinding.root.isVisible)
        list.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        // shown() idles after the billing change, so the lock state read on the next line already
        // reflects the purchase.
        assertEquals(listOf("Alien"), list.shown())
        assertFalse(list.binding.pageLockBinding.root.isVisible)
    }

    @Test
    fun recommendedFromTheAccountMenuShowsTheRecommendedFilm() {
        io {
            data.dbModule.provideShowDao(data.db).insert(FilmEntity(fid = "9", title = "Up", type = TraktType.Movie.key))
            data.dbModule.provideCastDao(data.db).insert(RecommendedEntry(itemFid = "9", filmFid = "9"))
        }
        // Unlike ratings, this list is not checked for a page lock; the film shows with no billing
        // status set.
        val list = open(R.id.account, "Recommended")
        assertTrue(list is RecommendListFragment)
        assertEquals(listOf("Up"), list.shown())
    }
}
