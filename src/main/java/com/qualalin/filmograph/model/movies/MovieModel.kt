/*
 * Wraps a TraktMovie with a watcher count and a type number, read from JSON by Gson and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same order:
 * the movie flag and the movie's fields, the watcher flag and count, then the type.
 */
package com.qualalin.filmograph.model.movies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MovieModel(
        @SerializedName("movie")
        val movieEntity: TraktMovie? = null,
        @SerializedName("watchers")
        private val watchers: Int? = null,
        private val type: Int = 2
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (movieEntity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movieEntity.writeToParcel(out, flags)
        }
        // On the parcel, the leading flag tells null watchers apart from zero watchers, unlike in
        // hashCode.
        if (watchers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(watchers)
        }
        out.writeInt(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MovieModel) return false

        if (movieEntity != other.movieEntity) return false
        if (watchers != other.watchers) return false
        if (type != other.type) return false

        return true
    }

    /**
     * Example: with no movie, 5 watchers and type 2, result goes from 0 to 31*0+5 = 5, then to
     * 31*5+2 = 157.
     */
    override fun hashCode(): Int {
        var result = movieEntity?.hashCode() ?: 0
        result = 31 * result + (watchers ?: 0)
        result = 31 * result + type
        return result
    }

    companion object CREATOR : Parcelable.Creator<MovieModel> {
        override fun createFromParcel(parcel: Parcel): MovieModel {
            return MovieModel(
                    if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MovieModel?> {
            return arrayOfNulls(size)
        }
    }

}
