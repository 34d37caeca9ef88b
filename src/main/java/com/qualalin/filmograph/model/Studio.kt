/*
 * Holds a studio name with its TraktIds and compares and hashes by both. It parcels itself by
 * writing the name and then letting the ids write their own fields.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable

class Studio(
    private val name: String,
    private val ids: TraktIds,
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Studio) return false

        if (name != other.name) return false
        if (ids != other.ids) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + ids.hashCode()
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        ids.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Studio(name=$name, ids=$ids)"
    }

    companion object CREATOR : Parcelable.Creator<Studio> {
        override fun createFromParcel(parcel: Parcel): Studio {
            // Must read in writeToParcel's order: the name string first, then TraktIds.CREATOR
            // consumes whatever ids.writeToParcel wrote right after it.
            return Studio(parcel.readString()!!, TraktIds.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Studio?> {
            return arrayOfNulls(size)
        }
    }
}
