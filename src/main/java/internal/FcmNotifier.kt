/*
 * Turns an incoming Firebase message into the fields of NotificationBuilder: channel, title, body
 * and image come from the message's notification part, and a tap opens MainActivity in a fresh
 * task with the message data as extras. It only fills the fields; build() must be called
 * afterwards to post anything.
 */
package `internal`

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.toPersistableBundle
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.ui.main.MainActivity

class FcmNotifier(private val context: Context) : NotificationBuilder(context) {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // With no channel the message falls back to "Default", and with no title to an empty
        // string.
        channelId = remoteMessage.notification?.channelId ?: "Default"
        title = remoteMessage.notification?.title ?: ""
        contentText = remoteMessage.notification?.body
        imageUrl = remoteMessage.notification?.imageUrl?.toString()

        val intent = Intent(context, MainActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .putExtras(Bundle(remoteMessage.data.toPersistableBundle()))

        // A request code of the message's own data, so a later message's intent does not stand in
        // for this one's.
        pendingIntent = PendingIntent.getActivity(
            context,
            remoteMessage.data.hashCode(),
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

}
