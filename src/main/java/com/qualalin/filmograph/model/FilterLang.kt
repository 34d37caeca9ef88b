/*
 * Wraps a language code so it can serve as a set or map key and be parceled; two instances are
 * equal exactly when their codes match.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable

class FilterLang(private val langCode: String) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FilterLang) return false

        if (langCode != other.langCode) return false

        return true
    }

    override fun hashCode(): Int {
        return langCode.hashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(langCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "FilterLang(langCode=$langCode)"
    }

    companion object CREATOR : Parcelable.Creator<FilterLang> {
        override fun createFromParcel(parcel: Parcel): FilterLang {
            // Expects the one string that writeToParcel wrote; the !! throws if a null string is
            // read instead.
            return FilterLang(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FilterLang?> {
            return arrayOfNulls(size)
        }
    }
}
