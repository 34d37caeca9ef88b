/*
 * Checks that DialogHelper's two sync calls post to the same notification id, 1, so the finished
 * message replaces the progress text instead of adding a second notification.
 */
package app.ads

import android.app.Notification
import android.app.NotificationManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SyncNotificationsTest {
    @Test
    fun eachSyncStepReplacesTheOneSyncNotification() {
        val app = RuntimeEnvironment.getApplication()
        // The shadow lets the test read posted notifications by id.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val helper = DialogHelper(app)

        helper.showMessageDialog("Syncing your watched history")
        assertEquals("Syncing your watched history",
            notifications.getNotification(1).extras.getString(Notification.EXTRA_TEXT))

        // showDialog posts the finished state under the same id, titled "Sync".
        helper.showDialog()
        // Counted on the sync channel: Chucker may still post an earlier test's HTTP calls.
        assertEquals(1, notifications.allNotifications.count { it.channelId == "Sync" })
        // Read again after showDialog, since id 1 now holds the replacement.
        val done = notifications.getNotification(1)
        assertEquals("Sync", done.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Your Trakt lists are up to date", done.extras.getString(Notification.EXTRA_TEXT))
    }
}
