/*
 * Carries five nullable activity timestamp strings parsed by Gson from their snake_case JSON keys,
 * and lets them pass between Android components as a Parcelable. writeToParcel and CREATOR must
 * handle the fields in the same order.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Shows (
        @field:SerializedName("recommendations_at")  val recommendationsAt : String?= null,
        @field:SerializedName("hidden_at")           val hiddenAt          : String?= null,
        @field:SerializedName("rated_at")            val ratedAt           : String?= null,
        @field:SerializedName("watchlisted_at")      val watchlistedAt     : String?= null,
        @field:SerializedName("commented_at")        val commentedAt       : String?= null
): Parcelable {

    /**
     * Fields are written one after another with no tags, so reordering these writes without
     * reordering the reads would silently swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(recommendationsAt)
        parcel.writeString(hiddenAt)
        parcel.writeString(ratedAt)
        parcel.writeString(watchlistedAt)
        parcel.writeString(commentedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Shows> {
        /**
         * The arguments fill the constructor positionally, mirroring the write order above.
         */
        override fun createFromParcel(parcel: Parcel): Shows {
            return Shows(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array< Shows?> {
            return arrayOfNulls(size)
        }
    }
}
