/*
 * Models a costume or make-up crew credit: a Person with job titles, parsed from JSON and passable
 * as a Parcelable. The parcel layout is flag, person, jobs, job; writer and reader must stay in
 * step, or later fields read from wrong offsets.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.person.Person
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class CostumeMakeUpItem(
    @SerializedName("person")
    val person: Person? = null,
    @SerializedName("jobs")
    val jobs: List<String>? = null,
    @SerializedName("job")
    val job: String? = null
) : Parcelable {
    /**
     * Flag 0 means no person data follows, so the list is read next; any other value hands the
     * parcel to Person's creator first.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // 0 marks a missing person, 1 a person that follows
        if (person == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            person.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(jobs)
        parcel.writeString(job)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CostumeMakeUpItem> {
        override fun createFromParcel(parcel: Parcel): CostumeMakeUpItem {
            return CostumeMakeUpItem(parcel)
        }

        override fun newArray(size: Int): Array<CostumeMakeUpItem?> {
            return arrayOfNulls(size)
        }
    }
}
