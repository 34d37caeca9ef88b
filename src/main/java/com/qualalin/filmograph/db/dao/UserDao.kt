/*
 * Keeps one user for the app. Both readers fetch only the row whose id is 1, while deleteUser
 * empties the whole table.
 */
package com.qualalin.filmograph.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.qualalin.filmograph.db.entities.UserEntity

@Dao
interface UserDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUser(user: UserEntity)

    /**
     * A user stored under any id other than 1 is never returned by either reader.
     */
    @Query("Select * from User where id = 1")
    fun getUser(): LiveData<UserEntity>

    @Query("Select * from User where id = 1")
    fun getCurrentUser(): UserEntity

    @Query("Delete from User")
    fun deleteUser()
}
