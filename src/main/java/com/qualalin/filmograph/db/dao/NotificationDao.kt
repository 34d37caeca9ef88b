/*
 * Stores notifications and counts them, either as a blocking read or as LiveData. It also pages
 * them with the newest createDate first.
 */
package com.qualalin.filmograph.db.dao

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.NotificationEntity

@Dao
interface NotificationDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertNotification(not: NotificationEntity)

    @Query("Select count(*) from Notification")
    fun getCount(): Int

    /**
     * Emits a fresh count whenever the Notification table changes, unlike getCount, which reads
     * once.
     */
    @Query("Select count(*) from Notification")
    fun getCountLiveData(): LiveData<Int>

    @Query("Select * from Notification order by createDate desc")
    fun getNotifications(): DataSource.Factory<Int, NotificationEntity>

}
