/*
 * Hands two push payloads to the NotificationMessage service as Firebase delivers them, then
 * inspects what Robolectric's NotificationManager shadow recorded. Only the data map is input.
 * typeId chooses the channel, and an unknown type lands on the app's general channel. The first
 * notification's title, text and PendingIntent are checked, and that intent must open the splash
 * screen carrying the message.
 */
package com.qualalin.filmograph.utils.notification

import android.app.Notification
import android.app.NotificationManager
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.StandInRule
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The older version's messaging service, handed a push message as Firebase hands it on. */
@RunWith(RobolectricTestRunner::class)
class NotificationMessageTest {
    @get:Rule
    val standIn = StandInRule()

    @Test
    fun aMessageIsShownOnItsTypesChannelAndOpensTheSplashWithIt() {
        // Building the service through Robolectric runs its onCreate before any message arrives.
        val service = Robolectric.buildService(NotificationMessage::class.java).create().get()
        // The builder's argument is the message's destination; only the data map matters here.
        fun receive(vararg data: Pair<String, String>) = service.onMessageReceived(RemoteMessage.Builder("all").setData(mapOf(*data)).build())
        receive("id" to "7", "title" to "Fight Club is back", "content" to "In cinemas this week",
            "link" to "https://www.themoviedb.org/movie/550-fight-club", "typeId" to "1")
        // A type the app does not know goes to the app's own channel.
        receive("id" to "8", "title" to "Hello", "typeId" to "42")
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        // Notifications are listed in posting order: typeId 1 first, then 42.
        assertEquals(listOf("Movie", "App Notifications"), shown.map { it.channelId })
        val film = shown[0]
        assertEquals("Fight Club is back" to "In cinemas this week",
            film.extras.getString(Notification.EXTRA_TITLE) to film.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // savedIntent is the Intent the PendingIntent wraps, so its component, type and extras can
        // be read.
        val opens = shadowOf(film.contentIntent).savedIntent
        assertEquals(SplashActivity::class.java.name to "notification", opens.component!!.className to opens.type)
        val message = opens.getParcelableExtra<NotificationEntity>("Notification")!!
        // The id and typeId strings come back as Ints in the parcelled NotificationEntity.
        assertEquals(Triple(7, 1, "https://www.themoviedb.org/movie/550-fight-club"), Triple(message.id, message.typeId, message.link))
    }
}
