/*
 * Holds the rating, play count and completed count that TraktComment carries as user stats, filled
 * in by Gson. These values are parceled as three marker-guarded values and read back in the same
 * order.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.util.RatingRounder

data class UserStats(
    @field:SerializedName("rating") val rating: Float? = null,
    @field:SerializedName("play_count") val playCount: Int? = null,
    @field:SerializedName("completed_count") val completedCount: Int? = null
) : Parcelable {
    /**
     * Recomputed from rating on every read through the shared rounding helper.
     */
    val roundedRating: Int
        get() = RatingRounder.round(rating)

    /**
     * Gives one decimal place with locale grouping separators, so 1234.56 formats as 1,234.6 under
     * an English default locale and 7.0 as 7.0.
     */
    fun formatRating(): String =
        "%1$,.1f".format(rating)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The rating travels as a float, so the Creator must read it with readFloat, not
            // readInt, to stay aligned.
            out.writeFloat(rating)
        }
        if (playCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(playCount)
        }
        if (completedCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(completedCount)
        }
    }

    class Creator : Parcelable.Creator<UserStats> {
        override fun createFromParcel(parcel: Parcel): UserStats {
            return UserStats(
                rating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                playCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                completedCount = if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserStats?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserStats> = Creator()
    }
}
