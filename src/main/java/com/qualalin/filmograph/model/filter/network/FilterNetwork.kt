/*
 * Describes a network by a name and three private identifier strings. All four are written to a
 * Parcel in declaration order, and getTraktIds is the accessor for traktIds.
 */
package com.qualalin.filmograph.model.filter.network

import android.os.Parcel
import android.os.Parcelable

data class FilterNetwork(
    val name: String,
    private val traktIds: String = "",
    private val tmdbId: String = "",
    private val slug: String = ""
) : Parcelable {


    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(traktIds)
        dest.writeString(tmdbId)
        dest.writeString(slug)
    }

    fun getTraktIds() = traktIds

    companion object CREATOR : Parcelable.Creator<FilterNetwork> {
        /**
         * Reads name, traktIds, tmdbId and slug in that order, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = FilterNetwork(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<FilterNetwork>(size)
    }
}
