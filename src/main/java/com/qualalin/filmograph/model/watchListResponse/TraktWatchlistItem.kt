/*
 * Holds one watchlist entry, filled by Gson from the JSON keys in the SerializedName annotations,
 * and carries it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order (listedAt, notes, rank, id, type, show,
 * movie) because a Parcel holds no field names. The nested show and movie each sit behind a
 * presence marker and go through their own writeToParcel and CREATOR, with no class name in the
 * stream.
 */
package com.qualalin.filmograph.model.watchListResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.shows.TraktShow

data class TraktWatchlistItem(

    @SerializedName("listed_at")
    val listedAt: String? = null,

    @SerializedName("notes")
    val notes: String? = null,

    @SerializedName("rank")
    val rank: Int? = null,

    @SerializedName("id")
    override val id: Long = 0,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("show")
    val show: TraktShow? = null,

    @SerializedName("movie")
    val movie: TraktMovie? = null

) : Parcelable, BaseEntity {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraktWatchlistItem> = object : Parcelable.Creator<TraktWatchlistItem> {
            override fun createFromParcel(parcel: Parcel): TraktWatchlistItem {
                val listedAt = parcel.readString()
                val notes = parcel.readString()
                // A 0 marker means null; otherwise a second Int holds the rank, so rank 5 is read
                // as 1 then 5.
                val rank = if (parcel.readInt() == 0) null else parcel.readInt()
                val id = parcel.readLong()
                val type = parcel.readString()
                val show = if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel)
                val movie = if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel)
                return TraktWatchlistItem(listedAt, notes, rank, id, type, show, movie)
            }

            override fun newArray(size: Int): Array<TraktWatchlistItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(listedAt)
        out.writeString(notes)
        // Mirrors the reader: a lone 0 for null, or 1 followed by the value.
        if (rank == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(rank)
        }
        out.writeLong(id)
        out.writeString(type)
        if (show == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            show.writeToParcel(out, flags)
        }
        if (movie == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            movie.writeToParcel(out, flags)
        }
    }
}
