package com.qualalin.filmograph.ui.remoteList

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.databinding.FragmentPopularBinding
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.ui.aboutApp.AboutAppActivity
import com.qualalin.filmograph.ui.discover.DiscoverActivity
import com.qualalin.filmograph.ui.localList.LocalListActivity
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.notification.NotificationActivity
import com.qualalin.filmograph.ui.ratingList.RatingListActivity
import com.qualalin.filmograph.ui.remoteList.genres.GenresFragment
import com.qualalin.filmograph.ui.remoteList.lists.ListsFragment
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragment
import com.qualalin.filmograph.ui.remoteList.nowPlaying.NowPlayingFragment
import com.qualalin.filmograph.ui.remoteList.popular.PopularFragment
import com.qualalin.filmograph.ui.remoteList.upcoming.UpcomingFragment
import com.qualalin.filmograph.ui.search.SearchActivity
import com.qualalin.filmograph.ui.settings.SettingsActivity
import com.qualalin.filmograph.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The older version's home: SplashActivity, started by its intent, opens RemoteListActivity, whose tabs fill from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The home keeps its pages in statics (newInstance); each test starts them afresh, as a new process does.
        listOf(ListsFragment::class, GenresFragment::class, PopularFragment::class, MostVotedFragment::class, NowPlayingFragment::class,
            UpcomingFragment::class).forEach { it.java.getDeclaredField("fragment").apply { isAccessible = true }.set(null, null) }
    }

    /** The intent SplashActivity, started by [intent], hands on as it finishes. */
    private fun splash(intent: Intent = Intent(app, SplashActivity::class.java)): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        assertTrue(splash.isFinishing)
        return shadowOf(splash).nextStartedActivity
    }

    private fun home(intent: Intent = splash()) = Robolectric.buildActivity(RemoteListActivity::class.java, intent).setup().get()

    private fun RemoteListActivity.page(position: Int) = (mBinding.viewpagerRemote.adapter as RemoteListPagerAdapter).getItem(position).requireView()

    /** Taps the tab at [position] and returns its list once it shows rows. */
    private fun RemoteListActivity.tapTab(position: Int): RecyclerView {
        mBinding.remotePagertab.getTabAt(position)!!.view.tap()
        val list = (page(position) as ViewGroup).children.first { it is RecyclerView } as RecyclerView
        return idleUntil { list.takeIf { it.childCount > 0 } }
    }

    /** Draws the screen frame by frame for two thirds of a second, as what slides (drawer, pages) moves only as it is drawn. */
    private fun RemoteListActivity.drawFrames() {
        val frame = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        repeat(40) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); window.decorView.draw(frame) }
    }

    /** The title of each row shown. */
    private fun RecyclerView.titles() = children.map { it.texts().first() }.toList()

    @Test
    fun splashOpensTheHomeWhoseTabsShowTheStandInsFilms() {
        val intent = splash()
        assertEquals(RemoteListActivity::class.java.name, intent.component!!.className)
        val home = home(intent)
        val tabs = listOf("Best lists" to "IMDb Top 250", "Genres" to "Action", "Popular" to "Inception", "Most voted" to "Inception",
            "Now playing" to "Ghostbusters", "Upcoming" to "Jaws")
        assertEquals(tabs.map { it.first }, (0..5).map { home.mBinding.remotePagertab.getTabAt(it)!!.text.toString() })
        // The static lists head the first tab; the others come from the stand-in, most popular (or best rated) first.
        val seconds = listOf("Best Picture Winners - The Academy Awards", "Adventure", "Ratatouille", "Fight Club", "Amélie", "Vertigo")
        tabs.forEachIndexed { i, (_, first) -> assertEquals(listOf(first, seconds[i]), home.tapTab(i).titles().take(2)) }
    }

    @Test
    fun theListsTabLoadsItsNextPageWhenScrolledToItsEnd() {
        val home = home()
        val first = home.tapTab(0)
        val rows = idleUntil { first.adapter!!.itemCount.takeIf { it > 5 } }
        // A far tab rebuilds the page: it shows its rows once, and paging goes on from there.
        home.tapTab(5)
        home.drawFrames()
        val lists = home.tapTab(0)
        assertTrue(lists !== first)
        assertEquals(rows, lists.adapter!!.itemCount)
        fun scrolledUntil(title: String) = idleUntil { lists.scrollBy(0, 100_000); lists.titles().takeIf { title in it } }
        // The curator's first page of twenty follows the five static lists; the end of it asks for the second.
        assertEquals("Feel-good films", scrolledUntil("Feel-good films").last())
        assertEquals("Sea and shore", scrolledUntil("Sea and shore").last())
    }

    @Test
    fun theGridButtonOnTheFilmTabsTurnsEachListToTwoColumns() {
        val home = home()
        fun gridButton(): View? = home.findViewById<View>(R.id.item_grid)?.takeIf { it.isShown }
        home.tapTab(1)
        assertNull(gridButton())
        val popular = home.tapTab(2)
        assertEquals(popular.getChildAt(0).left, popular.getChildAt(1).left)
        gridButton()!!.tap()
        // The first two films now stand side by side, on every film tab.
        for (list in listOf(popular, home.tapTab(5))) {
            assertEquals(list.getChildAt(0).top, list.getChildAt(1).top)
            assertTrue(list.getChildAt(0).right <= list.getChildAt(1).left)
        }
    }

    @Test
    fun aGenreOpensDiscoverForItsFilms() {
        val home = home()
        home.tapTab(1).row("Action").tap()
        val discover = shadowOf(home).nextStartedActivity
        assertEquals(DiscoverActivity::class.java.name, discover.component!!.className)
        assertEquals(28, discover.getIntExtra("GenreId", -1))
    }

    @Test
    fun theDrawersEntriesOpenTheScreensTheyName() {
        val home = home()
        val menu = home.mBinding.navigationViewRemote.getChildAt(0) as RecyclerView
        fun open(entry: String?): Intent? {
            home.mBinding.toolBar.children.first { it is ImageButton }.tap()
            // The drawer slides open frame by frame, each drawn.
            home.drawFrames()
            // The header's button heads the menu; its last entries are below the screen's edge until it is scrolled.
            menu.scrollBy(0, -10_000)
            when {
                entry == null -> home.findViewById<View>(R.id.connect_tmdb)!!
                menu.children.none { entry in it.texts() } -> menu.apply { scrollBy(0, 10_000) }.row(entry)
                else -> menu.row(entry)
            }.tap()
            return shadowOf(home).nextStartedActivity
        }
        listOf("FAVORITES" to LocalListActivity::class, "Watch later" to LocalListActivity::class, "Watched" to LocalListActivity::class,
            "Rated movies" to RatingListActivity::class, "Discover" to DiscoverActivity::class, "Search" to SearchActivity::class,
            "Notifications" to NotificationActivity::class, "Settings" to SettingsActivity::class, "About" to AboutAppActivity::class
        ).forEach { (entry, screen) ->
            assertEquals(entry, screen.java.name, open(entry)!!.component!!.className)
        }
        // Your lists come with the paid version: unpaid, the entry offers it and opens nothing.
        assertNull(open("Your lists"))
        assertTrue(home.getString(R.string.get_pro_for_customlist) in home.window.decorView.texts())
        // The header's button, which leaves the drawer open, signs in.
        assertEquals(LoginActivity::class.java.name, open(null)!!.component!!.className)
    }

    @Test
    fun splashHandsOnLinksAndNotificationsAndTheHomeOpensTheLinkedFilm() {
        fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link), app, SplashActivity::class.java)
        val link = "https://www.themoviedb.org/movie/550-fight-club"
        val handed = splash(view(link))
        assertEquals("deeplink", handed.type)
        assertEquals(link, handed.getStringExtra("deeplink"))
        // A link the app shared itself is not handed on.
        val own = splash(view("$link?source=Filmograph"))
        assertNull(own.type)
        assertNull(own.extras)
        val notification = NotificationEntity(7, "New", link = link, typeId = 1)
        val fromNotification = splash(Intent(app, SplashActivity::class.java).setType("notification").putExtra("Notification", notification))
        assertEquals("notification", fromNotification.type)
        assertEquals(notification, fromNotification.getParcelableExtra<NotificationEntity>("Notification"))

        val home = home(handed)
        val film = idleUntil { shadowOf(home).nextStartedActivity }
        assertEquals(MovieDetailActivity::class.java.name, film.component!!.className)
        assertEquals(550, film.getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }

    @Test
    fun aFailedFirstPageEndsTheLoadingWithAnEmptyList() {
        stub.stop()
        val home = home()
        home.mBinding.remotePagertab.getTabAt(2)!!.view.tap()
        val page = home.page(2)
        idleUntil { DataBindingUtil.getBinding<FragmentPopularBinding>(page)!!.viewModel!!.dataState.get() as? DataState.Error }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.findViewById<RecyclerView>(R.id.rv_popular)!!.childCount)
        assertFalse((page as ViewGroup).children.any { it !is RecyclerView && it.isShown })
    }
}
