/*
 * Holds the slug and trakt id parsed from JSON by Gson and moves them through Android parcels,
 * with writeToParcel and createFromParcel walking the fields in the same order.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ids(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("trakt") val trakt: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(slug)
        // A 0/1 flag precedes the nullable Int: null writes just 0, while trakt 42 writes 1 then
        // 42.
        if (trakt == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(trakt)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Ids> {
        override fun createFromParcel(parcel: Parcel): Ids {
            return Ids(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<Ids?> {
            return arrayOfNulls(size)
        }
    }
}
