/*
 * Defines a set of optional identifiers for one item, read from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. The write and read
 * methods must agree on field order, and each nullable Int is stored as a presence flag followed
 * by its value.
 */
package com.qualalin.filmograph.model.commonModels

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Ids(
    @SerializedName("tmdb") val tmdb: Int? = null,
    @SerializedName("imdb") val imdb: String? = null,
    @SerializedName("tvdb") val tvdb: Int? = null,
    @SerializedName("trakt") val trakt: Int? = null,
    @SerializedName("slug") val slug: String? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in the order tmdb, imdb, tvdb, trakt, slug, which createFromParcel reads
     * back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null tmdb writes only 0, and 42 writes 1 then 42, so the reader takes a second int
        // only after seeing a nonzero flag.
        if (tmdb == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(tmdb)
        }
        dest.writeString(imdb)
        if (tvdb == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(tvdb)
        }
        if (trakt == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(trakt)
        }
        dest.writeString(slug)
    }

    companion object CREATOR : Parcelable.Creator<Ids> {
        override fun createFromParcel(parcel: Parcel): Ids {
            // Kotlin evaluates these arguments left to right, so each flag is read just before its
            // value.
            return Ids(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Ids?> {
            return arrayOfNulls(size)
        }
    }
}
