/*
 * Carries one episode number for JSON via Gson and for Parcels, using the same flag-then-value
 * layout as the other models here so a season can embed it inline.
 */
package com.qualalin.filmograph.model.removeFromList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveFromListItemEpisode(
    @SerializedName("number") private val number: Int? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Presence flag: 0 for null, otherwise 1 followed by the value
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(number)
            }
        }
    }

    class Creator : Parcelable.Creator<RemoveFromListItemEpisode> {
        override fun createFromParcel(parcel: Parcel): RemoveFromListItemEpisode {
            // The flag int is read before the value; 0 means the number was null, so a written 1,
            // 7 yields number 7.
            return RemoveFromListItemEpisode(if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<RemoveFromListItemEpisode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFromListItemEpisode> = Creator()
    }
}
