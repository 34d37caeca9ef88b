/*
 * Wraps a country code so it can be compared, hashed and parceled; equality and the hash depend
 * only on that code.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable

class FilterCountry(private val countryCode: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterCountry) return false

        if (countryCode != other.countryCode) return false

        return true
    }

    override fun hashCode(): Int {
        return countryCode.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FilterCountry(countryCode=$countryCode)"
    }

    /**
     * A companion named CREATOR is exposed as a static CREATOR field on the class, which
     * Parcelable lookup needs; it reads back the single string that writeToParcel wrote.
     */
    companion object CREATOR : Parcelable.Creator<FilterCountry> {
        override fun createFromParcel(parcel: Parcel): FilterCountry {
            return FilterCountry(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterCountry?> {
            return arrayOfNulls(size)
        }
    }
}
