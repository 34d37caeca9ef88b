/*
 * Opens film and show detail screens in MainActivity under Robolectric and checks what they show
 * and do against data served by data.stub, which start() prepares fresh before each test. open()
 * taps a tab and then a poster, signing in through startMain when given a code. firstRow() lays a
 * RecyclerView out so its first row exists, and pagedCells() and DataLayer.await read cells once
 * they have loaded. newList() and listsHoldingFightClub() call the stub's Trakt endpoints
 * directly, the first to set up a user's list beforehand, the second to read back what the screen
 * changed.
 */
package com.qualalin.filmograph.ui.filmDetail

import com.qualalin.filmograph.serveTheProgram
import com.qualalin.filmograph.trakt
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ConcatAdapter
import app.ads.BillingStatus
import app.ads.DataLayer
import app.ads.DataLayer.Companion.await
import app.databinding.AddToListBinding
import app.databinding.SelectListedDateBinding
import app.customlist.adapter.CustomListAdapter
import app.customlistcell.CustomListCell
import app.films.cell.HorizontalListCyteTorModel
import app.watchprovider.WatchProviderCellModel
import com.qualalin.filmograph.utils.recyclerview.ItemListAdapter
import com.qualalin.filmograph.ui.addToCustomList.AddToCustomListDialog
import com.qualalin.filmograph.ui.filmComments.CommentsFragment
import androidx.recyclerview.widget.RecyclerView
import com.qualalin.filmograph.ui.main.assertTextsApart
import com.qualalin.filmograph.ui.main.startMain
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.tapPoster
import com.qualalin.filmograph.ui.main.tapTab
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.personDetail.PersonDetailFragment
import app.people.FilmPeopleViewModel
import com.qualalin.filmograph.utils.recyclerview.CellAdapter
import com.qualalin.filmograph.utils.ui.SkeletonRecyclerView
import com.qualalin.filmograph.ui.youtube.YoutubeActivity
import com.qualalin.filmograph.R
import com.qualalin.filmograph.ui.selectListedDate.SelectListedDateDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A film's detail, opened by a tap on its poster on the movies tab, with the film from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FilmDetailTest {
    /**
     * This is assigned in start() before each test and closed in stop() after it.
     */
    private lateinit var data: DataLayer

    @Before
    fun start() {
        data = DataLayer()
        // The stub gets its content before any activity starts, so the first detail load finds the
        // films.
        data.stub.serveTheProgram()
    }

    @After
    fun stop() = data.close()

    /**
     * Runs the main looper's queued tasks; under Robolectric's paused looper nothing queued runs
     * until this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Fight Club as the stand-in serves it, its poster tapped on the movies tab. */
    private fun openFightClub(code: String? = null) = open("Fight Club", code = code)

    /** The film's or show's poster, tapped on its tab, signed in by Trakt's redirect with [code] when one is given. */
    private fun open(title: String, tab: Int = R.id.movies, code: String? = null): FilmDetailFragment {
        // A non-null code makes startMain sign the user in; with null the user stays signed out.
        val activity = startMain(code)
        activity.tapTab(tab)
        // tapPoster returns the screen it lands on, and the cast fails if that is not a detail
        // screen.
        return activity.tapPoster(title) as FilmDetailFragment
    }

    @Test
    fun detailShowsTheFilmsTitleAndSummary() {
        // The title text and the collapsing toolbar both carry the film's title.
        val binding = openFightClub().binding
        assertEquals("Fight Club", binding.titleText.text.toString())
        assertEquals("Fight Club", binding.collapsingToolbar.title.toString())
        assertEquals("An insomniac office worker and a soap maker form an underground fight club.",
            binding.overviewText.text.toString())
        // Its genre chip wraps its word.
        assertTrue(DataLayer.await { firstRow(binding.reviewsList) }.itemView.width < binding.reviewsList.width)
    }

    @Test
    fun castAndCrewFromTheStandInGoToTheirOwnListsAndTheTrailerOpensTheYoutubePlayer() {
        val fragment = openFightClub()
        // The list shows its skeleton while loading; the cells are in its content adapter.
        fun names(list: SkeletonRecyclerView) = DataLayer.await {
            (list.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() }
        }.map { (it.cellModel as FilmPeopleViewModel).getItem()?.person?.name }
        // genresList holds the cast and crewList the crew; names() waits for the content adapter
        // to fill, then compares the names in adapter order.
        assertEquals(listOf("Brad Pitt", "Edward Norton"), names(fragment.binding.genresList))
        assertEquals(listOf("David Fincher"), names(fragment.binding.crewList))
        // Both lists lay their people out.
        assertNotNull(firstRow(fragment.binding.genresList)); assertNotNull(firstRow(fragment.binding.crewList))

        fragment.binding.trailerButton.tap()
        // nextStartedActivity removes the recorded intent, so it is read once into started and
        // then checked twice.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, started.component?.className)
        assertEquals("SUXWAEX2jlg", started.getStringExtra("video_id"))
    }

    @Test
    fun aTapOnAPersonInTheCastOpensTheirScreen() {
        val fragment = openFightClub()
        // The cast has to load before firstRow can lay out and return a row to tap.
        DataLayer.await { (fragment.binding.genresList.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() } }
        firstRow(fragment.binding.genresList)!!.itemView.tap()
        idle()
        // Navigation makes the person screen the primary navigation fragment of the same manager
        // that holds the detail screen.
        val person = fragment.parentFragmentManager.primaryNavigationFragment as PersonDetailFragment
        // The person's name fills in after the screen opens, so the wait is for a non-empty name.
        assertEquals("Brad Pitt", DataLayer.await { person.binding.nameText.text?.toString()?.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun aCastRowShowsThePersonsNameThenTheirRole() {
        val cast = openFightClub().binding.genresList
        DataLayer.await { (cast.contentAdapter as CellAdapter).currentList.takeIf { it.isNotEmpty() } }
        // The first cast cell is Brad Pitt's, and his role follows his name among the row's texts.
        assertEquals(listOf("Brad Pitt", "Tyler Durden"), firstRow(cast)!!.itemView.texts())
    }

    @Test
    fun aFilmWithNoTrailerHasNoTrailerButtonAndEachButtonSaysWhatItDoes() {
        // Inception: no trailer on the service.
        val binding = open("Inception").binding
        // Inception comes from the default movies tab; idling lets the buttons settle before their
        // visibility is read.
        idle()
        assertFalse(binding.trailerButton.isShown)
        assertTrue(binding.favoriteButton.isShown)
        assertEquals("Share", binding.shareButton.text.toString())
        assertEquals("Add to watchlist", binding.watchlistButton.text.toString())
        binding.watchlistButton.tap()
        // The label turns from "Add to watchlist" to "In watchlist" once the tap's entry is
        // stored.
        DataLayer.await { binding.watchlistButton.text.toString().takeIf { it == "In watchlist" } }
    }

    @Test
    fun aShowsMarkWatchedButtonCarriesTheWatchedLabel() {
        // Breaking Bad is opened from the shows tab, where the favorite button reads "Mark
        // watched" and the rate button "Comments".
        val fragment = open("Breaking Bad", R.id.shows)
        val button = fragment.binding.favoriteButton
        DataLayer.await { button.text.toString().takeIf { it == "Mark watched" } }
        assertEquals("Comments", fragment.binding.rateButton.text.toString())
        // Marked watched from its date sheet: every episode, so the label turns.
        button.tap()
        idle()
        // The date sheet is a child of the detail fragment, found by its tag, and it is confirmed
        // without changing its choice.
        val sheet = fragment.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        DataBindingUtil.getBinding<SelectListedDateBinding>(sheet.requireView())!!.confirmButton.performClick()
        DataLayer.await { button.text.toString().takeIf { it == "Watched" } }
    }

    @Test
    fun markWatchedStoresTheEntryWithTheDatePickedInTheSheet() {
        val fragment = openFightClub()
        fragment.binding.favoriteButton.tap()
        val sheet = fragment.childFragmentManager.findFragmentByTag("SelectListedDateDialog") as SelectListedDateDialog
        val sheetBinding = DataBindingUtil.getBinding<SelectListedDateBinding>(sheet.requireView())!!
        // The release date row, then confirm.
        sheetBinding.radioThird.performClick()
        sheetBinding.confirmButton.performClick()
        idle()
        // The wait is on listsLive until the entry is listed, and then its listedAt must equal the
        // film's release date.
        val entry = fragment.viewModel.listsLive.await { it?.isListed == true }
        assertEquals(fragment.viewModel.filmEntity.value!!.getReleaseDate(), entry.listedAt)
        // getTextOfLatestToast gives the most recent toast Robolectric recorded.
        assertEquals("Marked as watched", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun watchlistButtonAddsTheFilmAndASecondTapRemovesTheUnsyncedEntry() {
        val fragment = openFightClub()
        fragment.binding.watchlistButton.tap()
        // The wait on the watchlist flag ensures the entry is listed before the toast is checked.
        fragment.viewModel.watchlistFlag.await { it?.isListed == true }
        assertEquals("Added to watchlist", ShadowToast.getTextOfLatestToast())
        // Never sent to Trakt, so the second tap drops the local entry.
        fragment.binding.watchlistButton.tap()
        // The removal toast is checked straight after the tap, while the flag clears later, hence
        // the wait on the next line.
        assertEquals("Removed from watchlist", ShadowToast.getTextOfLatestToast())
        // watchlistFlag turns null once the local entry is gone.
        DataLayer.await { true.takeIf { fragment.viewModel.watchlistFlag.value == null } }
    }

    /** A public list of the user's made on another client, holding the given films (Trakt ids). */
    private fun newList(name: String, vararg films: Int) {
        // The token comes from the stub's oauth/token endpoint, and both list calls below send it.
        val token = data.stub.trakt("POST", "oauth/token", """{"code":"other-client","client_id":"test","grant_type":"authorization_code"}""")
            .asJsonObject["access_token"].asString
        // The new list's slug, read from its ids, addresses the items call.
        val slug = data.stub.trakt("POST", "users/me/lists", """{"name":"$name","privacy":"public"}""", token).asJsonObject["ids"].asJsonObject["slug"].asString
        // Items are posted only when ids are given. For example, newList("Weekend picks", 432)
        // sends {"movies":[{"ids":{"trakt":432}}]}, while newList("Weekend picks") leaves the list
        // empty.
        if (films.isNotEmpty()) data.stub.trakt("POST", "users/me/lists/$slug/items",
            """{"movies":[${films.joinToString { """{"ids":{"trakt":$it}}""" }}]}""", token)
    }

    /** The names of the public lists holding Fight Club, as anyone sees them on the service. */
    private fun listsHoldingFightClub() = data.stub.trakt("GET", "movies/432/lists").asJsonArray.map { it.asJsonObject["name"].asString }

    /** Lays the list out as the screen would and gives its first row, if any. */
    private fun firstRow(list: RecyclerView) = list.run { measure(0, 0); layout(0, 0, 1000, 2000); findViewHolderForAdapterPosition(0) }

    /**
     * Waits for the first adapter of the ConcatAdapter to hold cells, then maps each cell model
     * through read. read casts to the expected cell type, so a cell of any other type fails.
     */
    private fun pagedCells(list: SkeletonRecyclerView, read: (Any) -> String?) = DataLayer.await {
        ((list.contentAdapter as ConcatAdapter).adapters.first() as ItemListAdapter).snapshot().items
            .map { read(it.cellModel) }.takeIf { it.isNotEmpty() }
    }

    @Test
    fun detailShowsOmdbRatingsWatchProvidersRelatedTitlesAndTheListsHoldingIt() {
        // The list is made holding 432, the id listsHoldingFightClub reads for Fight Club, before
        // the screen opens.
        newList("Weekend picks", 432)
        val binding = openFightClub().binding
        // OMDb's figures: IMDb rating, Metascore and Rotten Tomatoes.
        DataLayer.await { binding.similarSection.titleView.text?.takeIf { it.isNotEmpty() } }
        assertEquals("8.8", binding.similarSection.titleView.text.toString())
        assertEquals("67", binding.ratingSection.titleView.text.toString())
        assertEquals("81%", binding.reviewSection.titleView.text.toString())
        // TMDB's providers for the device's region (US): Netflix to stream, Apple TV to rent.
        val providers = DataLayer.await { (binding.castList.adapter as? CellAdapter)?.currentList?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Netflix", "Apple TV"), providers.map { (it.cellModel as WatchProviderCellModel).item?.providerName })
        firstRow(binding.castList)!!.itemView.assertTextsApart()
        // Related titles (Trakt's, a shared genre) and the public lists holding the film, laid out.
        assertEquals(listOf("Seven"), pagedCells(binding.similarList) { (it as HorizontalListCyteTorModel).getItem().title })
        assertNotNull(firstRow(binding.similarList))
        // recommendationsList shows the public lists holding the film, so the list made by newList
        // is its only cell.
        assertEquals(listOf("Weekend picks"), pagedCells(binding.recommendationsList) { (it as CustomListCell).item.name })
        assertNotNull(firstRow(binding.recommendationsList))
    }

    @Test
    fun theRatingSitesOpenTheFilmsPagesNamedByItsWholeSlug() {
        val fragment = openFightClub()
        val review = fragment.binding.reviewSection
        DataLayer.await { review.titleView.text?.takeIf { it.isNotEmpty() } }
        // The review section opens Rotten Tomatoes and the rating section Metacritic, and each
        // tap's intent is taken with nextStartedActivity.
        review.root.tap()
        // fight-club-1999: every word of the title, without the year.
        assertEquals("https://www.rottentomatoes.com/m/fight_club",
            shadowOf(fragment.requireActivity()).nextStartedActivity.data.toString())
        fragment.binding.ratingSection.root.tap()
        assertEquals("https://www.metacritic.com/movie/fight-club",
            shadowOf(fragment.requireActivity()).nextStartedActivity.data.toString())
    }

    @Test
    fun aSignedInPaidUserAddsTheFilmToTheirListFromItsScreen() {
        // The list starts empty here, and the screen is what adds Fight Club to it.
        newList("Weekend picks")
        val fragment = openFightClub("code-1")
        // Sign-in completes after the screen opens, so the test waits for it before setting the
        // purchase.
        DataLayer.await { true.takeIf { fragment.isSignedIn() } }
        fragment.billingRepo.billingStatus.value = BillingStatus(isPurchase = true) // paid, set from test code
        idle()
        fragment.binding.actionButton.tap()
        // The add-to-list dialog is taken once its view exists; it is added to the detail
        // fragment's parent manager.
        val sheet = DataLayer.await {
            fragment.parentFragmentManager.fragments.filterIsInstance<AddToCustomListDialog>().firstOrNull()?.takeIf { it.view != null }
        }
        val lists = DataBindingUtil.getBinding<AddToListBinding>(sheet.requireView())!!.recyclerView
        DataLayer.await { (lists.contentAdapter as CustomListAdapter).currentList.takeIf { it.isNotEmpty() } }
        // Clicking the first list row adds the film, after which the stub reports "Weekend picks"
        // among the lists holding Fight Club.
        firstRow(lists)!!.itemView.performClick()
        DataLayer.await { listsHoldingFightClub().takeIf { it.isNotEmpty() } }
        assertEquals(listOf("Weekend picks"), listsHoldingFightClub())
        // The toast is awaited as well, since it can come after the list has been updated.
        assertEquals("Fight Club was added to Weekend picks", DataLayer.await { ShadowToast.getTextOfLatestToast() })
    }

    @Test
    fun theCommentsButtonOpensTheFilmsComments() {
        val fragment = openFightClub()
        // The parent manager is captured before the tap, because the tap navigates away from the
        // detail screen.
        val host = fragment.parentFragmentManager
        fragment.binding.rateButton.tap()
        val comments = host.primaryNavigationFragment as CommentsFragment
        // The comments screen receives Fight Club's Trakt id, 432, in its args.
        assertEquals("432", comments.viewModel.commentsArgs?.traktId)
    }

    @Test
    fun aFailedLoadShowsTheSectionsErrorState() {
        // TMDB out of reach: the trailers give way to their placeholder text.
        System.setProperty("filmograph.tmdb.url", "http://127.0.0.1:9/3/")
        val binding = openFightClub().binding
        // The failure shows as videosList hiding and ratingText, the placeholder text, showing.
        DataLayer.await { true.takeIf { !binding.videosList.isVisible } }
        assertTrue(binding.ratingText.isVisible)
    }
}
