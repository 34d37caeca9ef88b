/*
 * Carries four nullable strings decoded from JSON by Gson and makes them Parcelable, so they can
 * be passed between Android components.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Account (
    @field:SerializedName("followed_at") val followedAt: String? = null,
    @field:SerializedName("pending_at") val pendingAt: String? = null,
    @field:SerializedName("settings_at") val settingsAt: String? = null,
    @field:SerializedName("following_at") val followingAt: String? = null
) : Parcelable {

    /**
     * Writes the strings in declaration order; createFromParcel reads them back positionally, so
     * the two sequences must change together or values land in the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(followedAt)
        out.writeString(pendingAt)
        out.writeString(settingsAt)
        out.writeString(followingAt)
    }

    /**
     * Zero signals that no file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Account> {
        /**
         * Parcel.readString returns null where a null was written, so unset values survive the
         * round trip.
         */
        override fun createFromParcel(parcel: Parcel): Account {
            return Account(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
