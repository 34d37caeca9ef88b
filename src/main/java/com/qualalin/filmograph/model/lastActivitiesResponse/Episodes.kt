/*
 * Holds six nullable strings decoded from JSON and moves them through a Parcel. The writer emits
 * the fields in declaration order, and the reader passes six readString results positionally to
 * the constructor, so both sides must agree on count and order.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Episodes (
    @field:SerializedName("paused_at") val pausedAt: String? = null,
    @field:SerializedName("rated_at") val ratedAt: String? = null,
    @field:SerializedName("watched_at") val watchedAt: String? = null,
    @field:SerializedName("watchlisted_at") val watchlistedAt: String? = null,
    @field:SerializedName("commented_at") val commentedAt: String? = null,
    @field:SerializedName("collected_at") val collectedAt: String? = null
) : Parcelable {

    /**
     * Order here is the wire format: adding one write before ratedAt would make createFromParcel
     * put that value into ratedAt and shift each later value one field along.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pausedAt)
        out.writeString(ratedAt)
        out.writeString(watchedAt)
        out.writeString(watchlistedAt)
        out.writeString(commentedAt)
        out.writeString(collectedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Episodes> {
        /**
         * Arguments follow constructor order: pausedAt, ratedAt, watchedAt, watchlistedAt,
         * commentedAt, collectedAt.
         */
        override fun createFromParcel(parcel: Parcel): Episodes {
            return Episodes(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Episodes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Episodes> = Creator()
    }
}
