/*
 * Wraps an optional TraktShow with an optional watcher count and an integer type that defaults to
 * 2, and makes the bundle Parcelable. Each nullable member is written as a presence int (0 absent,
 * 1 present) followed by its value. The Creator reads the same flags in the same order to rebuild
 * the object.
 */
package com.qualalin.filmograph.model.shows

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ShowModel(
    @SerializedName("show") val showEntity: TraktShow? = null,
    @SerializedName("watchers") val watchers: Int? = null,
    private val type: Int = 2): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (showEntity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showEntity.writeToParcel(out, flags)
        }
        // For watchers = 5 the parcel gets ints 1 then 5; for null only 0 is written and no value
        // follows.
        if (watchers == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(watchers)
        }
        out.writeInt(type)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ShowModel> = Creator()
    }

    class Creator : Parcelable.Creator<ShowModel> {

        /**
         * Kotlin evaluates arguments left to right, so each flag is read before its payload and
         * type is read last, matching writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ShowModel {
            return ShowModel(if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() != 0) parcel.readInt() else null, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ShowModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is ShowModel) return false
        val that = o as ShowModel?
        if (if (showEntity != null) showEntity != that!!.showEntity else that!!.showEntity != null)
            return false
        if (if (watchers != null) watchers != that.watchers else that.watchers != null) return false
        return type == that.type
    }

    override fun hashCode(): Int {
        var result = if (showEntity != null) showEntity.hashCode() else 0
        result = 31 * result + if (watchers != null) watchers.hashCode() else 0
        // type is a non-null Int, so it is added directly with no null check.
        result = 31 * result + type
        return result
    }

    override fun toString(): String {
        return "ShowModel(showEntity=$showEntity, watchers=$watchers, type=$type)"
    }
}
