package `internal`

import android.content.Context
import com.qualalin.filmograph.R.string as StringIds

class SyncNotifier(private val context: Context) : NotificationBuilder(context) {

    init {
        // The fixed id makes each sync message replace the last one.
        notificationId = 1
        channelId = "Sync"
    }

    /**
     * Only sets the fields; build() must be called to post.
     */
    fun showSyncMessage(message: String) {
        super.onData(message)

        title = context.getString(StringIds.sync_notification_title)
        contentText = message
    }

    fun show() = build()

    /**
     * The notification that closes a sync run: the sync title with the finished message.
     */
    fun showDefault() {
        showSyncMessage(context.getString(StringIds.sync_finished_message))
        build()
    }
}
