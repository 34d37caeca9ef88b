package com.qualalin.filmograph.ui.filmDetail

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.databinding.SelectListedDateBinding
import app.mapper.MovieMapper
import app.people.FilmPeopleViewModel
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView
import com.qualalin.filmograph.ui.youtube.YoutubeActivity
import com.google.firebase.provider.FirebaseInitProvider
import com.qualalin.filmograph.R
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.main.movies.MoviesFragment
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import core.result.UiEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A film's detail, opened by a film's click on the movies tab, with the film from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilmDetailTest {
    private lateinit var data: DataLayer

    @Before
    fun start() {
        data = DataLayer()
        System.setProperty("filmograph.tmdb.url", data.stub.url + "3/")
        System.setProperty("filmograph.omdb.url", data.stub.url)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.qualalin.filmograph.firebaseinitprovider")
    }

    @After
    fun stop() = data.close()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Fight Club as the stand-in serves it, tapped on the movies tab. */
    private fun openFightClub(): FilmDetailFragment {
        val film: FilmEntity = MovieMapper().map(DataLayer.io { data.traktApi.getMovieDetail("fight-club-1999").body() })
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav)!!
        (host.childFragmentManager.primaryNavigationFragment as MoviesFragment).viewModel.loadingCommands.send(UiEvent.OnItemClick(film))
        idle()
        return host.childFragmentManager.primaryNavigationFragment as FilmDetailFragment
    }

    @Test
    fun detailShowsTheFilmsTitleAndSummary() {
        val binding = openFightClub().binding
        assertEquals("Fight Club", binding.titleText.text.toString())
        assertEquals("Fight Club", binding.collapsingToolbar.title.toString())
        assertEquals("An insomniac office worker and a soap maker form an underground fight club.",
            binding.overviewText.text.toString())
    }

    @Test
    fun castAndCrewFromTheStandInGoToTheirOwnListsAndTheTrailerOpensTheYoutubePlayer() {
        val fragment = openFightClub()
        // The list shows its skeleton while loading; the cells are in its content adapter.
        fun names(list: SkeletonRecyclerView) = DataLayer.await {
            (list.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() }
        }.map { (it.cellModel as FilmPeopleViewModel).getItem()?.person?.name }
        assertEquals(listOf("Brad Pitt", "Edward Norton"), names(fragment.binding.genresList))
        assertEquals(listOf("David Fincher"), names(fragment.binding.crewList))

        fragment.binding.trailerButton.performClick()
        idle()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, started.component?.className)
        assertEquals("SUXWAEX2jlg", started.getStringExtra("video_id"))
    }

    @Test
    fun markWatchedStoresTheEntryWithTheDatePickedInTheSheet() {
        val fragment = openFightClub()
        fragment.binding.favoriteButton.performClick()
        idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        val sheetBinding = DataBindingUtil.getBinding<SelectListedDateBinding>(sheet.requireView())!!
        // The release date row, then confirm.
        sheetBinding.radioThird.performClick()
        sheetBinding.confirmButton.performClick()
        idle()
        val entry = fragment.viewModel.listsLive.await { it?.isListed == true }
        assertEquals(fragment.viewModel.filmEntity.value!!.getReleaseDate(), entry.listedAt)
        assertEquals("Marked as watched", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun watchlistButtonAddsTheFilmAndASecondTapRemovesTheUnsyncedEntry() {
        val fragment = openFightClub()
        fragment.binding.watchlistButton.performClick()
        fragment.viewModel.watchlistFlag.await { it?.isListed == true }
        assertEquals("Added to watchlist", ShadowToast.getTextOfLatestToast())
        // Never sent to Trakt, so the second tap drops the local entry.
        fragment.binding.watchlistButton.performClick()
        assertEquals("Removed from watchlist", ShadowToast.getTextOfLatestToast())
        DataLayer.await { true.takeIf { fragment.viewModel.watchlistFlag.value == null } }
    }
}
