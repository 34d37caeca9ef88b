/*
 * Wraps an optional avatar parsed from JSON and parcels it as a presence flag followed, when set,
 * by the avatar's own fields.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Images(
    @SerializedName("avatar") val avatar: Avatar? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (avatar != null) {
            out.writeInt(1)
            avatar.writeToParcel(out, flags)
        } else {
            out.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Images> {
        override fun createFromParcel(parcel: Parcel): Images {
            // takeIf turns flag 0 into null and skips the avatar read, while any nonzero flag
            // reads the avatar from the current parcel position.
            return Images(
                parcel.readInt().takeIf { it != 0 }?.let { Avatar.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<Images?> {
            return arrayOfNulls(size)
        }
    }
}
