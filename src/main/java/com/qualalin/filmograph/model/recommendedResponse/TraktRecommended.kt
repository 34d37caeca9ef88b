/*
 * Holds one entry of a recommended list, which carries a show or a movie plus listing metadata.
 * Gson fills it from snake_case JSON keys, and it can be passed between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must walk the fields in the same order.
 */
package com.qualalin.filmograph.model.recommendedResponse

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName

data class TraktRecommended(
    @SerializedName("listed_at")
    val listedAt: String? = null,
    @SerializedName("notes")
    private val notes: String? = null,
    @SerializedName("rank")
    private val rank: Int? = null,
    @SerializedName("id")
    private val id: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("show")
    val show: TraktShow? = null,
    @SerializedName("movie")
    val movie: TraktMovie? = null
    ) :Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listedAt)
        out.writeString(notes)
        // Nullable values get a 0/1 presence flag, and the value follows only when the flag is 1.
        // So rank 5 is written as 1, 5, and a null rank is written as a single 0.
        if (rank == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rank)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        out.writeString(type)
        // Nested show and movie objects are written inline after their flag, so their CREATOR must
        // read back exactly what their writeToParcel emits.
        if (show == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            show.writeToParcel(out, flags)
        }
        if (movie == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            movie.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TraktRecommended> {
        override fun createFromParcel(parcel: Parcel): TraktRecommended {
            // Kotlin evaluates the arguments left to right, so the reads happen in the write
            // order; each flag is read first, and the value is read only when the flag is nonzero.
            return TraktRecommended(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TraktRecommended?> {
            return arrayOfNulls(size)
        }
    }
}
