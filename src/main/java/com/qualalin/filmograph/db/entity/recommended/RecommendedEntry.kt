/*
 * Holds one recommended item as a parcelable EntryLike data class that starts listed and remote.
 * Its toggle methods return changed copies and leave the receiver as it was.
 */
package com.qualalin.filmograph.db.entity.recommended

import android.os.Parcelable
import com.qualalin.filmograph.utils.TraktType
import app.entry.EntryLike
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class RecommendedEntry(
    override val id: Long = 0,
    override var itemFid: String? = "",
    override var filmFid: String? = "",
    override var isListed: Boolean = true,
    override var isRemote: Boolean = true,
    override var listedAt: OffsetDateTime? = OffsetDateTime.now(),
    override var type: String = TraktType.Movie.key
) : EntryLike, Parcelable {

    /**
     * copy carries over id and listedAt, so toggling never resets the timestamp;
     * OffsetDateTime.now() is evaluated only when an instance is built without a listedAt
     * argument.
     */
    override fun withToggledListedAndRemote() = copy(isListed = !isListed, isRemote = !isRemote)

    override fun withToggledListed() = copy(isListed = !isListed)

    override fun withToggledRemote() = copy(isRemote = !isRemote)
}
