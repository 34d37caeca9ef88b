/*
 * Checks a person's screen reached from a cast row on a film's screen in MainActivity, and checks
 * PersonCreditsRepository on its own, against responses that DataLayer's stub serves. Each test
 * gets a new DataLayer with serveTheProgram applied, and that DataLayer is closed afterwards.
 */
package com.qualalin.filmograph.ui.personDetail

import android.view.View
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.ads.PersonCreditsRepository
import app.films.cell.HorizontalListCyteTorModel
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.serveTheProgram
import com.qualalin.filmograph.ui.filmDetail.FilmDetailFragment
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.screen
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A person's detail, from a tap on a cast member of a film's screen to the credits the stand-in in stubs/ serves. */
@RunWith(RobolectricTestRunner::class)
class PersonDetailTest {
    private lateinit var data: DataLayer

    @Before
    fun start() {
        // A fresh DataLayer per test keeps stub state from carrying over between tests.
        data = DataLayer()
        data.stub.serveTheProgram()
    }

    @After
    fun stop() = data.close()

    /**
     * Each item must be a HorizontalListCyteTorModel, and a null list gives no titles.
     */
    private fun titles(items: List<*>?) = items.orEmpty().map { (it as HorizontalListCyteTorModel).getItem().title }

    @Test
    fun personDetailShowsTheMoviesAndAnEmptyShowsRow() {
        val activity = startMain()
        // Brad Pitt in Fight Club's cast.
        (activity.tapPoster("Fight Club") as FilmDetailFragment).binding.genresList.row("Brad Pitt").tap()
        val fragment = activity.screen as PersonDetailFragment
        val movies = fragment.binding.creditsRecycler
        // Waits until the credits adapter's current list is non-empty, then returns it.
        val shown = DataLayer.await { (movies.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() } }
        // The order is asserted too, so the rating sort is also checked here.
        assertEquals(listOf("Fight Club", "Seven"), titles(shown.map { it.cellModel }))
        assertEquals("Brad Pitt", fragment.binding.nameText.text.toString())
        fragment.requireView().assertTextsApart()
        // No shows: the shows row gives way to its empty text.
        DataLayer.await { fragment.binding.deathdayLabel.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun creditsSortedByRatingOnePerRoleEmptyAndFailed() {
        // Built directly on the DataLayer's API and error handler, without any screen.
        val repo = PersonCreditsRepository(data.traktApi, ShowMapper(), MovieMapper(), data.errorHandler)
        // Fincher directed Fight Club (8.4) and Seven (8.3): highest rating first.
        val movies = repo.getPersonMovies("david-fincher").await { it.status != Status.LOADING }
        assertEquals(listOf("Fight Club", "Seven"), movies.data!!.map { it.title })
        // Gilligan directed and wrote Breaking Bad: one entry per role.
        val shows = repo.getPersonShows("vince-gilligan").await { it.status != Status.LOADING }
        // Two roles on one show give two entries with the same title.
        assertEquals(listOf("Breaking Bad", "Breaking Bad"), shows.data!!.map { it.title })
        // A person with no shows gives EMPTY.
        assertEquals(Status.EMPTY, repo.getPersonShows("brad-pitt").await { it.status != Status.LOADING }.status)
        // An unknown person gives ERROR, not EMPTY.
        assertEquals(Status.ERROR, repo.getPersonMovies("nobody").await { it.status != Status.LOADING }.status)
    }
}
