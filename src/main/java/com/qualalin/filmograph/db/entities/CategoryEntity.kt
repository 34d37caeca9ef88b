/*
 * A category record with nullable fields, made Parcelable by hand. writeToParcel and the Parcel
 * constructor must handle id, name and count in the same order.
 */
package com.qualalin.filmograph.db.entities

import android.os.Parcel
import android.os.Parcelable

data class CategoryEntity(
    var id: Long?=0,
    var name: String?="",
    var count:Int? =0
) : Parcelable {
    /**
     * readValue followed by as? gives null for a written null or a mismatched type, so null id and
     * count survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeValue(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android needs this companion to be named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CategoryEntity> {
        override fun createFromParcel(parcel: Parcel): CategoryEntity {
            return CategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<CategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
