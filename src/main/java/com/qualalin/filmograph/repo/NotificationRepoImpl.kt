/*
 * Backs notifications entirely with the local DAO: reads come back as a paged live list, and
 * inserts run inside the project's async helpers.
 */
package com.qualalin.filmograph.repo

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.qualalin.filmograph.db.dao.NotificationDao
import com.qualalin.filmograph.db.entities.NotificationEntity
import com.qualalin.filmograph.utils.extensions.async
import com.qualalin.filmograph.utils.extensions.launchAsync

import javax.inject.Inject

class NotificationRepoImpl @Inject
constructor(private val notificationDao: NotificationDao) : NotificationRepo {

    override fun getNotifications(): LiveData<PagedList<NotificationEntity>> {
        val dataSource = notificationDao.getNotifications()
        // Page size 10 means the paging library loads notifications from the DAO's factory ten at
        // a time as the list is scrolled.
        return LivePagedListBuilder(dataSource, 10).build()
    }

    override fun insertNotification(not: NotificationEntity) {
        // The DAO insert is wrapped in launchAsync and async instead of being called directly on
        // the caller's thread of control.
        launchAsync {
            async {
                notificationDao.insertNotification(not)
            }
        }
    }
}
