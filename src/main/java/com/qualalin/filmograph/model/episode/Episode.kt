/*
 * Episode holds one TV episode's identifiers, text, air time, rating and watch state, and turns
 * them into display strings and links. Its derived getters recompute from the constructor values
 * on each read. The body properties loading and liveState hold UI state and are left out of
 * equals, hashCode, copy and the parcel. writeToParcel and Creator.createFromParcel must keep the
 * same field order, and each nullable number is preceded by a 0/1 presence flag.
 */
package com.qualalin.filmograph.model.episode

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.core.ResIdsSixth
import app.util.DateFormatter
import app.util.RatingRounder
import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.db.entity.TmdbIdEntity
import com.qualalin.filmograph.db.entity.TraktIdEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

data class Episode(
    override val id: Long = 0,
    var showFid: String? = null,
    var seasonFid: String?,
    val traktId: Int? = null,
    val tmdbId: Int? = null,
    var showTmdbId: Int? = null,
    val imdbId: String? = null,
    var fid: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val number: Int? = null,
    val seasonNumber: Int? = null,
    val firstAired: Instant? = null,
    val traktRating: Float? = null,
    val traktRatingVotes: Int? = null,
    val tmdbBackdropPath: String? = null,
    var watchedEntry: WatchedEntry? = null,
    val runtime: Int? = null
) : BaseEntity, TraktIdEntity, TmdbIdEntity, Parcelable {

    /**
     * Uses the no-summary string when summary is null, and yields null only when summary is null
     * and no context is given.
     */
    fun getLocalizedSummary(context: Context?) = summary ?: context?.getString(ResIdsSixth.noSummary)

    /**
     * When there is no title, joins the episode label with the number padded to two digits; for
     * example, number 4 gives "<label> 04".
     */
    fun getDisplayTitle(context: Context?) = title
        ?: "${context?.getString(ResIdsSixth.episodeLabel)} ${String.Companion.format("%02d", number)}"

    val traktUrl: String
        get() = "https://trakt.tv/shows/$showFid/seasons/$seasonNumber/episodes/$number"

    /**
     * Compared with the clock on every read: null when the air time is unknown, and true once that
     * instant has passed.
     */
    val isAired: Boolean?
        get() = firstAired?.isBefore(Instant.now())

    // Evaluated once: whether the first air date lies before the current moment
    private val airedDelegate: Lazy<Boolean> = lazy { firstAired?.isBefore(Instant.now()) ?: false }

    /**
     * Reuses the pattern of DateFormatter.dateTimeFormat in a threeten formatter. The system zone
     * is attached because an Instant has no calendar fields of its own to format.
     */
    val airDate: String?
        get() = firstAired?.let { DateTimeFormatter.ofPattern(DateFormatter.dateTimeFormat.toPattern()).withZone(ZoneId.systemDefault()).format(it) }

    val imdbUrl: String
        get() = "https://www.imdb.com/title/$imdbId"

    val roundedRating: Int
        get() = RatingRounder.round(traktRating)

    /**
     * Formats to one decimal with the locale's grouping; for example, 7.46 gives "7.5" and 1234.56
     * gives "1,234.6" where the comma is the grouping sign.
     */
    val formattedRating: String
        get() = String.Companion.format("%1\$,.1f", traktRating)

    /**
     * Zero-pads both parts; for example, season 3, episode 7 gives "S03E07".
     */
    val episodeCode: String
        get() = "S${String.Companion.format("%02d", seasonNumber)}E${String.Companion.format("%02d", number)}"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in constructor order. Each nullable Int or Float is written as 0 for null, or
     * as 1 followed by the value, to match the readInt checks in Creator.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(showFid)
        out.writeString(seasonFid)
        if (traktId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            traktId.let { out.writeInt(it) }
        }
        if (tmdbId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            tmdbId.let { out.writeInt(it) }
        }
        if (showTmdbId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            showTmdbId.let { out.writeInt(it!!) }
        }
        out.writeString(imdbId)
        out.writeString(fid)
        out.writeString(title)
        out.writeString(summary)
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            number.let { out.writeInt(it) }
        }
        if (seasonNumber == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            seasonNumber.let { out.writeInt(it) }
        }
        // The Instant goes through Java serialization, which carries null itself, so it has no
        // separate flag.
        out.writeSerializable(firstAired)
        if (traktRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            traktRating.let { out.writeFloat(it) }
        }
        if (traktRatingVotes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            traktRatingVotes.let { out.writeInt(it) }
        }
        out.writeString(tmdbBackdropPath)
        if (watchedEntry == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The watched entry writes its own fields inline at this position, and Creator reads
            // them back through WatchedEntry.CREATOR.
            watchedEntry.let { it!!.writeToParcel(out, flags) }
        }
        if (runtime == null) {
            out.writeInt(0)

        } else {
            out.writeInt(1)
            runtime.let { out.writeInt(it) }

        }

    }

    /**
     * Declared outside the constructor, so it starts as false on every instance, including those
     * built from a parcel or by copy.
     */
    val loading: ObservableField<Boolean> = ObservableField(false)

    /**
     * Starts with no value on each new instance, whether it was built from a parcel or by copy.
     */
    val liveState: MutableLiveData<Any?> = MutableLiveData()

    class Creator : Parcelable.Creator<Episode> {
        // Arguments are positional, and each readInt flag is consumed before its value. Any change
        // to the order in writeToParcel must be made here too.
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readSerializable() as Instant?,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else WatchedEntry.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when it
         * rebuilds an Episode from a parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Episode> = Creator()
        private val EMPTY = Episode(seasonFid = "")
    }
}
