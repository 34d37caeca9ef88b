/*
 * Holds one episode number from the "number" JSON key and is parcelled as an element of
 * AddToListItemSeason's episode list. It writes a presence flag, then the number only when
 * present, and its creator reads them in that same order. Equality and hashing use the number
 * alone, and null hashes as 0.
 */
package com.qualalin.filmograph.model.addToList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddToListItemEpisode(
        @field:SerializedName("number") private val number: Int? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToListItemEpisode) return false

        if (number != other.number) return false

        return true
    }

    override fun hashCode(): Int {
        return number ?: 0
    }

    override fun toString(): String {
        return "AddToListItemEpisode(number=$number)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (number == null) 0 else 1)
        if (number != null) {
            out.writeInt(number)
        }

    }


    companion object CREATOR : Parcelable.Creator<AddToListItemEpisode> {
        override fun createFromParcel(`in`: Parcel) = AddToListItemEpisode(
                when {
                    // A flag of 0 yields null without reading a value, matching a write that
                    // stored only the flag.
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                }
        )

        override fun newArray(size: Int): Array<AddToListItemEpisode?> {
            return arrayOfNulls(size)
        }
    }
}
