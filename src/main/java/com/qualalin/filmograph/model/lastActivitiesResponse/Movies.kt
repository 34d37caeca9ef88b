/*
 * Maps eight nullable JSON strings to fields through Gson and makes them Parcelable. writeToParcel
 * writes them one after another in constructor order, and Creator.createFromParcel rebuilds the
 * object from the same positional sequence. LastActivitiesResponse calls this writer and
 * Movies.CREATOR for its `movies` field.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Movies(
    @field:SerializedName("paused_at")
    val pausedAt: String? = null,
    @field:SerializedName("recommendations_at")
    val recommendationsAt: String? = null,
    @field:SerializedName("hidden_at")
    val hiddenAt: String? = null,
    @field:SerializedName("rated_at")
    val ratedAt: String? = null,
    @field:SerializedName("watched_at")
    val watchedAt: String? = null,
    @field:SerializedName("watchlisted_at")
    val watchlistedAt: String? = null,
    @field:SerializedName("commented_at")
    val commentedAt: String? = null,
    @field:SerializedName("collected_at")
    val collectedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * All eight fields are written by position with no names. Swapping two lines here without
     * swapping them in createFromParcel would quietly exchange those values after a round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(pausedAt)
        writeString(recommendationsAt)
        writeString(hiddenAt)
        writeString(ratedAt)
        writeString(watchedAt)
        writeString(watchlistedAt)
        writeString(commentedAt)
        writeString(collectedAt)
    }

    class Creator : Parcelable.Creator<Movies> {
        override fun createFromParcel(parcel: Parcel): Movies = with(parcel) {
            // The eight reads map to pausedAt through collectedAt in constructor order. For
            // example, the fifth string read becomes watchedAt because writeToParcel wrote
            // watchedAt fifth.
            Movies(
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<Movies?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Movies> = Creator()
    }
}
