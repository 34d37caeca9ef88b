/*
 * Opens the film detail screen from a card on the home screen's fourth tab and checks what it
 * shows and what each part of it opens, with all data served by StandInRule's stub. The top-level
 * helpers start, texts, opens and openFilm are shared with other test classes. start builds an
 * activity from an intent, opens taps a view and returns the intent that tap started, and openFilm
 * chains these from the home screen to the film screen, waiting until its asynchronous lists are
 * filled. Later tests start the returned intents as activities of their own to check the screens
 * that follow. signIn and BillingClient's purchased set switch between the signed-in and paid
 * cases.
 */
package com.qualalin.filmograph.ui.movieDetail

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.SystemClock
import android.preference.PreferenceManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.movieDetailResponse.Poster
import com.qualalin.filmograph.repo.DataState
import com.qualalin.filmograph.trakt
import com.qualalin.filmograph.ui.cast.CastListActivity
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.ui.photoViewer.PhotoViewerActivity
import com.qualalin.filmograph.ui.remoteList.RemoteListActivity
import com.qualalin.filmograph.ui.remoteList.RemoteListPagerAdapter
import com.qualalin.filmograph.ui.remoteList.mostVoted.MostVotedFragment
import com.qualalin.filmograph.ui.similarMovies.SimilarMoviesActivity
import com.qualalin.filmograph.ui.youtubePlayer.YoutubePlayerActivity
import com.qualalin.filmograph.utils.ColorUtils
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.reflect.KClass

/** Starts an older screen by [intent], as Android does. */
fun <A : Activity> start(screen: KClass<A>, intent: Intent): A = Robolectric.buildActivity(screen.java, intent).setup().get()

/**
 * Reads every text in the activity's window by passing its decor view to the view-level texts
 * helper.
 */
fun Activity.texts() = window.decorView.texts()

/** Taps [view] and returns the intent the screen started. */
fun Activity.opens(view: View): Intent {
    view.tap()
    // nextStartedActivity removes the intent it returns from the recorded queue, so each call sees
    // only what its own tap started; the !! fails the test when the tap started nothing.
    return shadowOf(this).nextStartedActivity!!
}

/** Fight Club's screen, opened by its card on the home's Most voted tab, once it shows the stand-in's details, similar films and photos. */
fun openFilm(): MovieDetailActivity {
    // Clears MostVotedFragment's static field so that each call builds a fresh tab instead of
    // reusing one from an earlier screen or test.
    MostVotedFragment::class.java.getDeclaredField("fragment").apply { isAccessible = true }.set(null, null)
    val home = start(RemoteListActivity::class, Intent(RuntimeEnvironment.getApplication(), RemoteListActivity::class.java))
    // Index 3 is the fourth tab.
    home.mBinding.remotePagertab.getTabAt(3)!!.view.tap()
    // requireView() throws unless the fragment the adapter gives for index 3 already has its view.
    val tab = (home.mBinding.viewpagerRemote.adapter as RemoteListPagerAdapter).getItem(3).requireView() as ViewGroup
    // The tab's first RecyclerView child is taken as the card list.
    val cards = tab.children.first { it is RecyclerView } as RecyclerView
    // idleUntil runs the looper until a card with this title is laid out; opens taps it, and the
    // intent that tap started builds the film screen.
    val film = start(MovieDetailActivity::class, home.opens(idleUntil { cards.children.firstOrNull { "Fight Club" in it.texts() } }))
    // The film is returned only once both the similar-films and photo lists have rows, so callers
    // can tap a row in either one.
    idleUntil { film.mBinding.rvSimilarMovies.takeIf { it.childCount > 0 && film.mBinding.rvMoviePhotos.childCount > 0 } }
    return film
}

