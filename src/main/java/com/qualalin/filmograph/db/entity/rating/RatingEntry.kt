/*
 * Carries one rated entry with the same ids, flags, listed time and type fields as a collection
 * entry, plus an optional user rating. writeToParcel and Creator.createFromParcel must keep the
 * same field order. The rating goes last, behind a presence marker, so that a null rating survives
 * the round trip. The toggle methods return modified copies.
 */
package com.qualalin.filmograph.db.entity.rating

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.utils.TraktType
import app.entry.EntryLike
import org.threeten.bp.OffsetDateTime

data class RatingEntry(
    override val id: Long = 0,
    override var itemFid: String? = null,
    override var filmFid: String? = "",
    override var isListed: Boolean = false,
    override var isRemote: Boolean = true,
    override var listedAt: OffsetDateTime? = OffsetDateTime.now(),
    override var type: String = TraktType.Movie.key,
    var userRating: Int? = 0
) : EntryLike, Parcelable {

    companion object {
        /**
         * Static CREATOR field that lets Android rebuild a RatingEntry from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<RatingEntry> = Creator()
    }

    class Creator : Parcelable.Creator<RatingEntry> {
        override fun createFromParcel(parcel: Parcel): RatingEntry {
            // Argument order must mirror writeToParcel; reading any field out of place shifts
            // every later read.
            val ratingEntry = RatingEntry(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString()!!,
                // a leading 0 marks a missing rating
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
            return ratingEntry
        }

        override fun newArray(size: Int): Array<RatingEntry?> {
            return arrayOfNulls(size)
        }
    }

    override fun withToggledListedAndRemote(): RatingEntry {
        return copy(isListed = !isListed, isRemote = !isRemote)
    }

    override fun withToggledListed(): RatingEntry {
        return copy(isListed = !isListed)
    }

    override fun withToggledRemote(): RatingEntry {
        return copy(isRemote = !isRemote)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(itemFid)
        parcel.writeString(filmFid)
        parcel.writeInt(if (isListed) 1 else 0)
        parcel.writeInt(if (isRemote) 1 else 0)
        parcel.writeSerializable(listedAt)
        parcel.writeString(type)
        // Writes a 1 before the value when a rating exists, so a rating of 4 becomes 1 then 4.
        // Otherwise it writes only a 0, which createFromParcel turns back into null.
        userRating?.let { _ ->
            parcel.writeInt(1)
            parcel.writeInt(userRating!!)
        } ?: apply { parcel.writeInt(0) }
    }
}
