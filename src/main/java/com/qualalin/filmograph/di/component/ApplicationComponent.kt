package com.qualalin.filmograph.di.component

import com.qualalin.filmograph.App
import com.qualalin.filmograph.utils.notification.NotificationMessage

/**
 * The older version's graph, DaggerApplicationComponent, built by App on its first injector
 * request.
 */
interface ApplicationComponent {
    fun inject(application: App)

    fun inject(notificationMessage: NotificationMessage)
}
