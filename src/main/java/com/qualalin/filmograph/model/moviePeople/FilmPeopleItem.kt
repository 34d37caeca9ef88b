/*
 * Pairs a role string with a person and a cast-or-crew flag, and parcels them by hand. Unlike the
 * Gson-mapped item types, its fields are mutable vars with no JSON keys. writeToParcel writes the
 * role, then a person presence flag with the person's data, then isCast as an int, and the creator
 * reads them back in that order.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import kotlinx.parcelize.parcelableCreator

data class FilmPeopleItem(
    var role: String? = null,
    var person: Person? = null,
    var isCast: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilmPeopleItem> = Creator()
    }

    class Creator : Parcelable.Creator<FilmPeopleItem> {
        override fun newArray(size: Int): Array<FilmPeopleItem?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): FilmPeopleItem {
            // Named arguments do not change the read order here; Kotlin still evaluates them as
            // written, which matches the order used by writeToParcel.
            return FilmPeopleItem(
                role = parcel.readString(),
                person = if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
                isCast = parcel.readInt().let { isCast -> isCast != 0 }
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(role)
            // person is a mutable var, so Kotlin cannot smart-cast it. Copying it into a local val
            // lets the lambda call writeToParcel on a non-null value.
            val person = person
            person?.let {
                writeInt(1); person.writeToParcel(
                this,
                flags
            )
            } ?: writeInt(0)
            // Parcel's plain Int is used to encode the Boolean, with 1 for cast and 0 otherwise.
            writeInt(if (isCast) 1 else 0)
        }
    }
}
