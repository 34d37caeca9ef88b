package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.a0_2
import n9.c_2

data class User(
    @c_2("joined_at") val joinedAt: String? = null,
    @c_2("private") val jsonMemberPrivate: Boolean? = null,
    @c_2("images") val images: Images? = null,
    @c_2("gender") val gender: String? = null,
    @c_2("name") val name: String? = null,
    @c_2("about") val about: String? = null,
    @c_2("ids") val ids: Ids? = null,
    @c_2("vip_ep") val vipEp: Boolean? = null,
    @c_2("location") val location: String? = null,
    @c_2("vip") val vip: Boolean? = null,
    @c_2("age") val age: Int? = null,
    @c_2("username") val username: String? = null
) : Parcelable {

    // Not part of the JSON model, equality or parcel contents
    var liveData = a0_2()
        private set

    /**
     * The write order must match the positional reads in createFromParcel. Swapping two writes
     * shifts every later read onto the wrong field.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(joinedAt)
        if (jsonMemberPrivate == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Each Boolean is written as a presence flag and then 1 or 0. A non-null value takes
            // two ints and null takes one.
            out.writeInt(if (jsonMemberPrivate) 1 else 0)
        }
        if (images == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested objects write into the same parcel with no length prefix. A mismatched nested
            // reader misaligns all the fields after it.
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
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are read in constructor order, which matches the write order. liveData is
            // not read; the new object gets a fresh one from its initializer.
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
