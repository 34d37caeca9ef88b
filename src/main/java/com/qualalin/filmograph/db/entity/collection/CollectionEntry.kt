/*
 * Carries one entry with item and film ids, listed and remote flags, a listed time and a type, and
 * lets Android pass it between components as a Parcel. writeToParcel writes the seven fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together. The toggle methods leave the receiver unchanged and return flipped copies.
 */
package com.qualalin.filmograph.db.entity.collection

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.utils.TraktType
import app.entry.EntryLike
import org.threeten.bp.OffsetDateTime

data class CollectionEntry(
    override val id: Long = 0,
    override var itemFid: String? = "",
    override var filmFid: String? = "",
    override var isListed: Boolean = false,
    override var isRemote: Boolean = true,
    override var listedAt: OffsetDateTime? = OffsetDateTime.now(),
    override var type: String = TraktType.Movie.key
) : EntryLike, Parcelable {

    companion object {
        /**
         * Exposes CREATOR as a static field, which Android looks up by name when rebuilding the
         * object from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CollectionEntry> = Creator()
    }

    class Creator : Parcelable.Creator<CollectionEntry> {
        override fun createFromParcel(parcel: Parcel): CollectionEntry {
            val collectionEntry = CollectionEntry(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readSerializable() as OffsetDateTime?,
                parcel.readString()!!
            )
            return collectionEntry
        }

        override fun newArray(size: Int): Array<CollectionEntry?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Flips both flags in one copy; for example, listed=true and remote=false becomes listed=false
     * and remote=true.
     */
    override fun withToggledListedAndRemote(): CollectionEntry {
        return copy(isListed = !isListed, isRemote = !isRemote)
    }

    override fun withToggledListed(): CollectionEntry {
        return copy(isListed = !isListed)
    }

    override fun withToggledRemote(): CollectionEntry {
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
    }
}
