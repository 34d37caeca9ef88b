/*
 * Image metadata parsed by Gson and passed between Android components as a Parcelable, using a
 * hand-written parcel format that the Parcel constructor reads back field by field.
 */
package com.qualalin.filmograph.model.movieDetailResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One image (poster, backdrop or profile) of a movie or person.
 */
data class Poster(
    @SerializedName("file_path")
    val filePath: String? = null,
    @SerializedName("aspect_ratio")
    val aspectRatio: Double? = null,
    @SerializedName("height")
    val height: Int? = null,
    @SerializedName("width")
    val width: Int? = null,
    @SerializedName("iso_639_1")
    val iso6391: String? = null,
    @SerializedName("vote_average")
    val voteAverage: Double? = null,
    @SerializedName("vote_count")
    var voteCount: Int? = null
) : Parcelable {

    /**
     * Rating as display text: 7.5 gives "7.5", and a missing rating gives "N/A".
     */
    val vote: String
        get() = voteAverage?.toString() ?: "N/A"

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    /**
     * writeValue stores a type tag with each number, so a null Double or Int is read back as null
     * rather than zero; the seven writes must stay in the constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filePath)
        parcel.writeValue(aspectRatio)
        parcel.writeValue(height)
        parcel.writeValue(width)
        parcel.writeString(iso6391)
        parcel.writeValue(voteAverage)
        parcel.writeValue(voteCount)
    }

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR is the static field Android's Parcelable lookup finds; it
     * rebuilds a Poster through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Poster> {
        override fun createFromParcel(parcel: Parcel): Poster {
            return Poster(parcel)
        }

        /**
         * Null slots for typed array reads from a Parcel.
         */
        override fun newArray(size: Int): Array<Poster?> {
            return arrayOfNulls(size)
        }
    }
}
