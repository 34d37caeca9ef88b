/*
 * Wraps one nullable image string named "full" in JSON and parcels it as a single string.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Avatar(
    @SerializedName("full")
    val full: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * A null value is written as a null string and read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(full)
    }

    companion object CREATOR : Parcelable.Creator<Avatar> {
        override fun createFromParcel(parcel: Parcel): Avatar {
            return Avatar(
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Avatar?> {
            return arrayOfNulls(size)
        }
    }
}
