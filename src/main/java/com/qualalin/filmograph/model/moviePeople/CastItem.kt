/*
 * Represents a cast credit, a character name and the Person playing it, read from JSON and sent
 * through Android Parcels. Unlike the crew items, character is written before the person flag, and
 * the constructor reads in that order.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CastItem(
    @SerializedName("character")
    val character: String? = null,
    @SerializedName("person")
    val person: Person? = null
) : Parcelable {
    /**
     * Character comes first, then the flag decides whether Person's creator reads the nested
     * person or null is used.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(character)
        // 0 marks a missing person, 1 a person that follows
        if (person == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            person.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CastItem> {
        override fun createFromParcel(parcel: Parcel): CastItem {
            return CastItem(parcel)
        }

        override fun newArray(size: Int): Array<CastItem?> {
            return arrayOfNulls(size)
        }
    }
}
