package com.qualalin.filmograph.db.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The signed-in TMDB user, one row under id 1: accountId is the v4 account id the list calls
 * take, userId the v3 account id.
 */
@Parcelize
@Entity(tableName = "User")
data class UserEntity(
    @PrimaryKey
    var id: Int = 1,
    var accountId: String? = null,
    var userId: Int? = null,
    var name: String? = null,
    var userName: String? = null,
    var gravatar: String? = null
) : Parcelable
