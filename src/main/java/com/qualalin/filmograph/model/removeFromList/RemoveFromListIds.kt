/*
 * Holds the single nullable "trakt" id that Gson maps from JSON and lets it cross Android Parcels,
 * writing a presence flag and then the value so that null survives the round trip.
 */
package com.qualalin.filmograph.model.removeFromList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveFromListIds(
    @SerializedName("trakt") private val trakt: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A set id of 42 writes the two ints 1, 42, while null writes only 0; the creator reads
        // the flag first to tell these apart.
        out.run {
            // Presence flag: 0 for null, otherwise 1 followed by the value
            if (trakt == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(trakt)
            }
        }
    }

    class Creator : Parcelable.Creator<RemoveFromListIds> {
        override fun createFromParcel(parcel: Parcel): RemoveFromListIds {
            return RemoveFromListIds(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RemoveFromListIds?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFromListIds> = Creator()
    }
}
