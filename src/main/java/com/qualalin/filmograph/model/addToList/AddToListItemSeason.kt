/*
 * Holds a season number and an optional list of episodes, which Gson maps from the "number" and
 * "episodes" keys. It parcels as a presence flag and the number, then a presence flag, the episode
 * count and each episode's own fields. The creator reads these in the same order. Changing one
 * side alone misaligns every later read, including those of the enclosing AddToListItem.
 */
package com.qualalin.filmograph.model.addToList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddToListItemSeason(
        @field:SerializedName("number") private val number: Int? = null,
        @field:SerializedName("episodes") private val episodes: List<AddToListItemEpisode>? = null
) : Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToListItemSeason) return false

        if (number != other.number) return false
        if (episodes != other.episodes) return false

        return true
    }

    override fun hashCode(): Int {
        // For example, number=2 with null episodes hashes to 31*2+0 = 62.
        var result = number ?: 0
        result = 31 * result + (episodes?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddToListItemSeason(number=$number, episodes=$episodes)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (number == null) 0 else 1)
        if (number != null) {
            out.writeInt(number)
        }

        out.writeInt(if (episodes == null) 0 else 1)
        if (episodes != null) {
            // Writing the size lets createFromParcel loop exactly that many times. An empty list
            // writes flag 1 and size 0, so it comes back as an empty list rather than null.
            out.writeInt(episodes.size)
            for (value in episodes) {
                value.writeToParcel(out, flags)
            }
        }
    }


    companion object CREATOR : Parcelable.Creator<AddToListItemSeason> {
        override fun createFromParcel(`in`: Parcel) = AddToListItemSeason(
                when {
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                },
                when {
                    `in`.readInt() == 0 -> null
                    else -> {
                        val size = `in`.readInt()
                        ArrayList<AddToListItemEpisode>(size).apply {
                            for (i in 0 until size) {
                                add(AddToListItemEpisode.createFromParcel(`in`))
                            }
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<AddToListItemSeason?> {
            return arrayOfNulls(size)
        }
    }
}
