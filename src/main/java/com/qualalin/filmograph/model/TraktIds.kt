/*
 * Holds the three identifiers Gson fills from the "trakt", "tmdb" and "slug" JSON keys, compares
 * and hashes by all three values, and copies itself through an Android Parcel. writeToParcel and
 * createFromParcel form a pair that must stay in step. Each nullable Int is written as a 0/1
 * presence flag, followed by the value only when it is present. The slug follows as a nullable
 * string, and the creator reads everything back in that same order.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class TraktIds(
        @field:SerializedName("trakt") private val trakt: Int? = null,
        @field:SerializedName("tmdb") private val tmdb: Int? = null,
        @field:SerializedName("slug") private val slug: String? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraktIds) return false

        if (trakt != other.trakt) return false
        if (tmdb != other.tmdb) return false
        if (slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields count as 0, so trakt=1, tmdb=2, slug=null hashes to 31*(31*1+2)+0 = 1023.
        var result = trakt ?: 0
        result = 31 * result + (tmdb ?: 0)
        result = 31 * result + (slug?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TraktIds(trakt=$trakt, tmdb=$tmdb, slug=$slug)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (trakt == null) 0 else 1)
        if (trakt != null) {
            out.writeInt(trakt)
        }

        out.writeInt(if (tmdb == null) 0 else 1)
        if (tmdb != null) {
            out.writeInt(tmdb)
        }

        out.writeString(slug)
    }


    companion object CREATOR : Parcelable.Creator<TraktIds> {
        override fun createFromParcel(`in`: Parcel) = TraktIds(
                when {
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                },
                when {
                    `in`.readInt() == 0 -> null
                    else -> `in`.readInt()
                },
                `in`.readString()
        )

        override fun newArray(size: Int): Array<TraktIds?> {
            return arrayOfNulls(size)
        }
    }

}
