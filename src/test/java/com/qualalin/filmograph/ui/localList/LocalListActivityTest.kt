/*
 * Stores films through the old graph's MovieRepo, then drives LocalListActivity under Robolectric.
 * It checks that each page lists the films flagged for it, that an empty page shows its message,
 * that tapping a row opens the film, and that delete removes only the current selection. Pages are
 * indexed 0 favourites, 1 watch later, 2 watched. keep waits until the detail fetch has called
 * back before it writes the flags. list switches pages by tapping tabs, and titles waits until a
 * given number of rows is laid out, so each test reads rows only after both steps.
 */
package com.qualalin.filmograph.ui.localList

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.data.BaseCallBack
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.db.entities.MovieStatusEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.oldGraph
import com.qualalin.filmograph.repo.MovieRepo
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The films the movie screen kept in the old database, on LocalListActivity's favourite, watch-later and watched pages. */
@RunWith(RobolectricTestRunner::class)
class LocalListActivityTest {
    /**
     * Applied around every test in this class through JUnit's rule mechanism.
     */
    @get:Rule
    val standIn = StandInRule()

    /** Opened as the drawer's entries open it, at the page they name. */
    private fun open(page: Int) = Robolectric.buildActivity(LocalListActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), LocalListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("PAGE", page)).setup().get()

    /** Keeps a film as the movie screen does: its detail fetched from TMDB and stored, then its flags. */
    private fun keep(status: MovieStatusEntity) {
        // Looked up in the old graph by its provider's name.
        val movies = oldGraph<MovieRepo>("provideMovieRepoProvider")
        var fetched: MovieEntity? = null
        // The callback only records the result, and onFail ends the test at once with the repo's
        // message.
        movies.getMovieDetail(status.id!!, object : BaseCallBack<MovieEntity> {
            override fun onSuccess(data: MovieEntity) { fetched = data }
            override fun onFail(message: String) = fail(message)
        })
        // Polls until fetched is non-null, so the flags below are written only once the detail
        // fetch has succeeded.
        idleUntil { fetched }
        movies.insertMovieStatus(status)
    }

    /**
     * Tapping the tab makes the pager show that page. The list is then taken from the adapter's
     * fragment for the same position, and the !! fails the test if its view has no rv_local_list.
     */
    private fun LocalListActivity.list(position: Int): RecyclerView {
        mBinding.localPagertab.getTabAt(position)!!.view.tap()
        return (mBinding.viewpagerLocal.adapter as LocalListPagerAdapter).getItem(position).requireView().findViewById(R.id.rv_local_list)!!
    }

    /**
     * Returns each row's first text once exactly count rows are laid out. For example, titles(1)
     * keeps waiting while zero or two rows show.
     */
    private fun RecyclerView.titles(count: Int) = idleUntil { children.map { it.texts().first() }.toList().takeIf { it.size == count } }

    /**
     * Same size check as tap, but with performLongClick. The main looper is then idled so
     * selection handlers run before the next step.
     */
    private fun View.longTap() {
        assertTrue(isShown && width > 0 && height > 0)
        performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun eachPageShowsTheFilmsKeptOnItAndOpensThem() {
        // Film 550 is on two pages and 578 on one. So watch later must show only Jaws, and watched
        // and favourites only Fight Club.
        keep(MovieStatusEntity(550, isFavorite = true, isWatched = true))
        keep(MovieStatusEntity(578, isToWatch = true))
        val lists = open(1)
        assertEquals(1, lists.mBinding.viewpagerLocal.currentItem)
        val watchLater = lists.list(1)
        assertEquals(listOf("Jaws"), watchLater.titles(1))
        // A page that has rows must not also show its empty message, which sits among the list
        // parent's texts.
        assertTrue(lists.getString(R.string.no_watch_later) !in (watchLater.parent as ViewGroup).texts())
        assertEquals(listOf("Fight Club"), lists.list(2).titles(1))
        lists.list(0).apply { titles(1) }.row("Fight Club").tap()
        // Robolectric records the started intent instead of launching it. Its component and
        // parcelable extra show which film was opened.
        val film = shadowOf(lists).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, film.component!!.className)
        assertEquals(550, film.getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }

    @Test
    fun anEmptyListSaysSo() {
        val lists = open(0)
        // Nothing is kept, so each page, visited in order 0 to 2, must show only its own message.
        // Waiting for non-empty texts covers a page not yet filled.
        listOf(R.string.no_favorite, R.string.no_watch_later, R.string.no_watched).forEachIndexed { page, empty ->
            val list = lists.list(page)
            assertEquals(listOf(lists.getString(empty)), idleUntil { (list.parent as ViewGroup).texts().takeIf { it.isNotEmpty() } })
        }
    }

    @Test
    fun deleteTakesOffOnlyTheFilmsSelectedSinceTheLastCancel() {
        keep(MovieStatusEntity(550, isFavorite = true))
        keep(MovieStatusEntity(578, isFavorite = true))
        val lists = open(0)
        val favourites = lists.list(0).apply { titles(2) }
        // This long tap selects Fight Club and the cancel tap must clear that selection. The
        // delete then takes off only Jaws, leaving Fight Club.
        favourites.row("Fight Club").longTap()
        lists.findViewById<View>(R.id.item_cancel)!!.tap()
        favourites.row("Jaws").longTap()
        lists.findViewById<View>(R.id.item_delete)!!.tap()
        assertEquals(listOf("Fight Club"), favourites.titles(1))
    }
}
