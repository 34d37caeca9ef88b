/*
 * Turns each push message into a stored row and a shown notification. onCreate injects the
 * repository before any message is handled. onMessageReceived builds the entity from the data map,
 * falling back to the notification payload for the title and body, saves it, and then posts it on
 * a channel picked by its type with a tap intent into SplashActivity.
 */
package com.qualalin.filmograph.utils.notification

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.qualalin.filmograph.App
import com.qualalin.filmograph.base.Constants
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.repo.NotificationRepo
import com.qualalin.filmograph.ui.splash.SplashActivity
import internal.NotificationBuilder
import javax.inject.Inject

/**
 * The older version's push messages (topic "all"): each is kept in the Notification table of its
 * database, which NotificationActivity lists, and shown as a notification that opens SplashActivity
 * with it as a "notification" intent. The message data carries NotificationEntity's fields by name.
 */
class NotificationMessage : FirebaseMessagingService() {

    /**
     * Set in onCreate; onMessageReceived reads it, so injection has to happen before the first
     * message arrives.
     */
    @Inject
    lateinit var notificationRepo: NotificationRepo

    override fun onCreate() {
        super.onCreate()
        (application as App).applicationComponent.inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        // The id comes from "id" when it parses as an Int; otherwise from sentTime in seconds, so
        // a message sent at 5,000,500 ms gets id 5000. The same id later keys the notification and
        // its PendingIntent.
        val notification = NotificationEntity(
            id = data["id"]?.toIntOrNull() ?: (remoteMessage.sentTime / 1000).toInt(),
            title = data["title"] ?: remoteMessage.notification?.title,
            content = data["content"] ?: remoteMessage.notification?.body,
            link = data["link"],
            mediaLink = data["mediaLink"],
            typeId = data["typeId"]?.toIntOrNull() ?: Constants.NotificationType.None,
            createDate = System.currentTimeMillis()
        )
        notificationRepo.insertNotification(notification)

        // NEW_TASK with CLEAR_TASK clears any running task, so a tap starts the app afresh at
        // SplashActivity.
        val intent = Intent(this, SplashActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            .setType(Constants.LinkType.Notification)
            .putExtra(Constants.IntentName.Notification, notification)
        // All properties are set inside apply, and build() runs last so it sees every one of them.
        object : NotificationBuilder(this) {}.apply {
            // Any type other than the three listed, including None and an unparsable typeId, falls
            // to the app channel.
            channelId = when (notification.typeId) {
                Constants.NotificationType.OpenMovie -> Constants.ChannelName.MovieChannel
                Constants.NotificationType.OpenPerson -> Constants.ChannelName.PersonChannel
                Constants.NotificationType.OpenList -> Constants.ChannelName.ListChannel
                else -> Constants.ChannelName.AppChannel
            }
            // Without a title the builder keeps its own default title.
            notification.title?.let { title = it }
            contentText = notification.content
            imageUrl = notification.mediaLink
            notificationId = notification.id
            // The notification id doubles as the request code, so an equal id with no update flag
            // gets back the PendingIntent already held, with its earlier extras.
            pendingIntent = PendingIntent.getActivity(this@NotificationMessage, notification.id, intent, PendingIntent.FLAG_IMMUTABLE)
            build()
        }
    }
}
