package com.qualalin.filmograph.ui.customListDetail

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.ActionMenuView
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.trakt
import com.qualalin.filmograph.ui.customList.CustomListActivity
import com.qualalin.filmograph.ui.login.signIn
import com.qualalin.filmograph.ui.login.tmdb4
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A TMDB list's screen (CustomListDetailActivity): the user's own list, opened from the lists screen, and a curated one. */
@RunWith(RobolectricTestRunner::class)
class CustomListDetailScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var token: String
    private var listId = 0

    @Before
    fun setUp() {
        // The user's lists are the pro version's, which this user has bought (only a test records a purchase).
        BillingClient.purchasedSkus += "pro_version"
    }

    /**
     * Signs in, makes the list "Weekend" with [films] (TMDB ids) on the stand-in, as another client of the account
     * would, and taps it on the lists screen: that screen, the intent it started and the list's screen.
     */
    private fun openList(vararg films: Int): Triple<CustomListActivity, Intent, CustomListDetailActivity> {
        token = signIn().second
        listId = stub.tmdb4("list", token, "POST", """{"name":"Weekend"}""").asJsonObject["id"].asInt
        val items = films.joinToString { """{"media_type":"movie","media_id":$it}""" }
        stub.tmdb4("list/$listId/items", token, "POST", """{"items":[$items]}""")
        val lists = Robolectric.buildActivity(CustomListActivity::class.java, Intent(app, CustomListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            .setup().get()
        idleUntil { lists.findViewById<RecyclerView>(R.id.rv_custom_list)!!.takeIf { it.childCount > 0 } }.row("Weekend").tap()
        val intent = shadowOf(lists).nextStartedActivity
        return Triple(lists, intent, Robolectric.buildActivity(CustomListDetailActivity::class.java, intent).setup().get())
    }

    /** The list as the stand-in keeps it. */
    private fun list() = stub.tmdb4("list/$listId", token).asJsonObject

    private val CustomListDetailActivity.films get() = findViewById<RecyclerView>(R.id.rv_list_detail_movies)!!

    /** Waits until the list shows the films titled [titles]. */
    private fun CustomListDetailActivity.shows(vararg titles: String) =
        idleUntil { films.children.map { it.texts().first() }.toList().takeIf { it == titles.toList() } }

    private fun toast(text: String) = idleUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it == text } }

    /** A tap on a row of a pop-up list (a menu's, a dialog's): a touch, which the list makes its item's click. */
    private fun View.touch() {
        assertTrue("$this is not shown with a size", isShown && width > 0 && height > 0)
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            (parent as ListView).dispatchTouchEvent(MotionEvent.obtain(time, time, action, left + width / 2f, top + height / 2f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Taps the toolbar's overflow button and gives the menu it opens. */
    private fun Activity.overflow(): ViewGroup {
        (findViewById<ViewGroup>(R.id.toolBar)!!.children.first { it is ActionMenuView } as ViewGroup).children.last().tap()
        return shadowOf(app).latestPopupWindow.contentView as ViewGroup
    }

    /** Taps the toolbar's item [title]: on the bar when it is there, else in the overflow menu. */
    private fun Activity.tapMenu(title: String) {
        val bar = findViewById<ViewGroup>(R.id.toolBar)!!.children.first { it is ActionMenuView } as ViewGroup
        bar.children.firstOrNull { title in it.texts() }?.let { return it.tap() }
        overflow().descendants.first { it.parent is ListView && title in it.texts() }.touch()
    }

    /** Opens the add-movie dialog, searches for [query], adds the first film found and closes the dialog. */
    private fun CustomListDetailActivity.addFilm(query: String) {
        tapMenu("Add a movie")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val field = dialog.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!
        field.setText(query)
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { dialog.findViewById<RecyclerView>(R.id.rv_search_result)!!.takeIf { it.childCount > 0 } }.getChildAt(0).tap()
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).tap()
    }

    @Test
    fun filmsFoundByTheAddDialogJoinTheListAndASelectedOneBecomesItsCoverAndLeavesIt() {
        val (lists, intent, detail) = openList()
        // A new list has no cover yet: its link is shared without an image.
        detail.tapMenu("Share list")
        val shared = idleUntil { shadowOf(detail).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Have a look at the list Weekend https://www.themoviedb.org/list/$listId?source=Filmograph", shared.getStringExtra(Intent.EXTRA_TEXT))
        detail.addFilm("Incep")
        toast("Inception added to list")
        detail.addFilm("Jaws")
        detail.shows("Jaws", "Inception")
        detail.tapMenu("Sort")
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.children.first { "Title (ascending)" in it.texts() }.touch()
        detail.shows("Inception", "Jaws")
        // A long press selects a film.
        detail.films.row("Inception").apply { assertTrue(isShown && width > 0) }.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
        detail.tapMenu("Make cover image")
        toast("Cover image changed")
        detail.tapMenu("Delete selected")
        detail.shows("Jaws")
        assertEquals(listOf("Jaws"), list()["results"].asJsonArray.map { it.asJsonObject["title"].asString })
        assertEquals(stub.trakt("GET", "3/movie/27205?api_key=k").asJsonObject["backdrop_path"], list()["backdrop_path"])
        // The lists screen shows the count the list's screen hands back.
        shadowOf(lists).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        assertEquals(listOf("Weekend", "1 items"), idleUntil { lists.findViewById<RecyclerView>(R.id.rv_custom_list)!!.getChildAt(0).texts() })
    }

    @Test
    fun theListIsRenamedButNotToNothingThenClearedAndDeleted() {
        val (lists, intent, detail) = openList(550)
        detail.shows("Fight Club")
        fun rename(name: String) {
            detail.tapMenu("Edit list")
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            dialog.findViewById<EditText>(R.id.et_title)!!.setText(name)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
        }
        rename("")
        toast("Please enter a title for the list")
        rename("Long weekend")
        toast("List saved")
        assertEquals("Long weekend", detail.window.decorView.texts().first())
        assertEquals("Long weekend", list()["name"].asString)
        detail.tapMenu("Clear list")
        detail.shows()
        assertEquals(0, list()["total_results"].asInt)
        detail.tapMenu("Delete list")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()
        idleUntil { detail.isFinishing.takeIf { it } }
        shadowOf(lists).receiveResult(intent, shadowOf(detail).resultCode, shadowOf(detail).resultIntent)
        // The empty note follows the data source's state; the rows go once the list's diff has run.
        idleUntil { lists.takeIf { "You have no lists yet" in it.window.decorView.texts() && it.findViewById<RecyclerView>(R.id.rv_custom_list)!!.childCount == 0 } }
    }

    @Test
    fun aCuratedListShowsItsFilmsButOffersNoEdits() {
        // As the home's Lists tab opens one.
        val item = CustomListItem(id = 102, name = "Comedies for a rainy day")
        val intent = Intent(app, CustomListDetailActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra("CustomListItem", item).putExtra("CustomListType", 2)
        val detail = Robolectric.buildActivity(CustomListDetailActivity::class.java, intent).setup().get()
        detail.shows("Up", "Ratatouille")
        assertEquals(listOf("Sort", "Share list"), detail.overflow().texts())
        detail.films.row("Up").tap()
        val film = shadowOf(detail).nextStartedActivity
        assertEquals(MovieDetailActivity::class.java.name, film.component!!.className)
        assertEquals(14160, film.getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
    }
}
