/*
 * Holds a person, a list of job names and a single job title for one directing credit. Its Parcel
 * layout matches CrewItem's: a person flag with the person's data, then the jobs as a string list,
 * then the job string. The order in writeToParcel must mirror Creator.createFromParcel.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class DirectingItem(
    @field:SerializedName("person") val person: Person? = null,
    @field:SerializedName("jobs") val jobs: List<String?>? = null,
    @field:SerializedName("job") val job: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DirectingItem> = Creator()
    }

    class Creator : Parcelable.Creator<DirectingItem> {
        override fun newArray(size: Int): Array<DirectingItem?> = arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): DirectingItem {
            // The arguments are read in write order: person flag and data, then jobs, then job.
            // Any change to the write order has to be made here as well.
            return DirectingItem(
                if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // let yields Unit after writing, so writeInt(0) is used only for a null person. This
            // keeps the flag that createFromParcel checks first.
            person?.let {
                writeInt(1); person.writeToParcel(
                this,
                flags
            )
            } ?: writeInt(0)
            // A null jobs list is written as length -1 and read back as null, and null entries
            // inside the list are kept.
            writeStringList(jobs)
            writeString(job)
        }
    }
}
