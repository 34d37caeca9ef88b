/*
 * Wraps one optional id read from the "trakt" JSON key, and is parcelled inline as part of
 * AddToListItem. Equality and hashing depend on that one value, and null hashes as 0, the same as
 * an id of 0.
 */
package com.qualalin.filmograph.model.addToList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddToListIds(
        @field:SerializedName("trakt") private val trakt: Int? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToListIds) return false

        if (trakt != other.trakt) return false

        return true
    }

    override fun hashCode(): Int {
        return trakt ?: 0
    }

    override fun toString(): String {
        return "AddToListIds(trakt=$trakt)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The flag lets the reader tell null from a real 0, because the value follows only when
        // the flag is 1.
        out.writeInt(if (trakt == null) 0 else 1)
        if (trakt != null) {
            out.writeInt(trakt)
        }

    }


    companion object CREATOR : Parcelable.Creator<AddToListIds> {
        override fun createFromParcel(`in`: Parcel) = AddToListIds(
                when {
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                }
        )

        override fun newArray(size: Int): Array<AddToListIds?> {
            return arrayOfNulls(size)
        }
    }
}
