/*
 * Models a show read from JSON, with Gson filling most fields by their SerializedName keys, plus a
 * backdrop string and three ObservableField holders for the poster and watch state, used with data
 * binding. The object travels between Android components as a Parcelable. writeToParcel emits
 * fields in constructor order, putting a 0/1 presence int before each nullable number or nested
 * object, and the Creator reads them back in that same order. Nested Ids and Airs values are
 * written inline through their own writeToParcel and read back through their CREATORs. equals,
 * hashCode and toString walk the same field list.
 */
package com.qualalin.filmograph.model.shows

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.qualalin.filmograph.model.commonModels.Ids
import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an instance can be changed after Gson or the Creator builds it. id
 * is the only non-null String and defaults to empty. Each instance gets its own fresh
 * ObservableField holders by default.
 */
class TraktShow(
        var id: String = "",
        @SerializedName("year") var year: Int? = null,
        @SerializedName("ids") var ids: Ids? = null,
        @SerializedName("title") var title: String? = null,
        @SerializedName("comment_count") var commentCount: Int? = null,
        @SerializedName("overview") var overview: String? = null,
        @SerializedName("country") var country: String? = null,
        @SerializedName("certification") var certification: String? = null,
        @SerializedName("airs") var airs: Airs? = null,
        @SerializedName("rating") var rating: Double? = null,
        @SerializedName("runtime") var runtime: Int? = null,
        @SerializedName("language") var language: String? = null,
        @SerializedName("first_aired") var firstAired: String? = null,
        @SerializedName("network") var network: String? = null,
        @SerializedName("trailer") var trailer: String? = null,
        @SerializedName("updated_at") var updatedAt: String? = null,
        @SerializedName("genres") var genres: List<String>? = null,
        @SerializedName("aired_episodes") var airedEpisodes: Int? = null,
        @SerializedName("votes") var votes: Int? = null,
        @SerializedName("homepage") var homepage: String? = null,
        @SerializedName("status") var status: String? = null,
        var backdrop: String? = null,
    var poster: ObservableField<Any> = ObservableField(),
    var isWatched: ObservableField<Any> = ObservableField(),
    var isWatching: ObservableField<Any> = ObservableField()) : Parcelable {


    override fun describeContents(): Int {
        return 0
    }

    // The order of writes is the parcel layout. Any field added, removed or moved here must be
    // mirrored at the same position in createFromParcel, or every later read will pick up the
    // wrong values.
    override fun writeToParcel(out: Parcel, flags: Int) {
        // id is non-null, so it is written with no presence flag; the reader asserts non-null with
        // !!.
        out.writeString(id)
        // Copying the var property into a local lets Kotlin smart-cast it to Int after the null
        // check, which it will not do for a mutable property. The same pattern repeats for each
        // nullable number and nested object below.
        val year = this.year
        if (year == null) {
            out.writeInt(0)
        } else {
            // Presence flag: 1 means a value follows and 0 means nothing follows. year = 2010
            // writes ints 1 and 2010, while null writes only 0.
            out.writeInt(1)
            out.writeInt(year)
        }
        val ids = this.ids
        if (ids == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Ids appends its own fields inline right after the flag; the reader hands the same
            // parcel to Ids.CREATOR at this point.
            ids.writeToParcel(out, flags)
        }

        // Plain strings go through writeString, which carries null itself, so they need no flag.
        out.writeString(title)
        val commentCount = this.commentCount
        if (commentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
        out.writeString(overview)
        out.writeString(country)
        out.writeString(certification)
        val airs = this.airs
        if (airs == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Airs writes its three strings here, so the reader must consume them through
            // Airs.CREATOR before reading the rating flag.
            airs.writeToParcel(out, flags)
        }
        val rating = this.rating
        if (rating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // rating is the one Double. A value of 8.5 writes int 1 and then the double 8.5, and
            // the reader pairs the flag with readDouble.
            out.writeDouble(rating)
        }
        val runtime = this.runtime
        if (runtime == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(runtime)
        }
        out.writeString(language)
        out.writeString(firstAired)
        out.writeString(network)
        out.writeString(trailer)
        out.writeString(updatedAt)
        // writeStringList accepts a null list, and createStringArrayList on the read side returns
        // null for it, so genres needs no flag either. A non-null list comes back as an ArrayList.
        out.writeStringList(genres)
        val airedEpisodes = this.airedEpisodes
        if (airedEpisodes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(airedEpisodes)
        }
        val votes = this.votes
        if (votes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(votes)
        }
        out.writeString(homepage)
        out.writeString(status)
        out.writeString(backdrop)
        // The three ObservableField fields are non-null. The read side casts each readSerializable
        // result to ObservableField and expects an object every time.
        out.writeSerializable(poster)
        out.writeSerializable(isWatched)
        out.writeSerializable(isWatching)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TraktShow> = Creator()
    }

    class Creator : Parcelable.Creator<TraktShow> {

        override fun createFromParcel(parcel: Parcel): TraktShow {
            // Arguments are evaluated left to right, so each readInt flag is consumed before its
            // optional payload. The values land in constructor positions that match the write
            // order.
            return TraktShow(parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Airs.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readSerializable() as ObservableField<Any>,
                    parcel.readSerializable() as ObservableField<Any>,
                    parcel.readSerializable() as ObservableField<Any>)
        }

        /**
         * Lets the platform allocate typed arrays when reading arrays of TraktShow; every slot
         * starts as null.
         */
        override fun newArray(size: Int): Array<TraktShow?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Equality compares all 25 fields, including backdrop and the three ObservableField fields that have
     * no SerializedName key.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is TraktShow) return false
        val that = o as TraktShow?
        if (if (id != null) id != that!!.id else that!!.id != null) return false
        if (if (year != null) year != that.year else that.year != null) return false
        if (if (ids != null) ids != that.ids else that.ids != null) return false
        if (if (title != null) title != that.title else that.title != null) return false
        if (if (commentCount != null) commentCount != that.commentCount else that.commentCount != null)
            return false
        if (if (overview != null) overview != that.overview else that.overview != null) return false
        if (if (country != null) country != that.country else that.country != null) return false
        if (if (certification != null) certification != that.certification else that.certification != null)
            return false
        if (if (airs != null) airs != that.airs else that.airs != null) return false
        if (if (rating != null) rating != that.rating else that.rating != null) return false
        if (if (runtime != null) runtime != that.runtime else that.runtime != null) return false
        if (if (language != null) language != that.language else that.language != null) return false
        if (if (firstAired != null) firstAired != that.firstAired else that.firstAired != null)
            return false
        if (if (network != null) network != that.network else that.network != null) return false
        if (if (trailer != null) trailer != that.trailer else that.trailer != null) return false
        if (if (updatedAt != null) updatedAt != that.updatedAt else that.updatedAt != null)
            return false
        if (if (genres != null) genres != that.genres else that.genres != null) return false
        if (if (airedEpisodes != null) airedEpisodes != that.airedEpisodes else that.airedEpisodes != null)
            return false
        if (if (votes != null) votes != that.votes else that.votes != null) return false
        if (if (homepage != null) homepage != that.homepage else that.homepage != null) return false
        if (if (status != null) status != that.status else that.status != null) return false
        if (if (backdrop != null) backdrop != that.backdrop else that.backdrop != null) return false
        if (if (poster != null) poster != that.poster else that.poster != null) return false
        if (if (isWatched != null) isWatched != that.isWatched else that.isWatched != null)
            return false
        return if (isWatching != null) isWatching == that.isWatching else that.isWatching == null
    }

    // Folds the same 25 fields as equals, in the same order, with the 31-multiplier and 0 for
    // null, so instances that compare equal hash alike. Example: with id "" (hash 0) and year
    // 2010, the result is 2010 after year, then 31 × 2010 = 62310 after a null ids.
    override fun hashCode(): Int {
        var result = if (id != null) id!!.hashCode() else 0
        result = 31 * result + if (year != null) year.hashCode() else 0
        result = 31 * result + if (ids != null) ids.hashCode() else 0
        result = 31 * result + if (title != null) title.hashCode() else 0
        result = 31 * result + if (commentCount != null) commentCount.hashCode() else 0
        result = 31 * result + if (overview != null) overview.hashCode() else 0
        result = 31 * result + if (country != null) country.hashCode() else 0
        result = 31 * result + if (certification != null) certification.hashCode() else 0
        result = 31 * result + if (airs != null) airs.hashCode() else 0
        result = 31 * result + if (rating != null) rating.hashCode() else 0
        result = 31 * result + if (runtime != null) runtime.hashCode() else 0
        result = 31 * result + if (language != null) language.hashCode() else 0
        result = 31 * result + if (firstAired != null) firstAired.hashCode() else 0
        result = 31 * result + if (network != null) network.hashCode() else 0
        result = 31 * result + if (trailer != null) trailer.hashCode() else 0
        result = 31 * result + if (updatedAt != null) updatedAt.hashCode() else 0
        result = 31 * result + if (genres != null) genres.hashCode() else 0
        result = 31 * result + if (airedEpisodes != null) airedEpisodes.hashCode() else 0
        result = 31 * result + if (votes != null) votes.hashCode() else 0
        result = 31 * result + if (homepage != null) homepage.hashCode() else 0
        result = 31 * result + if (status != null) status.hashCode() else 0
        result = 31 * result + if (backdrop != null) backdrop.hashCode() else 0
        result = 31 * result + if (poster != null) poster.hashCode() else 0
        result = 31 * result + if (isWatched != null) isWatched.hashCode() else 0
        result = 31 * result + if (isWatching != null) isWatching.hashCode() else 0
        return result
    }

    // Prints all 25 fields in declaration order, with nested Ids and Airs rendered through their
    // own toString.
    override fun toString(): String {
        return "TraktShow(id=$id, year=$year, ids=$ids, title=$title, commentCount=$commentCount, " +
                "overview=$overview, country=$country, certification=$certification, airs=$airs, " +
                "rating=$rating, runtime=$runtime, language=$language, firstAired=$firstAired, " +
                "network=$network, trailer=$trailer, updatedAt=$updatedAt, genres=$genres, " +
                "airedEpisodes=$airedEpisodes, votes=$votes, homepage=$homepage, status=$status, " +
                "backdrop=$backdrop, poster=$poster, isWatched=$isWatched, isWatching=$isWatching)"
    }
}
