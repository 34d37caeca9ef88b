/*
 * Checks `SettingsActivity`, started with a new-task intent, as its preference list: region and
 * language choices, cache clearing, theme gating behind the paid version, and a backup and restore
 * of the local lists. `StandInRule` is applied to each test. A changed setting recreates the
 * activity, so tests always reach the current screen through `shown`, never through the instance
 * `start` returned. Row taps go through `tapRow`, which finds a visible row by its text and clicks
 * it as the list's item click. Results are read from preferences, toasts, files and the database,
 * polling with `idleUntil` where the work finishes later.
 */
package com.qualalin.filmograph.ui.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.widget.ListView
import androidx.core.view.children
import androidx.room.Room
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.android.billingclient.api.BillingClient
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.TmdbDatabase
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.repo.LocalListRepoImpl
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The older version's settings, started as the home's drawer starts it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    @get:Rule
    val standIn = StandInRule()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun start() = Robolectric.buildActivity(SettingsActivity::class.java,
        Intent(app, SettingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()

    /** The settings screen shown now: a changed setting recreates it. */
    private fun shown() = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as SettingsActivity

    /** Taps this list's row that shows [text], scrolled to as a user does; a list takes a row's tap as an item click. */
    private fun ListView.tapRow(text: String) {
        // Looks among the rows laid out now; if none shows the text, it scrolls one list height
        // and looks again, and `first` throws if the row is still missing.
        val row = children.firstOrNull { text in it.texts() } ?: run { scrollListBy(height); children.first { text in it.texts() } }
        // The row must really be visible with a size, so a tap reaches only what a user could tap.
        assertTrue("$text is not shown with a size", row.isShown && row.width > 0 && row.height > 0)
        val position = getPositionForView(row)
        // The click is sent through the list with the row's adapter position and item id, because
        // that is how a list delivers item clicks to its listener.
        performItemClick(row, position, adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Looks the list up on the current screen each time, since a previous tap may have recreated
     * the activity.
     */
    private fun tapSetting(title: String) = shown().findViewById<ListView>(android.R.id.list)!!.tapRow(title)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun theRegionAndLanguageComeFromTheStandInAndTheCacheClears() {
        start()
        tapSetting("Region")
        val countries = (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView
        // Each dialog row must hold exactly one text, and the five countries must appear in this
        // order.
        assertEquals(listOf("Germany", "France", "United Kingdom", "Portugal", "United States of America"), countries.children.map { it.texts().single() }.toList())
        countries.tapRow("France")
        tapSetting("Language")
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.tapRow("French")
        // Each choice recreates the screen, which shows it under its setting, and is kept as the key TMDB's calls take.
        assertEquals(listOf("Region", "France", "Language", "French"), shown().window.decorView.texts().dropWhile { it != "Region" }.take(4))
        // Read from the recreated screen, after both choices have been applied.
        val prefs = shown().prefRepo
        assertEquals("FR" to "fr", prefs.getRegionKey() to prefs.getLangKey())
        // A file is planted in the image-cache directory, so that clearing the cache can be seen
        // to delete it.
        val cached = File(app.getDir("picasso-cache", Context.MODE_PRIVATE), "poster").apply { writeText("image") }
        tapSetting("Clear image cache")
        assertEquals("Cache cleared", toast())
        assertFalse(cached.exists())
    }

    @Test
    fun aThemeNeedsTheProVersionWhosePurchaseIsRefused() {
        start()
        // Runs twice to show that a refused purchase leaves the next Theme tap gated again.
        repeat(2) {
            tapSetting("Theme")
            // No theme list may be showing; a Pro offer takes its place.
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
            assertTrue("Themes come with the Pro version" in shown().window.decorView.texts())
            // The store cannot be paid: the flow is refused and the next tap offers the Pro version again.
            ArrayList<View>().also { shown().window.decorView.findViewsWithText(it, "Get Pro", View.FIND_VIEWS_WITH_TEXT) }.single().tap()
        }
        // The theme stays "Green Land" after both refused attempts.
        assertEquals("Green Land", shown().prefRepo.getAppTheme())
    }

    @Test
    fun thePaidVersionPicksAnyOfTheSevenThemes() {
        // Added before `start()`, so the sku is in place when the screen is created and the theme
        // row is tapped.
        BillingClient.purchasedSkus += "pro_version"
        start()
        tapSetting("Theme")
        val themes = ShadowAlertDialog.getLatestAlertDialog().listView
        // All seven themes are offered, in this order.
        assertEquals(listOf("Green Land", "Blue Dream", "Gray Cloud", "Red Line", "Sweet Dream", "Dark World", "Dark"), themes.children.map { it.texts().single() }.toList())
        val before = shown()
        themes.tapRow("Dark World")
        // The screen is recreated in the theme's colours.
        val screen = idleUntil { shown().takeIf { it !== before } }
        // Resolves `colorPrimary` from the new screen's theme, so the check covers the theme
        // actually applied.
        val primary = TypedValue().also { screen.theme.resolveAttribute(R.attr.colorPrimary, it, true) }.data
        assertEquals(screen.getColor(R.color.dark_world_primary), primary)
    }

    @Test
    fun whatIsBackedUpToDriveIsWhatRestoreBringsBack() {
        // Opened under the app's database name, so these rows are the ones the settings screen
        // backs up and restores.
        val db = Room.databaseBuilder(app, TmdbDatabase::class.java, TmdbDatabase.NAME).build()
        fun <T> io(block: () -> T): T = runBlocking(Dispatchers.IO) { block() }
        // Maps each local list key to its movie titles.
        fun lists() = io { LocalListRepoImpl(db).getLocalListMap() }.mapValues { (_, movies) -> movies.map { it.title } }
        io {
            db.movieDao().insertMovie(MovieEntity(id = 550, title = "Fight Club"))
            db.movieDao().insertMovie(MovieEntity(id = 578, title = "Jaws"))
            // Fight Club's two flags put it in two lists, and Jaws' single flag puts it in one;
            // this gives the three-entry map asserted below.
            db.movieStatusDao().insert(MovieStatusEntity(550, isFavorite = true, isWatched = true))
            db.movieStatusDao().insert(MovieStatusEntity(578, isToWatch = true))
        }
        val backedUp = lists()
        start()
        tapSetting("Save lists to Google Drive")
        assertEquals("Lists saved to Google Drive", idleUntil { toast() })
        // The tables are emptied, so anything present after the restore must come from the backup.
        io { db.clearAllTables() }
        tapSetting("Load lists from Google Drive")
        // The latest toast still reads the save message until the restore shows its own, so that
        // text is skipped while polling.
        assertEquals("Lists loaded from Google Drive", idleUntil { toast().takeIf { it != "Lists saved to Google Drive" } })
        assertEquals(mapOf(1 to listOf("Fight Club"), 2 to listOf("Jaws"), 3 to listOf("Fight Club")), backedUp)
        // The restore writes asynchronously, so this polls until the lists match what was backed
        // up.
        assertEquals(backedUp, idleUntil { lists().takeIf { it == backedUp } })
        db.close()
    }

    @Test
    fun aRestoreWithNoBackupFindsNone() {
        start()
        tapSetting("Load lists from Google Drive")
        // Nothing was saved in this test, so the restore reports that no backup was found.
        assertEquals("No saved lists found", idleUntil { toast() })
    }
}
