/*
 * Describes one movie or show entry as Gson reads and writes it: its ids, rating time, rating and
 * optional seasons. When parcelled, it writes the nested AddToListIds and each AddToListItemSeason
 * inline through their own writeToParcel. The creator reads them back through their CREATOR
 * objects, so the field order and nested formats of all three classes must match exactly.
 */
package com.qualalin.filmograph.model.addToList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddToListItem(
        @field:SerializedName("ids") private val ids: AddToListIds? = null,
        @field:SerializedName("rated_at") private val ratedAt: String? = null,
        @field:SerializedName("rating") private val rating: Int? = 0,
        @field:SerializedName("seasons") private val seasons: List<AddToListItemSeason>? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToListItem) return false

        if (ids != other.ids) return false
        if (ratedAt != other.ratedAt) return false
        if (rating != other.rating) return false
        if (seasons != other.seasons) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ids?.hashCode() ?: 0
        result = 31 * result + (ratedAt?.hashCode() ?: 0)
        result = 31 * result + (rating ?: 0)
        result = 31 * result + (seasons?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddToListItem(ids=$ids, ratedAt=$ratedAt, rating=$rating, seasons=$seasons)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (ids == null) 0 else 1)
        // The ids object writes its own flag and id right after this flag. createFromParcel calls
        // AddToListIds.createFromParcel only when it reads 1 here, which keeps both sides aligned.
        ids?.writeToParcel(out, flags)

        out.writeString(ratedAt)

        out.writeInt(if (rating == null) 0 else 1)
        if (rating != null) {
            out.writeInt(rating)
        }

        out.writeInt(if (seasons == null) 0 else 1)
        if (seasons != null) {
            // The count goes before the elements so the reader knows how many seasons to rebuild.
            // For seasons [s1, s2] the stream is 1, 2, then the fields of s1 and s2.
            out.writeInt(seasons.size)
            for (value in seasons) {
                value.writeToParcel(out, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AddToListItem> {
        override fun createFromParcel(`in`: Parcel) = AddToListItem(
                when {
                    `in`.readInt() == 0 -> null
                    else -> AddToListIds.createFromParcel(`in`)
                },
                `in`.readString(),
                when {
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                },
                when {
                    `in`.readInt() == 0 -> null
                    else -> {
                        // The size read here presizes the list, and the loop consumes exactly that
                        // many season records from the parcel.
                        val size = `in`.readInt()
                        ArrayList<AddToListItemSeason>(size).apply {
                            for (i in 0 until size) {
                                add(AddToListItemSeason.createFromParcel(`in`))
                            }
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<AddToListItem?> {
            return arrayOfNulls(size)
        }
    }
}
