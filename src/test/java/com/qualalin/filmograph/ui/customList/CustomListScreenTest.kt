/*
 * Runs the lists screen with a purchase recorded, both signed in and signed out. Lists are created
 * through the New list dialog. Each result is checked in three places: the toast, the screen's
 * rows and the account's lists read straight from the server-side helper. Signed out, the screen
 * must offer login and refuse to open the dialog.
 */
package com.qualalin.filmograph.ui.customList

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.ui.login.LoginActivity
import com.qualalin.filmograph.ui.login.signIn
import com.qualalin.filmograph.ui.login.tmdb4
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

/** The user's TMDB lists (CustomListActivity), which the drawer opens for a paid user (unpaid, see HomeScreenTest). */
@RunWith(RobolectricTestRunner::class)
class CustomListScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val stub get() = standIn.stub

    /**
     * Runs before each test, so every test starts as a paying user.
     */
    @Before
    fun setUp() {
        // This user has bought the pro version (only a test records a purchase).
        BillingClient.purchasedSkus += "pro_version"
    }

    /** The lists screen, started as the drawer's "Your lists" starts it. */
    private fun lists(): CustomListActivity = RuntimeEnvironment.getApplication().let { app ->
        Robolectric.buildActivity(CustomListActivity::class.java, Intent(app, CustomListActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
    }

    /** Taps "New list", types [title] and taps OK. */
    private fun CustomListActivity.newList(title: String) {
        findViewById<View>(R.id.item_add_list)!!.tap()
        // The dialog opened by the tap is the latest one shown; its title field and OK button are
        // used directly.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.et_title)!!.setText(title)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).tap()
    }

    /**
     * Reads the account's list names from the server side with the user's token, independently of
     * what the screen shows.
     */
    private fun names(account: String, token: String) =
        stub.tmdb4("account/$account/lists", token).asJsonObject["results"].asJsonArray.map { it.asJsonObject["name"].asString }

    @Test
    fun aSignedInUserMakesAListThatOpensItsOwnScreen() {
        val (account, token) = signIn()
        val lists = lists()
        // Waits for the empty note so that the first load has finished before a list is added.
        idleUntil { lists.window.decorView.texts().takeIf { "You have no lists yet" in it } }
        lists.newList("Weekend")
        val rows = idleUntil { lists.findViewById<RecyclerView>(R.id.rv_custom_list)!!.takeIf { it.childCount > 0 } }
        assertEquals("List created", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Weekend", "0 items"), rows.getChildAt(0).texts())
        // The new list exists on the account, not only on screen.
        assertEquals(listOf("Weekend"), names(account, token))
        rows.row("Weekend").tap()
        val detail = shadowOf(lists).nextStartedActivity
        assertEquals(CustomListDetailActivity::class.java.name, detail.component!!.className)
        assertEquals("Weekend", detail.getParcelableExtra<CustomListItem>("CustomListItem")!!.name)
        // The lists screen passes type 1 for the user's own list; the default of -1 makes a
        // missing extra fail.
        assertEquals(1, detail.getIntExtra("CustomListType", -1))
    }

    @Test
    fun aListWithoutANameIsNotMade() {
        val (account, token) = signIn()
        val lists = lists()
        lists.newList("")
        assertEquals("Please enter a title for the list", ShadowToast.getTextOfLatestToast())
        // An empty title stores nothing on the account.
        assertEquals(emptyList<String>(), names(account, token))
    }

    @Test
    fun aSignedOutUserIsAskedToLogIn() {
        val lists = lists()
        idleUntil { lists.window.decorView.texts().takeIf { "Log in" in it } }
        // The whole screen text, in order: only the header, the New list item, the note and the
        // login button are shown.
        assertEquals(listOf("Your lists", "New list", "Please log in first", "Log in"), lists.window.decorView.texts())
        lists.findViewById<View>(R.id.item_add_list)!!.tap()
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast())
        // No dialog at all has been shown in this test, so signed out the New list item only
        // toasts.
        assertNull(ShadowDialog.getLatestDialog())
        lists.findViewById<View>(R.id.btn_login)!!.tap()
        assertEquals(LoginActivity::class.java.name, shadowOf(lists).nextStartedActivity.component!!.className)
    }
}
