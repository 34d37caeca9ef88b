/*
 * Contract for reading stored notifications as a paged live list and adding new ones.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData
import androidx.paging.PagedList

import com.qualalin.filmograph.db.entities.NotificationEntity

interface NotificationRepo {
    fun getNotifications(): LiveData<PagedList<NotificationEntity>>
    fun insertNotification(not: NotificationEntity)
}
