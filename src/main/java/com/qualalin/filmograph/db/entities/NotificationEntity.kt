package com.qualalin.filmograph.db.entities

import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.qualalin.filmograph.R
import com.qualalin.filmograph.utils.DateUtils
import kotlinx.parcelize.Parcelize

/**
 * A received push message. typeId is Constants.NotificationType; link is a TMDB link, a web page
 * or a package name by type; content is the HTML the detail screen shows.
 */
@Parcelize
@Entity(tableName = "Notification")
data class NotificationEntity(
    @PrimaryKey
    var id: Int = 0,
    var title: String? = null,
    var content: String? = null,
    var link: String? = null,
    var mediaLink: String? = null,
    var typeId: Int? = null,
    var createDate: Long = 0,
    var isRead: Boolean = false
) : Parcelable {

    val createDateText: String
        get() = DateUtils.milisToPrettyTime(createDate)

    /**
     * The tint of the row's seen mark: read messages are greyed.
     */
    @get:AttrRes
    val seenImageId: Int
        get() = if (isRead) android.R.attr.textColorSecondary else R.attr.colorAccent

    fun imageVisibility() = !mediaLink.isNullOrEmpty()
}
