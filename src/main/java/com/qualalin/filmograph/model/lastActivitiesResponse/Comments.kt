/*
 * Wraps one nullable string from the "liked_at" JSON key and makes it Parcelable by writing and
 * reading just that string.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Comments (
    @field:SerializedName("liked_at") val likedAt: String? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(likedAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Comments> {
        /**
         * The single read must mirror the single write in writeToParcel, since the parcel holds
         * nothing else for this object.
         */
        override fun createFromParcel(parcel: Parcel): Comments {
            return Comments(
                parcel.readString())
        }

        /**
         * The array starts filled with nulls for the framework to populate.
         */
        override fun newArray(size: Int): Array<Comments?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Comments> = Creator()
    }
}
