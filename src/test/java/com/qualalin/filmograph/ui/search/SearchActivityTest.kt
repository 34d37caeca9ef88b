/*
 * Runs SearchActivity under Robolectric: typed text is searched on the movie page (tab 0) and the
 * people page (tab 1), and a tapped row starts the matching detail activity. setUp clears the
 * static page fragments, and open builds the activity. page and list reach the pager adapter's
 * fragment views, and type sets the text and drains the main looper. Results arrive
 * asynchronously, so each check polls with idleUntil.
 */
package com.qualalin.filmograph.ui.search

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.ui.search.movie.MovieSearchFragment
import com.qualalin.filmograph.ui.search.person.PersonSearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older version's search, opened from the home's drawer: its movie and people pages search TMDB as the user types. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {
    @get:Rule
    val standIn = StandInRule()

    @Before
    fun setUp() {
        // Both page classes hold an instance in a static field named fragment; setting it to null
        // by reflection makes each test build new pages instead of reusing ones from an earlier
        // test.
        listOf(MovieSearchFragment::class, PersonSearchFragment::class).forEach { it.java.getDeclaredField("fragment").apply { isAccessible = true }.set(null, null) }
    }

    /**
     * The intent is made from the application context, not an activity, so it needs
     * FLAG_ACTIVITY_NEW_TASK to be started.
     */
    private fun open() = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()

    /**
     * requireView throws if the fragment's view does not exist yet, so this only works once the
     * activity is set up.
     */
    private fun SearchActivity.page(position: Int) = (mBinding.searchPager.adapter as SearchPagerAdapter).getItem(position).requireView() as ViewGroup

    private fun SearchActivity.list(position: Int) = page(position).children.first { it is RecyclerView } as RecyclerView

    private fun SearchActivity.type(query: String) {
        mBinding.etSearch.setText(query)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aTypedQueryListsTheMatchingFilmsAndPeopleEachOpeningItsScreen() {
        val search = open()
        search.type("fight")
        // Waits until the movie page lists rows, then taps Fight Club; the detail intent must
        // carry its id, 550.
        idleUntil { search.list(0).takeIf { it.childCount > 0 } }.row("Fight Club").tap()
        val film = shadowOf(search).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, film.component!!.className)
        assertEquals(550, film.getParcelableExtra<MovieEntity>("MovieListItem")!!.id)

        // The people tab is selected before typing, so the new query's rows are checked on page 1.
        search.mBinding.searchPagertab.getTabAt(1)!!.view.tap()
        search.type("brad")
        idleUntil { search.list(1).takeIf { it.childCount > 0 } }.row("Brad Pitt").tap()
        val person = shadowOf(search).nextStartedActivity
        assertEquals(PersonDetailActivity::class.java.name, person.component!!.className)
        assertEquals(287, person.getParcelableExtra<Cast>("Person")!!.id)
    }

    @Test
    fun noMatchShowsTheEmptyViewAndAnEmptyQueryAsksForOne() {
        val search = open()
        val prompt = search.getString(R.string.enter_search_movie_query)
        assertTrue(prompt in search.page(0).texts())
        search.type("in")
        // Both pages must first show rows for "in", so the later check proves the old rows were
        // replaced.
        for (page in 0..1) idleUntil { search.list(page).takeIf { it.childCount > 0 } }
        search.type("zzzz")
        // The earlier query's rows give way to the empty view, on both pages.
        for (page in 0..1) assertEquals(listOf(search.getString(R.string.empty_search)), idleUntil { search.page(page).texts().takeIf { it.size == 1 } })
        search.type("")
        // An empty query brings the prompt back as soon as the looper drains, with no polling.
        for (page in 0..1) assertEquals(listOf(prompt), search.page(page).texts())
    }

    @Test
    fun theClearButtonFollowsThePageSwipedTo() {
        val search = open()
        val clear = (search.mBinding.etSearch.parent as ViewGroup).children.first { it.contentDescription == search.getString(R.string.clear_query) }
        // "brad" finds no film but finds a person; the film page shows its empty view.
        search.type("brad")
        idleUntil { search.list(1).takeIf { it.childCount > 0 } }
        idleUntil { search.page(0).texts().takeIf { it == listOf(search.getString(R.string.empty_search)) } }
        search.mBinding.searchPagertab.getTabAt(1)!!.view.tap()
        // Polls until the clear button turns visible once the people page, which has rows, is
        // selected.
        idleUntil { clear.takeIf { it.visibility == View.VISIBLE } }
    }
}
