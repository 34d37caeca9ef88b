/*
 * Posts sync messages under the fixed id 1 on the "Sync" channel, so each one replaces the last;
 * showSyncMessage only sets the text, while showDefault also builds and posts the completion
 * message.
 */
package `internal`

import android.content.Context
import com.qualalin.filmograph.R

class SyncNotifier(private val context: Context) : NotificationBuilder(context) {

    init {
        notificationId = 1
        channelId = "Sync"
    }

    fun showSyncMessage(message: String) {
        super.onData(message)

        title = context.getString(R.string.sync_notification_title)
        contentText = message
    }

    /**
     * Posts the message that every part of a sync has run.
     */
    fun showDefault() {
        showSyncMessage(context.getString(R.string.sync_notification_done))
        build()
    }
}
