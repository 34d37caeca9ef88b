/*
 * Serves as the request body for adding movies and shows to a list: Gson maps its two mutable
 * lists to the "movies" and "shows" keys, and the object can pass through a Parcel. Unlike the
 * nested classes, these lists may hold null elements, so each element carries its own 0/1 flag.
 * Each list writes a presence flag, then a count, then per element a flag plus the AddToListItem
 * body when the element is non-null. createFromParcel reads movies and then shows in that exact
 * order.
 */
package com.qualalin.filmograph.model.addToList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class AddToListRequest(
        @field:SerializedName("movies") var movies: List<AddToListItem?>? = null,
        @field:SerializedName("shows") var shows: List<AddToListItem?>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddToListRequest) return false

        if (movies != other.movies) return false
        if (shows != other.shows) return false

        return true
    }

    override fun hashCode(): Int {
        var result = movies?.hashCode() ?: 0
        result = 31 * result + (shows?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AddToListRequest(movies=$movies, shows=$shows)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the var property into a local lets Kotlin smart-cast it to non-null inside the
        // if. A mutable property read directly would not smart-cast.
        val movies = this.movies
        out.writeInt(if (movies == null) 0 else 1)
        if (movies != null) {
            out.writeInt(movies.size)
            for (value in movies) {
                // For movies [a, null] the stream is 1, 2, 1, the fields of a, 0, so the reader
                // restores the null in its original position.
                out.writeInt(if (value == null) 0 else 1)
                if (value != null) {
                    value.writeToParcel(out, flags)
                }

            }
        }

        val shows = this.shows
        out.writeInt(if (shows == null) 0 else 1)
        if (shows != null) {
            out.writeInt(shows.size)
            for (value in shows) {
                out.writeInt(if (value == null) 0 else 1)
                if (value != null) {
                    value.writeToParcel(out, flags)
                }

            }
        }

    }


    companion object CREATOR : Parcelable.Creator<AddToListRequest> {
        override fun createFromParcel(`in`: Parcel) = AddToListRequest(
                when {
                    `in`.readInt() == 0 -> null
                    else -> {
                        val movieListSize = `in`.readInt()
                        ArrayList<AddToListItem?>(movieListSize).apply {
                            for (i in 0 until movieListSize) {
                                add(
                                        when {
                                            `in`.readInt() == 0 -> null
                                            else -> AddToListItem.createFromParcel(`in`)
                                        }
                                )
                            }
                        }
                    }
                },
                when {
                    `in`.readInt() == 0 -> null
                    else -> {
                        val showListSize = `in`.readInt()
                        ArrayList<AddToListItem?>(showListSize).apply {
                            for (i in 0 until showListSize) {
                                add(
                                        when {
                                            `in`.readInt() == 0 -> null
                                            else -> AddToListItem.createFromParcel(`in`)
                                        }
                                )
                            }
                        }
                    }
                }
        )

        override fun newArray(size: Int): Array<AddToListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
