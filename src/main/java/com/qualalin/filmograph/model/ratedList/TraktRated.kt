/*
 * Holds a rated show or movie, read by Gson and passed between Android components as a Parcelable.
 * writeToParcel and createFromParcel must handle fields in the same order: id, listedAt, rating,
 * type, show, movie. Each nullable non-string field is preceded by an int flag, 0 for null and 1
 * for present.
 */
package com.qualalin.filmograph.model.ratedList

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName

data class TraktRated(

        @field:SerializedName("id")
        override val id: Long = 0,

        @field:SerializedName("rated_at")
        val listedAt: String? = null,

        @field:SerializedName("rating")
        val rating: Int? = null,

        @field:SerializedName("type")
        val type: String? = null,

        @field:SerializedName("show")
        val show: TraktShow? = null,

        @field:SerializedName("movie")
        val movie: TraktMovie? = null
) : Parcelable, BaseEntity {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeLong(id)
            writeString(listedAt)
            // A null rating writes only the 0 flag, while a rating of 0 writes 1 then 0, so the
            // two stay distinct after reading.
            if (rating == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rating)
            }
            writeString(type)

            if (show == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // The show writes its fields inline into the same parcel, so TraktShow.CREATOR
                // must consume exactly those fields before the movie flag is read.
                show.writeToParcel(this, flags)
            }

            if (movie == null) {
                writeInt(0)
            } else {
                writeInt(1)
                movie.writeToParcel(this, flags)
            }


        }
    }

    companion object CREATOR : Parcelable.Creator<TraktRated> {

        override fun createFromParcel(parcel: Parcel): TraktRated {
            // Kotlin evaluates named arguments in the order written, so these reads follow
            // writeToParcel's sequence; a flag of 0 skips reading the value.
            return TraktRated(
                id = parcel.readLong(),
                listedAt = parcel.readString(),
                rating = if (parcel.readInt() == 0) null else parcel.readInt(),
                type = parcel.readString(),
                show = if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
                movie = if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TraktRated?> = arrayOfNulls(size)

    }
}
