/*
 * Maps three nullable JSON strings to fields through Gson and parcels them for Android as three
 * strings in declaration order. createFromParcel reads them back in the same order.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Lists(
    @field:SerializedName("liked_at")
    val likedAt: String? = null,
    @field:SerializedName("updated_at")
    val updatedAt: String? = null,
    @field:SerializedName("commented_at")
    val commentedAt: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the constructor order used in createFromParcel, since a Parcel
     * stores values only by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(likedAt)
        writeString(updatedAt)
        writeString(commentedAt)
    }

    class Creator : Parcelable.Creator<Lists> {
        override fun createFromParcel(parcel: Parcel): Lists = with(parcel) {
            // Each readString may return null, which restores a field that was null when it was
            // written.
            Lists(readString(), readString(), readString())
        }

        override fun newArray(size: Int): Array<Lists?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Lists> = Creator()
    }
}
