/*
 * Holds a person, a list of job names and a single job title for one entry in the general crew
 * department, parceled by hand. writeToParcel writes a person presence flag and the person's data,
 * then the jobs list, then the job. Creator.createFromParcel reads the same three values in that
 * order.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CrewItem(
    @field:SerializedName("person") val person: Person? = null,
    @field:SerializedName("jobs") val jobs: List<String?>? = null,
    @field:SerializedName("job") val job: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CrewItem> = Creator()
    }

    class Creator : Parcelable.Creator<CrewItem> {
        override fun newArray(size: Int): Array<CrewItem?> = arrayOfNulls(size)

        /**
         * The person flag is read first, and a 0 leaves person null without consuming any person
         * data.
         */
        override fun createFromParcel(parcel: Parcel): CrewItem {
            return CrewItem(
                if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The elvis branch runs only when person is null, because let returns the Unit result
            // of writeToParcel.
            person?.let { writeInt(1);  person.writeToParcel(this, flags)} ?: writeInt(0)
            // writeStringList writes a length of -1 for a null list, and createStringArrayList
            // turns that back into null, so null and empty lists stay distinct.
            writeStringList(jobs)
            writeString(job)
        }
    }
}
