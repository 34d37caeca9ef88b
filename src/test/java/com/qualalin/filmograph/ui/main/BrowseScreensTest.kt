/*
 * Drives MainActivity under Robolectric to check its navigation. It covers which fragment each
 * bottom-bar item opens, and that tab screens show the bar without an Up arrow. It also checks
 * that Back and Up return to the screen a film or list was opened from, including after
 * recreation, and what the movies tab's rows show and open. Each test starts the activity, idles
 * the main looper so queued transactions run, then taps views with tap and tapTab and reads the
 * nav host's primary fragment through screen. Content that loads later is waited for with
 * DataLayer.await, which retries its block until it yields a value.
 */
package com.qualalin.filmograph.ui.main

import android.os.Looper
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.job
import app.databinding.FilmListItemBinding
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.DataLayer
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.ui.search.SearchFragment
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import org.junit.Rule
import search.SearchItemCellModel
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import com.qualalin.filmograph.ui.main.account.AccountFragment
import com.qualalin.filmograph.ui.main.movies.MoviesFragment
import com.qualalin.filmograph.ui.main.shows.ShowsFragment
import com.qualalin.filmograph.ui.main.watchList.WatchListFragment
import com.qualalin.filmograph.ui.main.watchedList.WatchedListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** MainActivity as a user moves around it: the tabs by the bottom bar, Back and Up, and the movies tab's rows. */
@RunWith(RobolectricTestRunner::class)
class BrowseScreensTest {
    /**
     * Applied around every test in this class through JUnit's rule mechanism.
     */
    @get:Rule
    val standIn = StandInRule()

    /**
     * Runs the tasks queued on the main looper, so navigation and posted work finish before the
     * next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A started MainActivity, on its first tab (movies). */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    @Test
    fun eachTabShowsTheBottomBarAndNoUpArrowAndItsBarItemOpensIt() {
        // The list ends with movies, returning to the start tab, so every other tab is entered
        // from another tab.
        val activity = start()
        // Each tap checks that the bar is shown on the tab before it.
        listOf(R.id.shows to ShowsFragment::class, R.id.watchList to WatchListFragment::class, R.id.watched to WatchedListFragment::class,
            R.id.account to AccountFragment::class, R.id.movies to MoviesFragment::class).forEach { (tab, screen) ->
            assertTrue(screen.isInstance(activity.tapTab(tab)))
            // A null navigationIcon means the toolbar draws no Up arrow on this tab.
            assertNull(activity.binding.toolbar.navigationIcon)
        }
        // The last tap in the loop is not followed by another tab tap, so the bar is checked once
        // more here.
        assertTrue(activity.binding.navigation.isShown)
    }

    @Test
    fun theShowsTabCanBeLeftAndOpenedAgain() {
        // Shows is opened, left for movies and opened again. The returned fragment must still fill
        // its skeleton list; endsWith allows for the emoji shown before the title.
        val activity = start()
        activity.tapTab(R.id.shows)
        activity.tapTab(R.id.movies)
        val shows = activity.tapTab(R.id.shows) as ShowsFragment
        assertTrue(shows.binding.skeletonList.texts().any { it.endsWith("Trending") })
    }

    @Test
    fun backFromAFilmReturnsToTheTabItWasOpenedFrom() {
        val activity = start()
        val movies = activity.screen as MoviesFragment
        // Rows bound to other layouts are skipped. firstNotNullOf fails the test if no film row is
        // laid out.
        val firstRow = movies.binding.recyclerView.children.firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FilmListItemBinding }
        // Tapping the first poster of the row opens the film's detail screen.
        firstRow.skeletonList.getChildAt(0).tap()
        assertTrue(activity.screen is FilmDetailFragment)
        // Back must pop the detail screen rather than close the activity, which isFinishing
        // confirms below.
        activity.onBackPressed()
        idle()
        assertTrue(activity.screen is MoviesFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun upGoesBackOneLevelAlsoOnAScreenRestoredAfterTurning() {
        // The controller is kept so the test can recreate the activity. The activity is re-read
        // with controller.get() each time, since recreate replaces the instance.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Opens the account tab and taps its first list's Collection row.
        fun openCollection() = (controller.get().tapTab(R.id.account) as AccountFragment).mBinding.firstList.row("Collection").tap()
        openCollection()
        controller.get().upButton.tap()
        assertTrue(controller.get().screen is AccountFragment)
        // Restored, the list's Up arrow is set before the toolbar becomes the action bar, which then
        // also passes the Up tap to onSupportNavigateUp.
        openCollection()
        // Recreates the activity as a configuration change such as turning the device does, with
        // the collection screen on top.
        controller.recreate()
        idle()
        // Up on the restored activity must still lead back to AccountFragment.
        controller.get().upButton.tap()
        assertTrue(controller.get().screen is AccountFragment)
    }

    @Test
    fun moviesTabShowsItsRows() {
        // For each title in turn, the lambda returns the matching row if laid out. Otherwise it
        // scrolls half the list's height and yields null, so await tries again.
        val list = (start().screen as MoviesFragment).binding.recyclerView
        // Each title is shown after its emoji; the later rows once the user scrolls down.
        listOf("Trending", "Popular", "Most collected").forEach { title ->
            DataLayer.await<View> { list.children.firstOrNull { row -> row.texts().any { it.endsWith(title) } } ?: null.also { list.scrollBy(0, list.height / 2) } }
        }
    }

    @Test
    fun aRowHeaderOpensTheFullListPagedPastItsFirstPage() {
        val activity = start()
        val movies = activity.screen as MoviesFragment
        movies.binding.recyclerView.children.mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? FilmListItemBinding }
            .first { it.titleView.text.endsWith("Popular") }.linearLayout.tap()
        val search = activity.screen as SearchFragment
        // The first adapter of the results' ConcatAdapter is read as the paged list, whose
        // snapshot holds the items loaded so far.
        val paged = (search.binding.resultsList.contentAdapter as ConcatAdapter).adapters[0] as ItemListAdapter
        // The stand-in holds eleven movies: a page of ten, then the second page, most popular first.
        val titles = DataLayer.await {
            // Cells that are not search items, or have no title, are dropped. takeIf keeps await
            // polling until both pages are in.
            paged.snapshot().items.mapNotNull { (it.cellModel as? SearchItemCellModel)?.getSearchModel()?.title }.takeIf { it.size == 11 }
        }
        // Only the ends are checked: Inception first as most popular, and Vertigo last, from the
        // second page.
        assertEquals(listOf("Inception", "Vertigo"), listOf(titles.first(), titles.last()))
    }

    @Test
    fun aFilmRowBoundAgainStopsTheCollectorsOfItsEarlierBind() {
        val movies = start().screen as MoviesFragment
        val rows = movies.binding.recyclerView
        val holder = rows.findViewHolderForAdapterPosition(1)!!
        // The job's children are the coroutines still active in the view lifecycle scope.
        val running = movies.viewLifecycleOwner.lifecycleScope.coroutineContext.job
        val before = running.children.count()
        // The row is bound again, as when it is recycled while scrolling.
        repeat(3) { rows.adapter!!.bindViewHolder(holder, 1) }
        idle()
        assertEquals(before, running.children.count())
    }
}
