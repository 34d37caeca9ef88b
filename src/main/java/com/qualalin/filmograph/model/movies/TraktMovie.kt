/*
 * Describes one movie as returned in JSON and read by Gson through the SerializedName keys, and
 * flattens it into an Android Parcel and back. writeToParcel emits a fixed sequence of values, and
 * CREATOR.createFromParcel reads them in the same order, one constructor argument at a time, so
 * any field that is added, removed or moved must change both sides together. Nullable numbers and
 * the nested Ids get a 0/1 presence int first, while strings and string lists are written directly
 * because Parcel encodes their null itself. As a plain class rather than a data class, it
 * hand-writes equals, hashCode and toString over all twenty values, including the private ones.
 */
package com.qualalin.filmograph.model.movies

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.qualalin.filmograph.model.commonModels.Ids

class TraktMovie(
        id: String = "",
        @SerializedName("year")
        val year: Int? = null,
        @SerializedName("ids")
        val ids: Ids? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("comment_count")
        val commentCount: Int? = null,
        @SerializedName("overview")
        val overview: String? = null,
        @SerializedName("country")
        val country: String? = null,
        @SerializedName("rating")
        val rating: Double? = null,
        @SerializedName("runtime")
        val runtime: Int? = null,
        @SerializedName("language")
        private val language: String? = null,
        @SerializedName("certification")
        val certification: String? = null,
        @SerializedName("trailer")
        val trailer: String? = null,
        @SerializedName("updated_at")
        val updatedAt: String? = null,
        @SerializedName("genres")
        val genres: List<String>? = null,
        @SerializedName("tagline")
        private val tagline: String? = null,
        @SerializedName("votes")
        val votes: Int? = null,
        @SerializedName("available_translations")
        private val availableTranslations: List<String>? = null,
        @SerializedName("released")
        val released: String? = null,
        @SerializedName("homepage")
        val homepage: String? = null,
        @SerializedName("status")
        val status: String? = null
) : Parcelable {

    /**
     * The constructor's id is copied into a private mutable field. It is non-null, so it is
     * written first without a presence flag, and its default is used when a caller omits it.
     */
    private var id : String = id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Every value is written in constructor order, so the reader can pass them straight back as
     * positional arguments.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.id)
        // A nullable Int cannot go through writeInt as null, so a flag of 1 precedes the value and
        // a flag of 0 stands alone. The reader consumes the flag and reads the value only on 1.
        if (year == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(year)
        }
        if (ids == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Ids writes its own fields inline right after the flag, so Ids.CREATOR must read
            // exactly what this call writes.
            ids.writeToParcel(out, flags)
        }
        out.writeString(this.title)
        if (commentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
        out.writeString(this.overview)
        out.writeString(this.country)
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(rating)
        }
        if (runtime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(runtime)
        }
        out.writeString(this.language)
        out.writeString(this.certification)
        out.writeString(this.trailer)
        out.writeString(this.updatedAt)
        // writeStringList accepts a null list and createStringArrayList returns null for it, so no
        // presence flag is needed here.
        out.writeStringList(this.genres)
        out.writeString(this.tagline)
        if (votes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(votes)
        }
        out.writeStringList(this.availableTranslations)
        out.writeString(this.released)
        out.writeString(this.homepage)
        out.writeString(this.status)
    }

    /**
     * Compares every constructor value one by one, including the private id, language, tagline and
     * availableTranslations, so two movies that differ only in a field callers cannot see are
     * still unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TraktMovie) return false

        if (id != other.id) return false
        if (year != other.year) return false
        if (ids != other.ids) return false
        if (title != other.title) return false
        if (commentCount != other.commentCount) return false
        if (overview != other.overview) return false
        if (country != other.country) return false
        if (rating != other.rating) return false
        if (runtime != other.runtime) return false
        if (language != other.language) return false
        if (certification != other.certification) return false
        if (trailer != other.trailer) return false
        if (updatedAt != other.updatedAt) return false
        if (genres != other.genres) return false
        if (tagline != other.tagline) return false
        if (votes != other.votes) return false
        if (availableTranslations != other.availableTranslations) return false
        if (released != other.released) return false
        if (homepage != other.homepage) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Uses the same fields as equals, with multiplier 31 and 0 for null. For instance, a running
     * result of 10 followed by year 1999 gives 31*10+1999 = 2309.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (year ?: 0)
        result = 31 * result + (ids?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (commentCount ?: 0)
        result = 31 * result + (overview?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        // Double's hashCode is used here because rating is not an Int and cannot be added directly
        // like year or votes.
        result = 31 * result + (rating?.hashCode() ?: 0)
        result = 31 * result + (runtime ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (certification?.hashCode() ?: 0)
        result = 31 * result + (trailer?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        result = 31 * result + (genres?.hashCode() ?: 0)
        result = 31 * result + (tagline?.hashCode() ?: 0)
        result = 31 * result + (votes ?: 0)
        result = 31 * result + (availableTranslations?.hashCode() ?: 0)
        result = 31 * result + (released?.hashCode() ?: 0)
        result = 31 * result + (homepage?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TraktMovie(id=$id, year=$year, ids=$ids, title=$title, commentCount=$commentCount, overview=$overview, country=$country, rating=$rating, runtime=$runtime, language=$language, certification=$certification, trailer=$trailer, updatedAt=$updatedAt, genres=$genres, tagline=$tagline, votes=$votes, availableTranslations=$availableTranslations, released=$released, homepage=$homepage, status=$status)"
    }

    companion object CREATOR : Parcelable.Creator<TraktMovie> {
        /**
         * Kotlin evaluates these arguments left to right, so each presence flag is read just
         * before the value it guards, mirroring writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): TraktMovie {
            // The !! holds for parcels written by writeToParcel, since id is a non-null String
            // there.
            return TraktMovie(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<TraktMovie?> {
            return arrayOfNulls(size)
        }
    }

}
