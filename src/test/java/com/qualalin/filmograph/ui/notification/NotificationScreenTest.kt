/*
 * Feeds push messages to the NotificationMessage service, then checks NotificationActivity's list
 * of them and the screen each row opens. receive hands the data maps built by message to one
 * service instance. list starts the screen and waits for the expected row count, and open taps a
 * row and returns the next started intent. Film, person and list links resolve through
 * StandInRule's stub.
 */
package com.qualalin.filmograph.ui.notification

import android.content.Intent
import androidx.core.view.children
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.MovieEntity
import com.qualalin.filmograph.idleUntil
import com.qualalin.filmograph.model.customListResponse.CustomListItem
import com.qualalin.filmograph.model.movieDetailResponse.Cast
import com.qualalin.filmograph.ui.customListDetail.CustomListDetailActivity
import com.qualalin.filmograph.ui.main.row
import com.qualalin.filmograph.ui.main.tap
import com.qualalin.filmograph.ui.main.texts
import com.qualalin.filmograph.ui.movieDetail.MovieDetailActivity
import com.qualalin.filmograph.ui.notificationDetail.NotificationDetailActivity
import com.qualalin.filmograph.ui.personDetail.PersonDetailActivity
import com.qualalin.filmograph.utils.notification.NotificationMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The stored push messages: received by the service, listed by NotificationActivity, each opened by its type. */
@RunWith(RobolectricTestRunner::class)
class NotificationScreenTest {
    @get:Rule
    val standIn = StandInRule()
    private val app get() = RuntimeEnvironment.getApplication()

    /** Hands each message to the messaging service, one after the other. */
    private fun receive(vararg messages: Map<String, String>) {
        // A single service instance, created once per call, receives every message.
        val service = Robolectric.buildService(NotificationMessage::class.java).create().get()
        messages.forEach {
            // Each map becomes the data payload of a RemoteMessage built with all as its target.
            service.onMessageReceived(RemoteMessage.Builder("all").setData(it).build())
            // The short pause keeps consecutive receipts apart in time; the listing test expects
            // the newest message first.
            Thread.sleep(5)
        }
    }

    private fun message(id: Int, title: String, typeId: Int, link: String? = null, content: String? = null) =
        listOfNotNull("id" to "$id", "title" to title, "typeId" to "$typeId", link?.let { "link" to it }, content?.let { "content" to it }).toMap()

    /** NotificationActivity as the home's drawer starts it, once it lists [rows] rows. */
    private fun list(rows: Int): NotificationActivity {
        val screen = Robolectric.buildActivity(NotificationActivity::class.java,
            Intent(app, NotificationActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        // Waits for exactly rows rows, so a missing or extra stored message keeps it waiting.
        idleUntil { screen.mBinding.rvNotification.takeIf { it.childCount == rows } }
        return screen
    }

    /** Taps the row titled [title]; gives the screen it starts. */
    private fun NotificationActivity.open(title: String): Intent {
        mBinding.rvNotification.row(title).tap()
        // The started intent is read from the application's shadow and polled for, because the row
        // may start its screen only after a fetch.
        return idleUntil { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun theStoredMessagesAreListedNewestFirstAndOpenWhatTheirLinksName() {
        val tmdb = "https://www.themoviedb.org"
        // typeIds 1, 2 and 3 carry film, person and list links and typeId 5 carries a web link;
        // the messages are received in that order.
        receive(message(1, "Fight Club is back", 1, "$tmdb/movie/550-fight-club"), message(2, "Brad Pitt turns 60", 2, "$tmdb/person/287-brad-pitt"),
            message(3, "Hitchcock week", 3, "$tmdb/list/101"), message(4, "Festival news", 5, "https://festival.example/news"))
        val screen = list(4)
        // Rows are listed in reverse order of receipt, and each row's first text is its title.
        assertEquals(listOf("Festival news", "Hitchcock week", "Brad Pitt turns 60", "Fight Club is back"),
            screen.mBinding.rvNotification.children.map { it.texts().first() }.toList())
        // A film, a person or a list is fetched from TMDB and its screen opened; a web link is handed to a browser.
        assertEquals(550, screen.open("Fight Club is back").getParcelableExtra<MovieEntity>("MovieListItem")!!.id)
        assertEquals("Brad Pitt", screen.open("Brad Pitt turns 60").also { assertEquals(PersonDetailActivity::class.java.name, it.component!!.className) }
            .getParcelableExtra<Cast>("Person")!!.name)
        val list = screen.open("Hitchcock week")
        assertEquals(CustomListDetailActivity::class.java.name, list.component!!.className)
        // The list is fetched and passed on under its own name, which differs from the message's
        // title.
        assertEquals("Hitchcock essentials", list.getParcelableExtra<CustomListItem>("CustomListItem")!!.name)
        // A web link starts a VIEW intent with the link as its data.
        assertEquals(Intent.ACTION_VIEW to "https://festival.example/news", screen.open("Festival news").let { it.action to it.dataString })
    }

    @Test
    fun aMessageOfAnUnknownTypeOpensItsPageInTheDetailScreen() {
        // typeId 42 matches no known type, and this message has content but no link.
        receive(message(9, "Welcome", 42, content = "<p>Thanks for using <b>Filmograph</b></p>"))
        val opened = list(1).open("Welcome")
        assertEquals(NotificationDetailActivity::class.java.name, opened.component!!.className)
        // The started intent is built into the detail screen so that what it shows can be checked.
        val detail = Robolectric.buildActivity(NotificationDetailActivity::class.java, opened).setup().get()
        assertTrue("Welcome" in detail.window.decorView.texts())
        // The content is loaded into the web view as data, unchanged.
        assertTrue("<p>Thanks for using <b>Filmograph</b></p>" in shadowOf(detail.mBinding.webView).lastLoadDataWithBaseURL.data)
    }
}
