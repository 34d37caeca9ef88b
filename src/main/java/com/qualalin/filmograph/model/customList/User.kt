/*
 * Models a user profile parsed from JSON by Gson and flattens it into an Android parcel field by
 * field. writeToParcel and createFromParcel must visit the twelve constructor fields in the same
 * order, because a parcel is read back by position with no field names. Nested Images and Ids are
 * written inline by their own writeToParcel and read back by their CREATOR. The liveData holder is
 * neither written nor read, so each unparceled User starts with a new MutableLiveData that holds
 * no value.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("joined_at") val joinedAt: String? = null,
    @SerializedName("private") val jsonMemberPrivate: Boolean? = null,
    @SerializedName("images") val images: Images? = null,
    @SerializedName("gender") val gender: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("about") val about: String? = null,
    @SerializedName("ids") val ids: Ids? = null,
    @SerializedName("vip_ep") val vipEp: Boolean? = null,
    @SerializedName("location") val location: String? = null,
    @SerializedName("vip") val vip: Boolean? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("username") val username: String? = null
) : Parcelable {

    // Not part of the JSON model, equality or parcel contents
    var liveData = MutableLiveData<Any>()
        private set

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(joinedAt)
        // Nullable Booleans take two ints: null writes 0, otherwise 1 then 1 or 0, so vip = false
        // becomes 1, 0.
        if (jsonMemberPrivate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (jsonMemberPrivate) 1 else 0)
        }
        // Nested objects follow a 0/1 presence flag so the reader knows whether their fields come
        // next.
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            images.writeToParcel(out, flags)
        }
        out.writeString(gender)
        out.writeString(name)
        out.writeString(about)
        if (ids == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            ids.writeToParcel(out, flags)
        }
        if (vipEp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (vipEp) 1 else 0)
        }
        out.writeString(location)
        if (vip == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (vip) 1 else 0)
        }
        if (age == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(age)
        }
        out.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<User> {
        /**
         * Arguments are evaluated left to right, so each readInt flag is consumed just before the
         * value it guards; reordering them here or in writeToParcel would misread every later
         * field.
         */
        override fun createFromParcel(parcel: Parcel): User {
            return User(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else Images.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
