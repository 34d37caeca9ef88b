package com.qualalin.filmograph.ui

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.navigation.findNavController
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.R
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.ui.browser.BrowserActivity
import com.qualalin.filmograph.ui.main.MainActivity
import com.qualalin.filmograph.ui.purchase.PurchaseActivity
import com.qualalin.filmograph.ui.youtube.YoutubeActivity
import com.qualalin.filmograph.utils.notification.FirebaseMessageService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** Links into the app (flix:// pages, web links of the supported sites) and push messages. */
@RunWith(RobolectricTestRunner::class)
class LinksTest {
    private val app = RuntimeEnvironment.getApplication()
    @get:Rule
    val standIn = StandInRule()

    /**
     * Returns once done holds or 10 seconds pass, without failing by itself, so each caller
     * asserts afterwards; service answers arrive on other threads and reach the UI through the
     * main looper idled here.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    private fun view(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))

    /**
     * setup takes the activity through create, start, resume and visible, so the launch intent is
     * handled before get returns.
     */
    private fun main(intent: Intent): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java, intent).setup()

    @Test
    fun flixPagesOpenTheirScreens() {
        val controller = main(view("flix://purchase"))
        val activity = controller.get()
        // nextStartedActivity consumes the recorded start, so each later call sees only what the
        // next link started.
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // newIntent delivers the link to the running activity; the encoded url parameter arrives
        // decoded in the url extra.
        controller.newIntent(view("flix://browser?url=https%3A%2F%2Fexample.org%2Fpage"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, browser.component!!.className)
        assertEquals("https://example.org/page", browser.getStringExtra("url"))

        controller.newIntent(view("flix://open_youtube_video?video_id=dQw4w9WgXcQ"))
        val video = shadowOf(activity).nextStartedActivity
        assertEquals(YoutubeActivity::class.java.name, video.component!!.className)
        assertEquals("dQw4w9WgXcQ", video.getStringExtra("video_id"))

        controller.newIntent(view("flix://share_app"))
        val chooser = shadowOf(activity).nextStartedActivity
        // share_app opens a chooser, and the text to share sits in the intent wrapped as
        // EXTRA_INTENT.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Keep track of the movies and shows you watch with Filmograph"))
    }

    @Test
    fun traktMovieLinkOpensThatFilmsDetail() {
        val activity = main(view("https://trakt.tv/movies/fight-club-1999")).get()
        val nav = activity.findNavController(R.id.nav)
        // The link screen resolves the film from the service, then hands it to the film screen.
        idleUntil { nav.currentDestination?.id == R.id.filmDetailsFragment }
        assertEquals(R.id.filmDetailsFragment, nav.currentDestination!!.id)
        // The resolved film is passed as the detail destination's film argument; 432 is its
        // traktId as the service returns it.
        val film = nav.currentBackStackEntry!!.arguments!!.getParcelable<FilmEntity>("film")!!
        assertEquals("Fight Club", film.title)
        assertEquals(432, film.traktId)
    }

    @Test
    fun unsupportedLinksAreLeftAndAMissingFilmIsToldAndClosed() {
        val controller = main(view("https://example.org/movies/fight-club-1999"))
        val nav = controller.get().findNavController(R.id.nav)
        // The unknown host is not handled, so navigation stays on the movies start destination.
        assertEquals(R.id.movies, nav.currentDestination!!.id)

        // A site the app knows, a film the service lacks: the failure (a 404, whose empty body is the
        // message) is told, reported as a crash report, and the link screen closes.
        ShadowLog.clear()
        controller.newIntent(view("https://trakt.tv/movies/no-such-film"))
        // The known site first lands on the link screen, synchronously, before any answer arrives.
        assertEquals(R.id.deeplinkFragment, nav.currentDestination!!.id)
        idleUntil { ShadowToast.shownToastCount() > 0 }
        assertEquals("", ShadowToast.getTextOfLatestToast())
        assertTrue(nav.currentDestination?.id != R.id.deeplinkFragment)
        // The log must name both the status and the slug, so a report for some other failure does
        // not pass.
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").any { it.msg.contains("status=404") && "no-such-film" in it.msg })
    }

    @Test
    fun pushMessagesWithADeeplinkPostNotificationsThatEachRouteToTheirOwn() {
        // The service the manifest declares for Firebase messages.
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        // single() also fails if the manifest declares more than one service for this action.
        assertEquals(FirebaseMessageService::class.java.name, declared.single().serviceInfo.name)

        val service = Robolectric.buildService(FirebaseMessageService::class.java).create().get()
        service.onMessageReceived(RemoteMessage.Builder("all").addData("deeplink", "flix://purchase").build())
        service.onMessageReceived(RemoteMessage.Builder("all").addData("deeplink", "flix://share_app").build())
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        // The HTTP inspector may post its own notifications: the pushes go to the "Default" channel.
        idleUntil { notifications.allNotifications.count { it.channelId == "Default" } == 2 }
        // savedIntent is the intent inside each notification's PendingIntent; comparing as a set
        // ignores posting order.
        val links = notifications.allNotifications.filter { it.channelId == "Default" }.map { shadowOf(it.contentIntent).savedIntent }
        assertEquals(setOf("flix://purchase", "flix://share_app"), links.map { it.getStringExtra("deeplink") }.toSet())
        val opens = links.single { it.getStringExtra("deeplink") == "flix://purchase" }
        assertEquals(MainActivity::class.java.name, opens.component!!.className)

        val activity = main(opens).get()
        assertEquals(PurchaseActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
