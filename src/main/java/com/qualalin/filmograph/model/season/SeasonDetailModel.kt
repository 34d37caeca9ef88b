/*
 * Wraps an optional film entity and a selected index, which defaults to 1, so both can be passed
 * as one Parcelable. Each field is written as a 0/1 presence flag followed by its value, and
 * CREATOR reads them back in the same order.
 */
package com.qualalin.filmograph.model.season

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.qualalin.filmograph.db.entity.FilmEntity

@Keep
data class SeasonDetailModel(
    val film: FilmEntity? = null,
    val selectedIndex: Int? = 1
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (film == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The film writes its own fields inline into the same parcel, so FilmEntity.CREATOR
            // must read exactly what this call wrote, or the selectedIndex read that follows goes
            // out of step.
            film.writeToParcel(out, flags)
        }
        if (selectedIndex == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // A null index is kept as null through the parcel; it is not replaced by the default
            // of 1.
            out.writeInt(selectedIndex)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SeasonDetailModel> = object : Parcelable.Creator<SeasonDetailModel> {
            override fun createFromParcel(parcel: Parcel) = SeasonDetailModel(
                if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
            )

            override fun newArray(size: Int) = arrayOfNulls<SeasonDetailModel?>(size)

        }
    }
}
