/*
 * Checks the stats screen, reached from the Account tab's Stats row, against watched entries
 * written straight into the app's database. `watched` inserts a film and a listed watched entry a
 * given number of days back, before or after the screen opens. `open` starts `MainActivity`, taps
 * the row and returns the shown `StatsFragment`. The tests then read the stats views, the genre
 * source and share behaviour. Paid and signed-in state is set through the fragment's repositories.
 */
package com.qualalin.filmograph.ui.stats

import android.os.Looper
import android.content.Intent
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.ads.BillingStatus
import app.databinding.StatsFragmentBinding
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entity.UserEntity
import com.qualalin.filmograph.ui.sharePreview.SharePreviewFragment
import java.time.Duration
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import app.ads.DataLayer
import androidx.room.RoomTrackingLiveData
import com.qualalin.filmograph.db.AppDatabase
import app.ads.DataLayer.Companion.io
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.account.AccountFragment
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.screen
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.utils.TraktType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.threeten.bp.OffsetDateTime

/** The stats screen, opened from the Account tab's Stats row, computed from the watched entries in the app's tables. */
@RunWith(RobolectricTestRunner::class)
class StatsTest {
    /**
     * Created only when a test first uses `data`, so `close` can skip tests that never touched it.
     */
    private val dataLayer = lazy { DataLayer() }
    private val data by dataLayer
    private lateinit var activity: MainActivity

    @get:Rule
    val standIn = StandInRule()

    @After
    fun close() { if (dataLayer.isInitialized()) data.close() }

    /**
     * Each call writes a film row and a listed watched entry dated [daysAgo] days before now. It
     * writes to the `DataLayer`'s database unless [db] names another, all inside `io`.
     */
    private fun watched(fid: String, title: String, type: String, runtime: Int, genres: List<String>, daysAgo: Long, db: AppDatabase = data.db) = io {
        data.dbModule.provideShowDao(db).insert(FilmEntity(fid = fid, title = title, type = type, runtime = runtime, genres = genres))
        data.dbModule.provideFilmDao(db).insert(WatchedEntry(itemFid = fid, filmFid = fid, isListed = true, type = type,
            listedAt = OffsetDateTime.now().minusDays(daysAgo)))
    }

    /**
     * Forty rounds of draining the main looper, with short sleeps between them, give background
     * queries time to post their results.
     */
    private fun idle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }

    /** The Account tab's Stats row. */
    private fun open(): StatsFragment {
        activity = startMain()
        (activity.tapTab(R.id.account) as AccountFragment).mBinding.secondList.row("Stats").tap()
        idle()
        // The cast fails unless the Stats row navigated to `StatsFragment`.
        return activity.screen as StatsFragment
    }

    @Test
    fun statsAreComputedFromTheWatchedEntries() {
        watched("1", "Zodiac", TraktType.Movie.key, 120, listOf("drama", "crime"), 3)
        watched("2", "Alien", TraktType.Movie.key, 90, listOf("drama"), 1)
        watched("3", "Breaking Bad", TraktType.Show.key, 45, listOf("crime", "drama"), 2)
        val screen = open()
        val stats = screen.binding.includedSecond
        // 120 + 90 minutes of movies: 0 days, 3 hours, 30 minutes.
        assertEquals(listOf("0", "3", "30", "2 movies"),
            listOf(stats.firstStatView, stats.secondStatView, stats.thirdStatView, stats.fourthStatView).map { it.text.toString() })
        // Only the show's entry counts toward episodes and shows; its 45 minutes are left out of
        // the movie time above.
        assertEquals("1 episodes of 1 shows", stats.eighthStatView.text.toString())
        // The first movie watched leads; drama is the top genre.
        assertEquals("Zodiac", stats.totalCountView.text.toString())
        assertEquals("Breaking Bad", stats.averageRatingView.text.toString())
        // Drama appears on all three entries and crime on two, so drama comes first.
        assertEquals("drama", screen.viewModel.genreSource.value!!.keys.first())
        // One bar a genre, drawn afresh when an entry with a new genre lands in the app's database (as a sync's would).
        assertEquals(2, stats.reviewsLayout.childCount)
        // Inserts into the very database the screen's LiveData tracks, taken from its
        // `RoomTrackingLiveData`, so Room's invalidation redraws the bars.
        watched("4", "Halloween", TraktType.Movie.key, 91, listOf("horror"), 0, (screen.viewModel.watchedFilms as RoomTrackingLiveData<*>).database as AppDatabase)
        // Polls until the bar count changes: horror adds a third genre to drama and crime.
        assertEquals(3, DataLayer.await { stats.reviewsLayout.childCount.takeIf { it != 2 } })
    }

    @Test
    fun noEntriesGiveTheEmptyState() {
        // With no rows written, every stat shows its empty state.
        val stats = open().binding.includedSecond
        assertEquals("No movie yet", stats.totalCountView.text.toString())
        assertEquals("No show yet", stats.averageRatingView.text.toString())
        assertFalse(stats.genresLayout.isVisible)
        assertEquals("0 movies", stats.fourthStatView.text.toString())
    }

    @Test
    fun sharingTheStatsIsRefusedToAnUnpaidUser() {
        val stats = open()
        // Selects the share menu item as the options panel would deliver it.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.details_menuItem))
        idle()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The user stays on the stats screen while the purchase screen is started.
        assertEquals(R.id.statsFragment, activity.findNavController(R.id.nav).currentDestination!!.id)
        assertFalse(stats.isPremiumUser())
    }

    @Test
    fun aPaidUserSharesTheStatsAsAnImage() {
        watched("1", "Zodiac", TraktType.Movie.key, 120, listOf("drama"), 3)
        val stats = open()
        // Signed in and paid, both set from test code.
        stats.userRepo.saveUser(UserEntity(id = "1", userName = "sam"))
        stats.billingRepo.billingStatus.value = BillingStatus(isPurchase = true)
        idle()
        assertTrue(stats.isPremiumUser())
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(R.id.details_menuItem))
        idle()
        // The stats layout is attached, snapshotted after 50 ms and hidden again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val preview = activity.supportFragmentManager.findFragmentById(R.id.nav)!!.childFragmentManager.fragments
            .filterIsInstance<SharePreviewFragment>().single()
        val binding = DataBindingUtil.getBinding<StatsFragmentBinding>(preview.requireView())!!
        assertNotNull(binding.chartImage.drawable)

        // Tapping the preview's title starts the share chooser, read back below.
        binding.titleText.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("image/png", share.type)
        // The shared intent is a PNG with a stream URI attached.
        assertNotNull(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM))
    }
}
