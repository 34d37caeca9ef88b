/*
 * Holds the fields for a request that creates a custom list, with Gson mapping them to snake_case
 * JSON keys, and lets the request travel inside a Parcel. The five strings are written in
 * declaration order and read back in the same order, and the nullable Boolean uses two ints so
 * that null, true and false stay distinct.
 */
package com.qualalin.filmograph.model.createCustomList

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateCustomListRequest(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("privacy")
    val privacy: String? = null,
    @SerializedName("sort_by")
    val sortBy: String? = null,
    @SerializedName("sort_how")
    val sortHow: String? = null,
    @SerializedName("allow_comments")
    val allowComments: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match the read order in createFromParcel, or every field after a
     * mismatch comes back shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(privacy)
        dest.writeString(sortBy)
        dest.writeString(sortHow)
        // Null writes 0, true writes 1 and 1, and false writes 1 and 0, so the reader sees a flag
        // of 1, then 0 != 0, and returns false.
        if (allowComments == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (allowComments) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<CreateCustomListRequest> {
        override fun createFromParcel(parcel: Parcel): CreateCustomListRequest {
            // Arguments are evaluated in order, so the five strings are read first and the Boolean
            // pair last.
            return CreateCustomListRequest(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CreateCustomListRequest?> {
            return arrayOfNulls(size)
        }
    }
}
