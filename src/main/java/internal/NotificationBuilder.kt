/*
 * Posts one notification from mutable fields that subclasses or callers set before calling
 * build(). build() assembles a NotificationCompat builder, adds a big-text style when there is
 * text, creates the channel on Android O and later, and posts either at once or, when imageUrl is
 * set, after the image loads. cancel() can remove only a notification posted under a set
 * notificationId.
 */
package `internal`

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.core.ResourceIds
import app.coroutine.randomId
import app.image.ImageLoader
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.R

abstract class NotificationBuilder(private val context: Context) {

    private var notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Replaced on each build(); null until the first one.
     */
    var builder: NotificationCompat.Builder? = null
        private set

    var title: String = "Flix"
    var channelId = ""
    /**
     * When null, each post gets a randomId(), so such notifications stack and cancel() cannot
     * remove them.
     */
    var notificationId: Int? = null
    var contentText: String? = null
    var imageUrl: String? = null
    var pendingIntent: PendingIntent? = null

    open fun onData(data: Any?) {    }

    open fun onMessageReceived(remoteMessage: RemoteMessage) {    }

    open fun build() {
        builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(ResourceIds.ic_notification)
            .setWhen(System.currentTimeMillis())
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setAutoCancel(true)
            .setOnlyAlertOnce(true)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(contentText)

        pendingIntent?.let { builder?.setContentIntent(it) }

        if (!contentText.isNullOrEmpty())
            builder
                ?.setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText(contentText)
                        .setBigContentTitle(title)
                )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channelId serves as both the channel's id and its user-visible name, with high
            // importance.
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            builder?.setChannelId(channelId)
            notificationManager.createNotificationChannel(channel)
            builder?.setColor(ContextCompat.getColor(context, R.color.notification_color))
        }

        // With an image, posting waits for the load; the return keeps the notification from being
        // posted twice.
        if (imageUrl.isNullOrEmpty().not()) {
            loadImageAndNotify(context)
            return
        }

        showNotification()
    }

    private fun loadImageAndNotify(context: Context) {
        // The notification is posted even when the drawable is null, just without a picture; the
        // big-picture style replaces the big-text style set in build().
        ImageLoader.loadDrawable(context, imageUrl, {}) { drawable ->
            drawable?.apply {
                val bitmap = drawable.toBitmap()
                builder
                    ?.setLargeIcon(bitmap)
                    ?.setStyle(
                        NotificationCompat.BigPictureStyle()
                            .bigPicture(bitmap)
                    )
            }
            showNotification()
        }
    }

    @SuppressLint("NotificationPermission")
    private fun showNotification() {
        notificationManager.notify(notificationId ?: randomId(), builder?.build())
    }

    fun cancel() {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
            .apply {
                notificationId?.let { cancel(it) }
            }
    }
}
