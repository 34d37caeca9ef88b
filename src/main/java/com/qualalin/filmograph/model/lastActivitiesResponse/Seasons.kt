/*
 * Maps four nullable JSON strings to fields through Gson and parcels them in constructor order.
 * Creator.createFromParcel reads four strings back in that order. LastActivitiesResponse nests it
 * behind a presence flag.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Seasons(
    @field:SerializedName("hidden_at")
    val hiddenAt: String? = null,
    @field:SerializedName("rated_at")
    val ratedAt: String? = null,
    @field:SerializedName("watchlisted_at")
    val watchlistedAt: String? = null,
    @field:SerializedName("commented_at")
    val commentedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes exactly four strings. Adding a field here without a matching read in createFromParcel
     * would leave bytes that the parent then reads as the next presence flag.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(hiddenAt)
        writeString(ratedAt)
        writeString(watchlistedAt)
        writeString(commentedAt)
    }

    class Creator : Parcelable.Creator<Seasons> {
        override fun createFromParcel(parcel: Parcel): Seasons = with(parcel) {
            // The four reads fill hiddenAt, ratedAt, watchlistedAt and commentedAt in that order;
            // a null that was written comes back as null.
            Seasons(readString(), readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<Seasons?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Seasons> = Creator()
    }
}
