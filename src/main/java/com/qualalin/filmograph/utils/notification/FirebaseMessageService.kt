/*
 * Handles incoming FCM messages by creating a new FcmNotifier for each message, passing it the
 * message and then calling build.
 */
package com.qualalin.filmograph.utils.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import internal.FcmNotifier

class FirebaseMessageService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notifier = FcmNotifier(this)
        notifier.onMessageReceived(remoteMessage)
        notifier.build()
    }
}
