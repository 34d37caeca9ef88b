/*
 * Parcelable wrapper for a single slug that Gson reads from the "slug" key. It is parcelled as one
 * nullable string, so reading back is a single readString.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ids(
        @field:SerializedName("slug") val slug: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ids> {
        override fun createFromParcel(parcel: Parcel): Ids {
            return Ids(parcel)
        }

        override fun newArray(size: Int): Array<Ids?> {
            return arrayOfNulls(size)
        }
    }
}