/** The older version's film screen, opened from a home-screen card, and the screens it opens, filled from the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MovieDetailScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub
    private val app get() = RuntimeEnvironment.getApplication()

    /** Signs the stand-in's user in through the login screen: its v4 access token and the v3 session it stored. */
    private fun signIn(): Pair<String, String> =
        com.qualalin.filmograph.ui.login.signIn().second to PreferenceManager.getDefaultSharedPreferences(app).getString("pref_session_id", "")!!

    /**
     * The cast fails if the latest dialog is not an AlertDialog, so callers must open one first.
     */
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun aHomeCardOpensTheFilmWithTheStandInsDetailsAndEachRowOpensItsScreen() {
        val film = openFilm()
        // containsAll checks only that each text is present, not their order or the absence of
        // other texts.
        assertTrue(film.texts().containsAll(listOf("Fight Club", "1999 · 139 min", "Drama",
            "An insomniac office worker and a soap maker form an underground fight club.", "8.4", "8.8/10", "81%", "67/100",
            "Official Trailer", "David Fincher", "Director", "Brad Pitt", "Tyler Durden", "Seven", "Other movies by David Fincher")))
        // Each row is tapped, and the intent it started is checked for its target screen and its
        // extra.
        val trailer = film.opens(film.mBinding.rvVideo.row("Official Trailer"))
        assertEquals(YoutubePlayerActivity::class.java.name, trailer.component!!.className)
        assertEquals("SUXWAEX2jlg", trailer.getStringExtra("YoutubeId"))
        val person = film.opens(film.mBinding.rvCast.row("Brad Pitt"))
        assertEquals(PersonDetailActivity::class.java.name, person.component!!.className)
        assertEquals(CastListActivity::class.java.name, film.opens(film.mBinding.ivCastList).component!!.className)
        assertEquals(SimilarMoviesActivity::class.java.name, film.opens(film.mBinding.ivSimilarMovies).component!!.className)
        val photo = film.opens(film.mBinding.rvMoviePhotos.getChildAt(0)!!)
        assertEquals(PhotoViewerActivity::class.java.name, photo.component!!.className)
        // The tapped similar film is passed on as a MovieEntity under MovieListItem.
        assertEquals(807, film.opens(film.mBinding.rvSimilarMovies.row("Seven")).getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
        // Share offers the film's link.
        film.findViewById<View>(R.id.item_share_movie)!!.tap()
        // The share intent is wrapped: the started intent carries it under EXTRA_INTENT, as a
        // chooser does.
        val share = idleUntil { shadowOf(film).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains("themoviedb.org/movie/550"))
    }

    @Test
    fun theUsersFlagsAreStoredAndShownAgainOnReopeningAndWatchedAndToWatchExcludeEachOther() {
        var film = openFilm()
        // A flag counts as set when its button's background has this accent-colour MULTIPLY
        // filter; flags() checks each button against it in the order of buttons.
        val set = PorterDuffColorFilter(ColorUtils.getAttrColor(film, R.attr.colorAccent), PorterDuff.Mode.MULTIPLY)
        val buttons = listOf(R.id.bt_favorite, R.id.bt_to_watch, R.id.bt_watched)
        // flags reads the var film, so once film is reassigned it checks the reopened screen.
        fun flags() = buttons.map { film.findViewById<View>(it)!!.background.colorFilter == set }
        fun tap(button: Int, then: List<Boolean>) {
            (film.findViewById<View>(button)!!.parent as View).tap()
            idleUntil { flags().takeIf { it == then } }
        }
        assertEquals(listOf(false, false, false), flags())
        tap(R.id.bt_favorite, listOf(true, false, false))
        tap(R.id.bt_watched, listOf(true, false, true))
        // Setting to-watch after watched gives [true, true, false]: favourite stays set, and
        // watched is cleared because the two exclude each other.
        tap(R.id.bt_to_watch, listOf(true, true, false))
        // Reopening builds a new screen, whose flags can only come from what was stored.
        film = openFilm()
        idleUntil { flags().takeIf { it == listOf(true, true, false) } }
    }

    @Test
    fun aFilmTheStandInLacksKeepsItsCardsTitleAndShowsNoDetails() {
        // The id and title come only from this extra; the stub has no details for id 1.
        val intent = Intent(app, MovieDetailActivity::class.java).putExtra("MovieListItem", MovieEntity(id = 1, title = "Nowhere"))
        val film = start(MovieDetailActivity::class, intent)
        // Waits until the detail load ends in DataState.Error.
        idleUntil { film.mBinding.viewModel!!.movieDetailLiveData.value?.state as? DataState.Error }
        // This extra idle lets the views bound after the error settle before their texts are read.
        shadowOf(film.mainLooper).idle()
        // The card's title still shows, and the overview falls back to no_overview.
        assertTrue(film.texts().containsAll(listOf("Nowhere", film.getString(R.string.no_overview))))
        listOf(film.mBinding.rvCast, film.mBinding.rvVideo, film.mBinding.rvMoviePhotos).forEach { assertEquals(0, it.childCount) }
    }

    @Test
    fun withoutASessionRatingAndListsAskToSignInAndListsAskForThePaidVersion() {
        val film = openFilm()
        // No session is stored here, so rating shows only the please_login toast and opens no
        // dialog.
        film.mBinding.layoutUserRating.tap()
        assertEquals(film.getString(R.string.please_login), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
        // Unpaid, Add to list offers the paid version; paid, it asks to sign in.
        film.mBinding.btAddToList.tap()
        // get_pro_for_customlist is found in the screen's window texts, so the paid offer is shown
        // on screen, not as a toast.
        assertTrue(film.getString(R.string.get_pro_for_customlist) in film.texts())
        // Adding the sku to BillingClient's purchased set makes the next screen that is opened
        // count as paid.
        BillingClient.purchasedSkus += "pro_version"
        val paid = openFilm()
        paid.mBinding.btAddToList.tap()
        // Paid but without a session, Add to list falls back to the same sign-in toast.
        assertEquals(film.getString(R.string.please_login), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun aSignedInUserRatesTheFilmAndTakesTheRatingBack() {
        // Only the session id is needed here, to query the stub's account state below.
        val (_, session) = signIn()
        val film = openFilm()
        assertEquals(film.getString(R.string.rate), film.mBinding.tvUserRating.text.toString())
        film.mBinding.layoutUserRating.tap()
        val bar = dialog().findViewById<SimpleRatingBar>(R.id.rb_movie)!!
        // The user touches the bar four fifths along.
        val x = bar.paddingLeft + (bar.width - bar.paddingLeft - bar.paddingRight) * 0.8f
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down and then an up at the same point, halfway down the bar, make a single tap
            // that the bar turns into a rating.
            bar.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), it, x, bar.height / 2f, 0))
        }
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // The bar's own rating after the touch is the text expected in the toast, in the label and
        // at the stub.
        val stars = bar.rating.toString()
        // On a five-star bar four fifths would give 4, so a rating above 5 shows that the bar uses
        // the wider scale.
        assertTrue("on TMDB's ten-point scale", bar.rating > 5f)
        idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == "Rated Fight Club: $stars" } }
        assertEquals(stars, film.mBinding.tvUserRating.text.toString())
        // Reads the stub's account state for the film, with api_key k and this session; rated is
        // an object once the film is rated and JSON null when it is not.
        fun rated() = stub.trakt("GET", "3/movie/550/account_states?api_key=k&session_id=$session").asJsonObject["rated"]
        // The stored Double and the bar's Float print the same text, for example 8.0, for whole
        // and half values.
        assertEquals(stars, rated().asJsonObject["value"].asDouble.toString())
        // Reopened, the screen reads the rating back, and takes it back from the stand-in.
        val again = openFilm()
        idleUntil { again.mBinding.tvUserRating.text.toString().takeIf { it == stars } }
        again.mBinding.layoutUserRating.tap()
        // The negative button takes the rating back; it does more than close the dialog.
        dialog().getButton(AlertDialog.BUTTON_NEGATIVE).tap()
        idleUntil { again.mBinding.tvUserRating.text.toString().takeIf { it == again.getString(R.string.rate) } }
        // Once the rating is taken back, the stub reports rated as JSON null.
        assertTrue(rated().isJsonNull)
    }

    @Test
    fun aPaidSignedInUserAddsTheFilmToOneOfTheirLists() {
        // Being both paid and signed in is what makes Add to list open the list dialog.
        BillingClient.purchasedSkus += "pro_version"
        val (token, _) = signIn()
        // The list is created at the stub with the v4 token, and its id is kept to read the list
        // back.
        val list = stub.trakt("POST", "4/list", """{"name":"Fincher nights"}""", token).asJsonObject["id"].asInt
        val film = openFilm()
        film.mBinding.btAddToList.tap()
        val lists = dialog().findViewById<RecyclerView>(R.id.rv_custom_list)!!
        // idleUntil waits for the list's row to load, and the row it returns is tapped to choose
        // that list.
        idleUntil { lists.children.firstOrNull { "Fincher nights" in it.texts() } }.tap()
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).tap()
        // Polls the list at the stub until the film's id is among its results.
        idleUntil { stub.trakt("GET", "4/list/$list", token = token).asJsonObject["results"].asJsonArray.map { it.asJsonObject["id"].asInt }.takeIf { 550 in it } }
    }

    @Test
    fun theTrailerPlaysInThePlayer() {
        val film = openFilm()
        val player = start(YoutubePlayerActivity::class, film.opens(film.mBinding.rvVideo.row("Official Trailer")))
        shadowOf(player.mainLooper).idle()
        // The player's only text is the id that the trailer intent carried.
        assertEquals(listOf("SUXWAEX2jlg"), player.texts())
    }

    @Test
    fun theCastListHeadsDirectorsAndCastAndOpensEachPerson() {
        val film = openFilm()
        val cast = start(CastListActivity::class, film.opens(film.mBinding.ivCastList))
        shadowOf(cast.mainLooper).idle()
        // The exact order is the film title, the Director heading and its people, then the Cast
        // heading with each actor followed by their role.
        assertEquals(listOf("Fight Club", "Director", "David Fincher", "Cast", "Brad Pitt", "Tyler Durden", "Edward Norton", "The Narrator"), cast.texts())
        // A heading opens nothing; a director opens their page.
        cast.mBinding.rvCastList.row("Director").tap()
        // null shows that tapping the heading row started no screen.
        assertEquals(null, shadowOf(cast).nextStartedActivity)
        // The person is passed under Person as a Cast parcelable.
        assertEquals(7467, cast.opens(cast.mBinding.rvCastList.row("David Fincher")).getParcelableExtra<com.qualalin.filmograph.model.movieDetailResponse.Cast>("Person")!!.id)
    }

    @Test
    fun similarFilmsListTheStandInsAndOpenEach() {
        val film = openFilm()
        val similar = start(SimilarMoviesActivity::class, film.opens(film.mBinding.ivSimilarMovies))
        val seven = idleUntil { similar.mBinding.rvSimilarMovies.children.firstOrNull { "Seven" in it.texts() } }
        // The screen names the film the list was opened from.
        assertEquals("Fight Club", similar.mBinding.tvMovieName.text.toString())
        assertEquals(807, similar.opens(seven).getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }

    @Test
    fun aPhotoOpensTheViewerAtItAndATapShowsItFullScreen() {
        val film = openFilm()
        // The second photo, at index 1, is the one opened.
        val viewer = start(PhotoViewerActivity::class, film.opens(film.mBinding.rvMoviePhotos.getChildAt(1)!!))
        // The viewer receives the whole poster list in order, not only the tapped photo.
        assertEquals(listOf("/fc-poster-en.jpg", "/fc-poster-fr.jpg"),
            viewer.intent.getParcelableArrayListExtra<Poster>("PosterList")!!.map { it.filePath })
        // The pager starts at the tapped photo's index.
        assertEquals(1, viewer.mBinding.photosPager.currentItem)
        assertEquals("Fight Club", viewer.mBinding.toolBar.title)
        // The page view is found by its tag, pagerItemView followed by its index.
        viewer.mBinding.photosPager.findViewWithTag<View>("pagerItemView1")!!.tap()
        // A tap on the page hides the toolbar for full-screen viewing.
        assertFalse(viewer.mBinding.toolBar.isShown)
    }
}
