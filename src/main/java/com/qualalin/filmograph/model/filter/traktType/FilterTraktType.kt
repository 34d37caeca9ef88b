/*
 * Pairs a name with a slug, both private vars read through getName and getSlug, and writes them to
 * a Parcel.
 */
package com.qualalin.filmograph.model.filter.traktType

import android.os.Parcel
import android.os.Parcelable

data class FilterTraktType(
    private var name: String = "",
    private var slug: String = ""
) : Parcelable {

    fun getName() = name
    fun getSlug() = slug

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<FilterTraktType> {
        /**
         * Reads name, then slug, the order in which writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) = FilterTraktType(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FilterTraktType>(size)
    }
}
