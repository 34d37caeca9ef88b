/*
 * Wraps one nullable update timestamp from JSON and makes it Parcelable: writeToParcel writes the
 * single string and CREATOR reads it back.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Watchlist (
        @field:SerializedName("updated_at" ) val updatedAt : String?= null )
    : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(updatedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null updatedAt round-trips as null, because writeString accepts null and readString
     * returns it.
     */
    companion object CREATOR : Parcelable.Creator<Watchlist> {
        override fun createFromParcel(parcel: Parcel): Watchlist {
            return Watchlist(parcel.readString())
        }

        override fun newArray(size: Int): Array<Watchlist?> {
            return arrayOfNulls(size)
        }
    }
}
