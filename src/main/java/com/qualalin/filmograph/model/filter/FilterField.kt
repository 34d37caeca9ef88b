/*
 * Holds one filter entry (a display name or a name resource number, a value and a FilterFieldType)
 * that can be written to a Parcel and rebuilt from one. Two entries count as the same filter when
 * value and type match, even if id or name differ.
 */
package com.qualalin.filmograph.model.filter

import android.os.Parcel
import android.os.Parcelable

data class FilterField(
    val id: String = "",
    val name: String = "",
    val nameId: Int = 0,
    val value: String,
    val type: FilterFieldType
) : Parcelable {

    // Equality considers only value and type.
    override fun equals(other: Any?): Boolean {
        other as FilterField
        return value == other.value && type == other.type
    }

    override fun hashCode(): Int {
        // Built from the same two fields that equals compares, so entries that are equal also hash
        // the same.
        return 31 * value.hashCode() + type.hashCode()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeInt(nameId)
        dest.writeString(value)
        // The enum is stored by its name, and createFromParcel turns it back with valueOf.
        dest.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<FilterField> {
        override fun createFromParcel(parcel: Parcel): FilterField {
            // Reads in the order writeToParcel wrote: id, name, nameId, value, then type.
            return FilterField(parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readString()!!, FilterFieldType.valueOf(parcel.readString()!!))
        }

        override fun newArray(size: Int) = arrayOfNulls<FilterField>(size)
    }
}
