/*
 * Opens a person's screen from a cast row on the film screen and checks its details, photos, links
 * and films, then the full film list it opens. It reuses openFilm, start and opens from the film
 * screen tests' package. person waits for the biography text before returning, because the details
 * load asynchronously.
 */
package com.qualalin.filmograph.ui.personDetail

import android.content.Intent
import androidx.core.view.children
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.openFilm
import com.qualalin.filmograph.ui.movieDetail.opens
import com.qualalin.filmograph.ui.movieDetail.start
import com.qualalin.filmograph.ui.movieDetail.texts
import com.qualalin.filmograph.ui.personMovies.PersonMoviesActivity
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older version's person screen, opened from a film's cast, and the list of their films it opens. */
@RunWith(RobolectricTestRunner::class)
class PersonScreensTest {
    @get:Rule
    val standIn = StandInRule()

    /** Brad Pitt's page, opened from Fight Club's cast, once the stand-in's person has come. */
    private fun person(): PersonDetailActivity {
        val film = openFilm()
        val person = start(PersonDetailActivity::class, film.opens(film.mBinding.rvCast.row("Brad Pitt")))
        idleUntil { person.texts().takeIf { "American actor and film producer." in it } }
        return person
    }

    @Test
    fun aCastMemberOpensTheirPageWithTheirPhotosLinksAndFilms() {
        val person = person()
        // containsAll checks that each text is present, in any order.
        assertTrue(person.texts().containsAll(listOf("Brad Pitt", "18 Dec 1963", "Shawnee, Oklahoma, USA", "Fight Club", "Seven")))
        // A photo is shown, so the list's empty text is not.
        assertFalse(person.mBinding.emptyViewPhotos.isShown)
        // The first photo opens the viewer with the person's single poster.
        val photos = person.opens(person.mBinding.rvPersonImage.getChildAt(0)!!)
        assertEquals(PhotoViewerActivity::class.java.name, photos.component!!.className)
        assertEquals(listOf("/brad.jpg"), photos.getParcelableArrayListExtra<Poster>("PosterList")!!.map { it.filePath })
        // The IMDb icon opens a VIEW intent on the person's IMDb page.
        val imdb = person.opens(person.mBinding.ivImdb)
        assertEquals(Intent.ACTION_VIEW, imdb.action)
        assertEquals("https://www.imdb.com/name/nm0000093", imdb.dataString)
        // A film row opens the film screen, with the film under MovieListItem.
        assertEquals(807, person.opens(person.mBinding.rvPersonMovies.row("Seven")).getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }

    @Test
    fun theirFilmsListOpensEachFilm() {
        val person = person()
        val films = start(PersonMoviesActivity::class, person.opens(person.mBinding.ivMovieList))
        // Waits for the Seven row to be laid out and keeps it so it can be tapped.
        val seven = idleUntil { films.mBinding.rvPersonMovies.children.firstOrNull { "Seven" in it.texts() } }
        // The exact order is the name, the Cast heading, then each film's title followed by its
        // year.
        assertEquals(listOf("Brad Pitt", "Cast", "Fight Club", "1999", "Seven", "1995"), films.texts())
        assertEquals(807, films.opens(seven).getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }
}
