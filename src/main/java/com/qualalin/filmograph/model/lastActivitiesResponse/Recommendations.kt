/*
 * Wraps a single nullable JSON string mapped through Gson and parcels it as one string, which
 * Creator reads back. LastActivitiesResponse uses it after a presence flag.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Recommendations(
    @field:SerializedName("updated_at")
    val updatedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly one string, possibly null, which is all that createFromParcel consumes before
     * the parent reads its next flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(updatedAt)
    }

    class Creator : Parcelable.Creator<Recommendations> {
        override fun createFromParcel(parcel: Parcel): Recommendations = with(parcel) {
            Recommendations(readString())
        }

        override fun newArray(size: Int): Array<Recommendations?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Recommendations> = Creator()
    }
}
