/*
 * Holds one raw search result as decoded by Gson, with a type string and nullable movie, show,
 * episode and person objects. Equality and hashing compare all five fields. The Parcel form writes
 * the type, then for each child a 0/1 presence flag followed by that child's own fields, and
 * createFromParcel reads them back in the same order.
 */
package com.qualalin.filmograph.model.search

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.episode.TraktEpisode
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

class TraktSearch constructor(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("movie")
    val traktMovie: TraktMovie? = null,
    @SerializedName("show")
    val traktShow: TraktShow? = null,
    @SerializedName("episode")
    val traktEpisode: TraktEpisode? = null,
    @SerializedName("person")
    val traktPerson: Person? = null
) : Parcelable {

    override fun toString(): String {
        return "TraktSearch(type=$type, traktMovie=$traktMovie, traktShow=$traktShow, traktEpisode=$traktEpisode, traktPerson=$traktPerson)"
    }

    /**
     * Checks identity first, then the type, then each child through its own equals; the first
     * mismatch returns false.
     */
    override fun equals(Object: Any?): Boolean {
        if (this === Object) {
            return true
        }else if (Object !is TraktSearch) {
            return false
        }
        if (type != Object.type) { return false }
        if (traktMovie != Object.traktMovie) {
            return false
        }
        if (traktShow != Object.traktShow) {
            return false
        }
        if (traktEpisode != Object.traktEpisode) {
            return false
        }

        return if (traktPerson != Object.traktPerson) false else true
    }

    override fun hashCode(): Int {
        // A null type starts the hash at 0, and each later field is folded in with factor 31 in
        // equals order, with null counting as 0.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (traktMovie?.hashCode() ?: 0)
        result = 31 * result + (traktShow?.hashCode() ?: 0)
        result = 31 * result + (traktEpisode?.hashCode() ?: 0)
        result = 31 * result + (traktPerson?.hashCode() ?: 0)
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The type is written even when it is null, so readString on the reading side returns null
        // for it.
        parcel.writeString(type)
        // Flag 0 means the child is absent and nothing more is written for it, while flag 1 is
        // followed by the child's parcel data.
        if (traktMovie == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            traktMovie.writeToParcel(parcel, flags)
        }
        if (traktShow == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            traktShow.writeToParcel(parcel, flags)
        }
        if (traktEpisode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            traktEpisode.writeToParcel(parcel, flags)
        }
        if (traktPerson == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            traktPerson.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TraktSearch> {
        override fun createFromParcel(parcel: Parcel): TraktSearch {
            // Left-to-right argument evaluation makes each readInt consume the flag just before
            // its child's data; unlike BaseSearchModel, the type stays nullable here.
            return TraktSearch(
                parcel.readString(),
                if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else TraktEpisode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TraktSearch?> {
            return arrayOfNulls(size)
        }
    }
}
