package com.qualalin.filmograph.ui.personDetail

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.ads.PersonCreditsRepository
import app.films.cell.HorizontalListCyteTorModel
import app.mapper.MovieMapper
import app.mapper.ShowMapper
import com.qualalin.filmograph.R
import com.qualalin.filmograph.core.Status
import com.qualalin.filmograph.model.commonModels.Ids
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A person's detail, from a cast member's click to the credits the stand-in in stubs/ serves. */
@RunWith(RobolectricTestRunner::class)
class PersonDetailTest {
    private lateinit var data: DataLayer

    @Before
    fun start() {
        data = DataLayer()
        // What the merged manifest's FirebaseInitProvider does on a device (values/firebase.xml).
        if (FirebaseApp.getApps(data.context).isEmpty()) FirebaseApp.initializeApp(data.context)
    }

    @After
    fun stop() = data.close()

    private fun titles(items: List<*>?) = items.orEmpty().map { (it as HorizontalListCyteTorModel).getItem().title }

    @Test
    fun personDetailShowsTheMoviesAndAnEmptyShowsRow() {
        val app = data.context
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val person = Person(name = "Brad Pitt", ids = Ids(trakt = 1, slug = "brad-pitt"))
        activity.findNavController(R.id.nav).navigate(R.id.personDetailsFragment, bundleOf("person" to person))
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
            .childFragmentManager.primaryNavigationFragment as PersonDetailFragment
        val movies = fragment.binding.creditsRecycler
        val shown = DataLayer.await { (movies.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Fight Club", "Seven"), titles(shown.map { it.cellModel }))
        assertEquals("Brad Pitt", fragment.binding.nameText.text.toString())
        // No shows: the shows row gives way to its empty text.
        DataLayer.await { fragment.binding.deathdayLabel.takeIf { it.visibility == View.VISIBLE } }
    }

    @Test
    fun creditsSortedByRatingOnePerRoleEmptyAndFailed() {
        val repo = PersonCreditsRepository(data.traktApi, ShowMapper(), MovieMapper(), data.errorHandler)
        // Fincher directed Fight Club (8.4) and Seven (8.3): highest rating first.
        val movies = repo.getPersonMovies("david-fincher").await { it.status != Status.LOADING }
        assertEquals(listOf("Fight Club", "Seven"), movies.data!!.map { it.title })
        // Gilligan directed and wrote Breaking Bad: one entry per role.
        val shows = repo.getPersonShows("vince-gilligan").await { it.status != Status.LOADING }
        assertEquals(listOf("Breaking Bad", "Breaking Bad"), shows.data!!.map { it.title })
        assertEquals(Status.EMPTY, repo.getPersonShows("brad-pitt").await { it.status != Status.LOADING }.status)
        assertEquals(Status.ERROR, repo.getPersonMovies("nobody").await { it.status != Status.LOADING }.status)
    }
}
