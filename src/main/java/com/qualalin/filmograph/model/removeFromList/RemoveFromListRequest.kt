/*
 * Builds the body of a remove-from-list request with separate movie, show and people lists of
 * RemoveFromListItem entries, serialized to JSON by Gson and passed between Android components as
 * a Parcel. Unlike the nested models, its lists are mutable vars and may hold null items.
 * writeToParcel walks the lists in the fixed order movies, shows, people, and the creator must
 * read them back in that same order because the Parcel holds only positional ints.
 */
package com.qualalin.filmograph.model.removeFromList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RemoveFromListRequest(
    @SerializedName("movies") var movies: List<RemoveFromListItem?>? = null,
    @SerializedName("shows") var shows: List<RemoveFromListItem?>? = null,
    @SerializedName("people") var people: List<RemoveFromListItem?>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            // Each list and each item is preceded by a presence flag (0 for null, 1 otherwise)
            val movies = this@RemoveFromListRequest.movies
            if (movies == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(movies.size)
                for (item in movies) {
                    // A null item writes just 0 and is skipped, so movies [null, item] writes 1,
                    // 2, 0, 1 followed by the item's own ints.
                    if (item == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
            val shows = this@RemoveFromListRequest.shows
            if (shows == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(shows.size)
                for (item in shows) {
                    if (item == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
            val people = this@RemoveFromListRequest.people
            if (people == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(people.size)
                for (item in people) {
                    if (item == null) {
                        writeInt(0)
                        continue
                    }
                    writeInt(1)
                    item.writeToParcel(this, flags)
                }
            }
        }
    }

    class Creator : Parcelable.Creator<RemoveFromListRequest> {
        /**
         * Each list is restored as an ArrayList; a flag of 0 leaves it null, while a present list
         * reads its size and then one flag per item before deciding whether to call the item
         * creator.
         */
        override fun createFromParcel(parcel: Parcel): RemoveFromListRequest {
            var movies: ArrayList<RemoveFromListItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                movies = ArrayList(size)
                for (i in 0 until size) {
                    movies.add(if (parcel.readInt() == 0) null else RemoveFromListItem.CREATOR.createFromParcel(parcel))
                }
            }
            var shows: ArrayList<RemoveFromListItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                shows = ArrayList(size)
                for (i in 0 until size) {
                    shows.add(if (parcel.readInt() == 0) null else RemoveFromListItem.CREATOR.createFromParcel(parcel))
                }
            }
            var people: ArrayList<RemoveFromListItem?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                people = ArrayList(size)
                for (i in 0 until size) {
                    people.add(if (parcel.readInt() == 0) null else RemoveFromListItem.CREATOR.createFromParcel(parcel))
                }
            }
            return RemoveFromListRequest(movies, shows, people)
        }

        override fun newArray(size: Int): Array<RemoveFromListRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RemoveFromListRequest> = Creator()
    }
}
