/*
 * Describes one season by number and optional episode list, and writes itself inline into its
 * parent's Parcel. Each RemoveFromListItemEpisode in the list is written and read through its own
 * methods, so the layouts of the two classes must stay in step.
 */
package com.qualalin.filmograph.model.removeFromList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveFromListItemSeason(
    @SerializedName("number") private val number: Int? = null,
    @SerializedName("episodes") private val episodes: List<RemoveFromListItemEpisode>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Presence flag: 0 for null, otherwise 1 followed by the value
            if (number == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(number)
            }
            // For number 3 with one episode numbered 1, the whole season writes 1, 3, 1, 1, 1, 1:
            // number flag and value, list flag, size, then the episode's flag and value.
            if (episodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(episodes.size)
                for (episode in episodes) {
                    episode.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<RemoveFromListItemSeason> {
        override fun createFromParcel(parcel: Parcel): RemoveFromListItemSeason {
            val number = if (parcel.readInt() == 0) null else parcel.readInt()
            var episodes: ArrayList<RemoveFromListItemEpisode>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // The size read back preallocates the list and fixes how many episodes are pulled,
                // while a list flag of 0 means no size is read at all.
                episodes = ArrayList(size)
                for (i in 0 until size) {
                    episodes.add(RemoveFromListItemEpisode.CREATOR.createFromParcel(parcel))
                }
            }
            return RemoveFromListItemSeason(number, episodes)
        }

        override fun newArray(size: Int): Array<RemoveFromListItemSeason?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFromListItemSeason> = Creator()
    }
}
