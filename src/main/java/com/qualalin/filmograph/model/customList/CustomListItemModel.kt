/*
 * Carries one entry of a custom list, which may hold a show, movie, episode or person plus a
 * season, along with its rank, id, type, notes and listing time, and lets Android pass it between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one fixed field
 * order. Each nullable object or Int is preceded by an int flag, 0 for null or 1 for present,
 * followed by the value. Strings are written directly. Any change to one method's order or flags
 * must be mirrored in the other, or every later field is misread.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable

import com.qualalin.filmograph.model.episode.TraktEpisode
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.TraktSeason
import com.qualalin.filmograph.model.shows.TraktShow

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

/**
 * The Gson names map JSON keys to fields. Only season is non-nullable, which the parcel layout
 * relies on, since season carries no presence flag.
 */
data class CustomListItemModel(

    @SerializedName("listed_at") val listedAt: String?,
    @SerializedName("notes") val notes: String?,
    @SerializedName("show") val show: TraktShow?,
    @SerializedName("movie") val movie: TraktMovie?,
    @SerializedName("episode") val episode: TraktEpisode?,
    @SerializedName("season") val season: TraktSeason,
    @SerializedName("person") val person: Person?,
    @SerializedName("rank") val rank: Int?,
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,


    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomListItemModel> =
            object : Parcelable.Creator<CustomListItemModel> {
                // Reads fields in exactly the order writeToParcel wrote them. A flag of 0 yields
                // null and reads nothing more for that field, so the next read is the following
                // field's flag.
                override fun createFromParcel(parcel: Parcel): CustomListItemModel {
                    return CustomListItemModel(
                        listedAt = parcel.readString(),
                        notes = parcel.readString(),
                        show = if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(
                            parcel
                        ),
                        movie = if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(
                            parcel
                        ),
                        episode = if (parcel.readInt() == 0) null else TraktEpisode.CREATOR.createFromParcel(
                            parcel
                        ),
                        season = TraktSeason.CREATOR.createFromParcel(parcel),
                        person = if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(
                            parcel
                        ),

                        rank = if (parcel.readInt() == 0) null else parcel.readInt(),
                        id = if (parcel.readInt() == 0) null else parcel.readInt(),
                        type = parcel.readString()

                    )
                }

                // Returns an empty array of the requested size, as the Creator contract requires.
                override fun newArray(size: Int): Array<CustomListItemModel?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is listedAt, notes, show, movie, episode, season, person, rank, id and type, with a
     * 0/1 flag before each nullable object and Int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(listedAt)
        parcel.writeString(notes)
        if (show == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            show.writeToParcel(parcel, flags)
        }
        if (movie == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            movie.writeToParcel(parcel, flags)
        }
        if (episode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            episode.writeToParcel(parcel, flags)
        }
        // Season is written with no flag because createFromParcel always reads a season at this
        // point. Adding a flag on only one side would shift person, rank, id and type.
        season.writeToParcel(parcel, flags)

        if (person == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            person.writeToParcel(parcel, flags)
        }

        // For example, rank 5 is written as 1 then 5, and a null rank as a single 0, after which
        // the reader moves straight on to id's flag.
        if (rank == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(rank)
        }
        if (id == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(type)

    }
}
