/*
 * Holds one watchlist item as a parcelable EntryLike data class. Unlike RecommendedEntry, it
 * starts unlisted with a null itemFid, and its toggles return modified copies.
 */
package com.qualalin.filmograph.db.entity.watchList

import android.os.Parcelable
import com.qualalin.filmograph.utils.TraktType
import app.entry.EntryLike
import kotlinx.parcelize.Parcelize
import org.threeten.bp.OffsetDateTime

@Parcelize
data class WatchlistEntry(
    override val id: Long = 0,
    override var itemFid: String? = null,
    override var filmFid: String? = "",
    override var isListed: Boolean = false,
    override var isRemote: Boolean = true,
    override var listedAt: OffsetDateTime? = OffsetDateTime.now(),
    override var type: String = TraktType.Movie.key
): EntryLike, Parcelable
{
    // Both flags flip together, so a default entry with isListed false and isRemote true becomes
    // listed and no longer remote, while id, listedAt and the rest stay the same.
    override fun withToggledListedAndRemote() = copy(isListed = !isListed, isRemote = !isRemote)

    override fun withToggledListed() = copy(isListed = !isListed)

    override fun withToggledRemote() = copy(isRemote = !isRemote)
}
