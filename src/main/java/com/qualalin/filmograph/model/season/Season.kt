/*
 * Holds one season's metadata and its list of episodes, and moves them between Android components
 * as a Parcelable. writeToParcel and CREATOR must handle the same fields in the same order; each
 * nullable number is stored as a 0/1 presence flag and then its value. Progress works in two
 * steps: applyWatchedEntries attaches a watched entry to each episode, then updateProgress counts
 * the listed ones and pushes the results into the observable fields for data binding. Those
 * observable fields and the events LiveData are not parcelled, and they are outside the data-class
 * constructor.
 */
package com.qualalin.filmograph.model.season

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.util.EpisodeKeyFormatter
import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.db.entity.TmdbIdEntity
import com.qualalin.filmograph.db.entity.TraktIdEntity
import com.qualalin.filmograph.db.entity.watched.WatchedEntry
import com.qualalin.filmograph.model.episode.Episode
import org.threeten.bp.Instant

data class Season(
    override val id: Long = 0,
    val traktId: Int? = null,
    val tmdbId: Int? = null,
    var fid: String? = null,
    val title: String? = null,
    val summary: String? = null,
    val number: Int? = null,
    private val network: String? = null,
    private val commentCount: Int? = null,
    val episodeCount: Int? = null,
    private val episodesAired: Int? = null,
    private val traktRating: Float? = null,
    private val traktRatingVotes: Int? = null,
    private val tmdbPosterPath: String? = null,
    private val tmdbBackdropPath: String? = null,
    private val ignored: Boolean = false,
    var showFid: String? = null,
    var showTmdbId: Int? = 0,
    var firstAired: Instant? = null,
    val episodeList: List<Episode> = emptyList()
) : TmdbIdEntity, TraktIdEntity, BaseEntity, Parcelable {
    /**
     * Because these are declared in the class body, they are left out of equals, hashCode, copy
     * and the parcel. A copy or an unparcelled Season starts at 0, an empty string and null until
     * updateProgress runs.
     */
    var progressPercent = ObservableField(0)
    var progressText = ObservableField("")
    var allWatched = ObservableField<Boolean>()
    var events = MutableLiveData<Any?>()
    /**
     * An episode counts as watched only when its entry exists and isListed is true; a null entry
     * counts as unwatched.
     */
    private val countWatched: Int
        get() = episodeList.count { it.watchedEntry?.isListed == true }

    override fun describeContents(): Int {
        return 0
    }

    val hasSummary: Boolean
        get() = !summary.isNullOrEmpty()

    /**
     * Each episode takes the first entry whose itemFid matches its fid. If the list is null or
     * nothing matches, the episode's entry is set to null, which clears any earlier value. The
     * search is repeated for every episode.
     */
    fun applyWatchedEntries(watchedEntries: List<WatchedEntry>?) {
        for (episode in episodeList) {
            val watchedEntry = watchedEntries?.find { it.itemFid == episode.fid }
            episode.watchedEntry = watchedEntry
        }
    }

    /**
     * The write order must match the argument order in CREATOR.createFromParcel exactly; any
     * change on one side misaligns every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // A flag of 0 means null with no value after it; a flag of 1 is followed by the value.
        if (traktId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(traktId)
        }
        if (tmdbId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tmdbId)
        }
        out.writeString(fid)
        out.writeString(title)
        out.writeString(summary)
        if (number == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(number)
        }
        out.writeString(network)
        if (commentCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
        if (episodeCount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episodeCount)
        }
        if (episodesAired == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(episodesAired)
        }
        if (traktRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeFloat(traktRating)
        }
        if (traktRatingVotes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(traktRatingVotes)
        }
        out.writeString(tmdbPosterPath)
        out.writeString(tmdbBackdropPath)
        // The Boolean is stored as an int; CREATOR treats any nonzero value as true.
        out.writeInt(if (ignored) 1 else 0)
        out.writeString(showFid)
        // The local copy of the mutable property lets Kotlin smart-cast it to Int for writeInt.
        val showTmdbId = showTmdbId
        if (showTmdbId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(showTmdbId)
        }
        // Instant is written with writeSerializable, and CREATOR casts it back to Instant?.
        out.writeSerializable(firstAired)
        // The count is written first so CREATOR knows how many Episode records to read back
        // through Episode.CREATOR.
        out.writeInt(episodeList.size)
        for (i in episodeList) {
            i.writeToParcel(out, flags)
        }
    }

    fun updateProgress() {
        val watchedCount = countWatched
        val totalEpisodes = episodeCount
        // The total comes from episodeCount, not episodeList.size, and integer division rounds
        // down: 2 of 3 gives 66, and 7 of 10 gives 70. A null or zero total gives 0, which avoids
        // dividing by zero.
        val percent =
            if (totalEpisodes == 0 || totalEpisodes == null) 0 else (watchedCount * 100) / totalEpisodes
        progressPercent.set(percent)
        progressText.set("$watchedCount/$episodeCount")
        // allWatched is true only when the rounded percent is exactly 100.
        allWatched.set(progressPercent.get() == 100)
    }

    fun toTraktUrl(): String {
        // The show segment comes from EpisodeKeyFormatter.parseShowId applied to fid, and the
        // season number is appended after "/seasons/".
        return "https://trakt.tv/shows/" + EpisodeKeyFormatter.parseShowId(fid) + "/seasons/" + this.number
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Season> = object : Parcelable.Creator<Season> {
            override fun createFromParcel(parcel: Parcel): Season {
                // Kotlin evaluates arguments from left to right, so each flag check reads its flag
                // before its value, in the same order writeToParcel wrote them.
                return Season(
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readFloat(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as Instant?,
                    parcel.readInt().let { size ->
                        ArrayList<Episode>(size).apply {
                            // The list is given the parcelled size up front, and exactly that many
                            // episodes are read.
                            for (i in 0 until size) {
                                add(Episode.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Season?> {
                return arrayOfNulls(size)
            }
        }

        private val EMPTY = Season(showFid = "")

    }
}
