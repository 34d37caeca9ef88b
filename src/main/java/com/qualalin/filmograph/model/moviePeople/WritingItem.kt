/*
 * Holds one writing credit parsed from JSON by Gson (a person plus a job or a list of jobs) and
 * passes it between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must agree on field order: a 0/1 presence int, the person's own fields, the jobs list, then the
 * job string.
 */
package com.qualalin.filmograph.model.moviePeople

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.person.Person
import kotlinx.parcelize.parcelableCreator

data class WritingItem(
        @SerializedName("person")
        val person: Person? = null,
        @SerializedName("jobs")
        private val jobs: List<String>? = null,
        @SerializedName("job")
        val job: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The person is nullable, so a 0 or 1 flag goes first. The reader in CREATOR checks that flag
     * before handing the parcel to Person's creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (person == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            person.writeToParcel(out, flags)
        }
        out.writeStringList(this.jobs)
        out.writeString(this.job)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WritingItem) return false

        if (person != other.person) return false
        if (jobs != other.jobs) return false
        if (job != other.job) return false

        return true
    }

    /**
     * Folds the three fields with multiplier 31 and counts null as 0, so two items that are equal
     * under equals get the same hash.
     */
    override fun hashCode(): Int {
        var result = person?.hashCode() ?: 0
        result = 31 * result + (jobs?.hashCode() ?: 0)
        result = 31 * result + (job?.hashCode() ?: 0)
        return result
    }

    companion object CREATOR : Parcelable.Creator<WritingItem> {
        override fun createFromParcel(parcel: Parcel): WritingItem {
            // Arguments are evaluated left to right, so the presence int is read before
            // Person's creator consumes the person's own fields.
            return WritingItem(
                    if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
                    parcel.createStringArrayList(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WritingItem?> {
            return arrayOfNulls(size)
        }
    }

}
