/*
 * Holds one watched record: its ids, listed and remote flags, listing time, type and runtime, and
 * carries it across Android Parcels. The toggle methods never change the object in place; they
 * return modified copies. writeToParcel and createFromParcel must keep the same field order,
 * because the parcel stores values by position and has no field names.
 */
package com.qualalin.filmograph.db.entity.watched

import android.os.Parcel
import android.os.Parcelable
import app.util.DateFormatter
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.format.DateTimeFormatter
import app.entry.EntryLike
import org.threeten.bp.OffsetDateTime

/**
 * listedAt defaults to the moment of construction, so an entry built with default values is
 * stamped with the current time rather than null.
 */
data class WatchedEntry(
    override val id: Long = 0,
    override var itemFid: String? = null,
    override var isListed: Boolean = false,
    override var isRemote: Boolean = false,
    override var listedAt: OffsetDateTime? = OffsetDateTime.now(),
    override var type: String = TraktType.Movie.key,
    var runtime: Int? = 0,
    override var filmFid: String? = null,
    val seasonFid: String? = null,
    val episodeFid: String? = null,
) : EntryLike, Parcelable {

    /**
     * Builds a threeten formatter from the pattern string of the app-wide
     * DateFormatter.dateFormat, so the text matches dates shown elsewhere in the app. It returns
     * null when listedAt is null.
     */
    fun getListedAtText(): String? {
        return listedAt?.format(DateTimeFormatter.ofPattern(DateFormatter.dateFormat.toPattern()))
    }

    override fun withToggledRemote(): WatchedEntry {
        return copy(isRemote = !isRemote)
    }

    override fun withToggledListedAndRemote(): WatchedEntry {
        // Flips both flags in a single copy. For example, listed=true and remote=false becomes
        // listed=false and remote=true.
        return copy(isListed = !isListed, isRemote = !isRemote)
    }

    override fun withToggledListed(): WatchedEntry {
        return copy(isListed = !isListed)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(itemFid)
        // Booleans are written as the ints 1 or 0. On reading, any nonzero int counts as true.
        dest.writeInt(if (isListed) 1 else 0)
        dest.writeInt(if (isRemote) 1 else 0)
        // listedAt goes through Java serialization, which can also carry a null value.
        dest.writeSerializable(listedAt)
        dest.writeString(type)
        // Nullable runtime: a presence flag, followed by the value only when present
        val runtimeValue = runtime
        if (runtimeValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(runtimeValue)
        }
        dest.writeString(filmFid)
        dest.writeString(seasonFid)
        dest.writeString(episodeFid)
    }

    override fun toString(): String {
        return "WatchedEntry(id=$id, itemFid=$itemFid, isListed=$isListed, isRemote=$isRemote, listedAt=$listedAt, type=$type, runtime=$runtime, filmFid=$filmFid, seasonFid=$seasonFid, episodeFid=$episodeFid)"
    }

    companion object CREATOR : Parcelable.Creator<WatchedEntry> {

        override fun createFromParcel(parcel: Parcel): WatchedEntry {
            // Fields are read in exactly the order writeToParcel wrote them. For runtime, the flag
            // int is read first, and the second readInt runs only when the flag is nonzero. A null
            // runtime therefore uses one int and a present one uses two.
            return WatchedEntry(
                id = parcel.readLong(),
                itemFid = parcel.readString(),
                isListed = parcel.readInt() != 0,
                isRemote = parcel.readInt() != 0,
                listedAt = parcel.readSerializable() as OffsetDateTime?,
                type = parcel.readString() as String,
                runtime = if (parcel.readInt() == 0) null else parcel.readInt(),
                filmFid = parcel.readString(),
                seasonFid = parcel.readString(),
                episodeFid = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WatchedEntry?> {
            return arrayOfNulls(size)
        }
    }

}
