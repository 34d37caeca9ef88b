/*
 * Holds the list of Poster images that Gson reads from the JSON key profiles into the backdrops
 * field. It is Parcelable so that PersonDetailResponse can write it with writeParcelable.
 */
package com.qualalin.filmograph.model.personDetailResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.movieDetailResponse.Poster

data class PersonImages(

    @SerializedName("profiles")
    var backdrops: List<Poster>? = null,

    ) : Parcelable {
    /**
     * Rebuilds the list with Poster.CREATOR, matching the single writeTypedList call in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(parcel.createTypedArrayList(Poster.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(backdrops)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PersonImages> {
        override fun createFromParcel(parcel: Parcel): PersonImages {
            return PersonImages(parcel)
        }

        override fun newArray(size: Int): Array<PersonImages?> {
            return arrayOfNulls(size)
        }
    }
}
