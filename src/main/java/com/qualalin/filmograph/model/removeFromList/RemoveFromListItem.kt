/*
 * Describes one entry to remove by its ids and optional seasons, and flattens it into a Parcel by
 * delegating the nested parts to RemoveFromListIds and RemoveFromListItemSeason. writeToParcel and
 * the creator must handle the fields in the same order, ids then seasons, because a Parcel is read
 * back purely by position.
 */
package com.qualalin.filmograph.model.removeFromList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveFromListItem(
    @SerializedName("ids") private val ids: RemoveFromListIds? = null,
    @SerializedName("seasons") private val seasons: List<RemoveFromListItemSeason>? = null
) : Parcelable {
    
    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Presence flag: 0 for null, otherwise 1 followed by the value
            if (ids == null) {
                writeInt(0)
            } else {
                writeInt(1)
                ids.writeToParcel(this, flags)
            }
            // The seasons list carries a presence flag and a count but no per-season flag, since
            // its elements are non-null; an empty list writes 1, 0 and is read back as an empty
            // list rather than null.
            if (seasons == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(seasons.size)
                for (season in seasons) {
                    season.writeToParcel(this, flags)
                }
            }
        }
    }
    
    class Creator : Parcelable.Creator<RemoveFromListItem> {
        override fun createFromParcel(parcel: Parcel): RemoveFromListItem {
            // Reading ids through the nested creator consumes exactly the ints that
            // RemoveFromListIds.writeToParcel wrote, leaving the parcel at the seasons flag.
            val ids = if (parcel.readInt() == 0) null else RemoveFromListIds.CREATOR.createFromParcel(parcel)
            var seasons: ArrayList<RemoveFromListItemSeason>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                seasons = ArrayList(size)
                for (i in 0 until size) {
                    seasons.add(RemoveFromListItemSeason.CREATOR.createFromParcel(parcel))
                }
            }
            return RemoveFromListItem(ids, seasons)
        }
        
        override fun newArray(size: Int): Array<RemoveFromListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFromListItem> = Creator()
    }
}
