/*
 * Holds one Gson-parsed JSON response with a nullable top-level string and nine nullable nested
 * objects, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * string and then each nested object in constructor order, with a presence flag before each one.
 * Creator.createFromParcel reads that same sequence back, so the two methods must stay in the same
 * order. CREATOR in the companion object is where Android finds Creator.
 */
package com.qualalin.filmograph.model.lastActivitiesResponse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LastActivitiesResponse(
    @field:SerializedName("all")
    val all: String? = null,
    @field:SerializedName("movies")
    val movies: Movies? = null,
    @field:SerializedName("seasons")
    val seasons: Seasons? = null,
    @field:SerializedName("shows")
    val shows: Shows? = null,
    @field:SerializedName("comments")
    val comments: Comments? = null,
    @field:SerializedName("lists")
    val lists: Lists? = null,
    @field:SerializedName("watchlist")
    val watchlist: Watchlist? = null,
    @field:SerializedName("recommendations")
    val recommendations: Recommendations? = null,
    @field:SerializedName("episodes")
    val episodes: Episodes? = null,
    @field:SerializedName("account")
    val account: Account? = null
) : Parcelable {
    /**
     * 0 means no special contents, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nested object is preceded by a presence flag: 0 for null, 1 otherwise.
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // writeString accepts null and readString returns it, so `all` needs no presence flag of
        // its own.
        writeString(all)
        if (movies == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // A non-null value writes the flag 1 followed by the nested fields; a null value
            // writes only 0, so the reader must skip the nested creator when it sees 0.
            movies.writeToParcel(this, flags)
        }
        if (seasons == null) {
            writeInt(0)
        } else {
            writeInt(1)
            seasons.writeToParcel(this, flags)
        }
        if (shows == null) {
            writeInt(0)
        } else {
            writeInt(1)
            shows.writeToParcel(this, flags)
        }
        if (comments == null) {
            writeInt(0)
        } else {
            writeInt(1)
            comments.writeToParcel(this, flags)
        }
        if (lists == null) {
            writeInt(0)
        } else {
            writeInt(1)
            lists.writeToParcel(this, flags)
        }
        if (watchlist == null) {
            writeInt(0)
        } else {
            writeInt(1)
            watchlist.writeToParcel(this, flags)
        }
        if (recommendations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            recommendations.writeToParcel(this, flags)
        }
        if (episodes == null) {
            writeInt(0)
        } else {
            writeInt(1)
            episodes.writeToParcel(this, flags)
        }
        // Account is written last, so any new constructor field must be written and read at the
        // same position, or every later read shifts onto the wrong bytes.
        if (account == null) {
            writeInt(0)
        } else {
            writeInt(1)
            account.writeToParcel(this, flags)
        }
    }

    class Creator : Parcelable.Creator<LastActivitiesResponse> {
        override fun createFromParcel(parcel: Parcel): LastActivitiesResponse = with(parcel) {
            // Kotlin evaluates arguments left to right, which lines the reads up with the writes.
            // Example: a parcel holding a string, then flag 1 with Movies data, then flag 0 gives
            // non-null movies and null seasons, and reading continues at the shows flag.
            LastActivitiesResponse(
                readString(),
                if (readInt() == 0) null else Movies.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Seasons.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Shows.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Comments.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Lists.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Watchlist.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Recommendations.CREATOR.createFromParcel(
                    this
                ),
                if (readInt() == 0) null else Episodes.CREATOR.createFromParcel(this),
                if (readInt() == 0) null else Account.CREATOR.createFromParcel(this)
            )
        }

        /**
         * Returns a new array of nulls of the requested length for Android to fill, not parsed
         * objects.
         */
        override fun newArray(size: Int): Array<LastActivitiesResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LastActivitiesResponse> = Creator()
    }
}
