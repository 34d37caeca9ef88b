/*
 * Describes a genre by name, name resource number and slug, with flags for whether it applies to
 * movies and to shows, and can be passed between Android components as a Parcel.
 */
package com.qualalin.filmograph.model.filter.genre

import android.os.Parcel
import android.os.Parcelable

data class FilterGenre(
    val name: String = "",
    val nameId: Int = 0,
    val slug: String = "",
    val isMovie: Boolean = false,
    val isShow: Boolean = false
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(nameId)
        dest.writeString(slug)
        // Booleans are written as 1 or 0, and reading treats any non-zero int as true.
        dest.writeInt(if (isMovie) 1 else 0)
        dest.writeInt(if (isShow) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<FilterGenre> {
        override fun createFromParcel(parcel: Parcel) = FilterGenre(parcel.readString()!!, parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<FilterGenre>(size)
    }
}
