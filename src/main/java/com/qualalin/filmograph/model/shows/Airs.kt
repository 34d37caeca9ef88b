/*
 * Holds a show's air schedule as three optional strings (timezone, time, day), filled from JSON
 * keys of the same names and passed between Android components as a Parcelable. The writer and the
 * nested Creator share one fixed field order. equals, hashCode and toString all cover the same
 * three fields.
 */
package com.qualalin.filmograph.model.shows

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Airs(
        @SerializedName("timezone") val timezone: String? = null,
        @SerializedName("time") val time: String? = null,
        @SerializedName("day") val day: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the parcel layout; createFromParcel reads the three strings back in
     * exactly this sequence, so both sides must change together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(timezone)
        out.writeString(time)
        out.writeString(day)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Airs> = Creator()
    }

    class Creator : Parcelable.Creator<Airs> {

        override fun createFromParcel(parcel: Parcel): Airs {
            return Airs(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Airs?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is Airs) return false
        val airs = o as Airs?
        if (timezone != null) {
            if (timezone != airs!!.timezone) return false
        } else if (airs!!.timezone != null) return false
        if (time != null) {
            if (time != airs.time) return false
        } else if (airs.time != null) return false
        return if (day != null) {
            day == airs.day
        } else airs.day == null
    }

    /**
     * Uses the 31-multiplier scheme with 0 for null; with only day set, the result is just
     * day.hashCode().
     */
    override fun hashCode(): Int {
        var result = if (timezone != null) timezone.hashCode() else 0
        result = 31 * result + if (time != null) time.hashCode() else 0
        result = 31 * result + if (day != null) day.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Airs(timezone=$timezone, time=$time, day=$day)"
    }
}
