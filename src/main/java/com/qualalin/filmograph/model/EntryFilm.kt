/*
 * A movie or show record with mostly nullable metadata, used as a Film and as several entity
 * types. Observable poster and backdrop holders live outside the constructor, and getters build
 * formatted strings and a type icon from the fields. toFilmEntity copies the shared fields into a
 * FilmEntity, leaving out listedAt and userRating. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order with the same presence flags, so any field change has
 * to be made in both.
 */
package com.qualalin.filmograph.model

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import app.core.ResIdsFirst
import app.util.DateFormatter

import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.TmdbIdEntity
import com.qualalin.filmograph.db.entity.TraktIdEntity
import com.qualalin.filmograph.db.entity.Type
import com.qualalin.filmograph.utils.TraktType

import org.threeten.bp.DayOfWeek
import org.threeten.bp.format.DateTimeFormatter

import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

data class EntryFilm(

    override val id: Long = 0,
    val title: String? = null,
    val traktId: Int? = null,
    override val tmdbId: Int? = null,
    val imdbId: String? = null,
    val slug: String? = null,
    val year: Int? = null,
    override val fid: String? = null,
    val overview: String? = null,
    val country: String? = null,
    val runtime: Int? = null,
    val certification: String? = null,
    val genres: List<String>? = null,
    val homepage: String? = null,
    val status: String? = null,
    override var type: String = TraktType.Movie.key,

    val rating: Float? = null,
    val votes: Int? = null,
    val traktDataUpdate: OffsetDateTime? = null,
    val originalTitle: String? = null,
    val firstAired: OffsetDateTime? = null,
    val network: String? = null,
    val networkLogoPath: String? = null,
    val airedEpisodeCount: Int? = null,
    val airsDay: DayOfWeek? = null,
    val airsTime: LocalTime? = null,
    val airsTimeZone: ZoneId? = null,
    val commentCount: Int? = null,
    val language: String? = null,
    val trailer: String? = null,
    val tagline: String? = null,
    val released: OffsetDateTime? = null,
    val listedAt: OffsetDateTime? = null,
    val userRating: Int? = null
) : BaseEntity, TraktIdEntity, Type, TmdbIdEntity, Film, Parcelable {

    /**
     * Declared in the body, so these holders are left out of equals, hashCode, copy and the
     * parcel, and a copy or unparceled instance starts with empty values.
     */
    override val backdrop: MutableLiveData<String> = MutableLiveData()

    override val poster: MutableLiveData<String> = MutableLiveData()

    /**
     * Built from traktId, so traktId 42 gives "poster42", and a null traktId gives "poster"
     * followed by the text "null".
     */
    val posterKey: String
        get() = "poster$traktId"

    /**
     * Uses digit grouping and one decimal in the default locale, for example 1234.56 becomes
     * "1,234.6", while a null rating is formatted as "null".
     */
    val formattedRating
        get() = "%1\$,.1f".format(rating)

    /**
     * The integer is widened to Float first so the same pattern applies, for example 8 becomes
     * "8.0".
     */
    val formattedUserRating
        get() = "%1\$,.1f".format(userRating?.toFloat())

    /**
     * Turns the pattern of DateFormatter.dateFormat into a threeten formatter on every access, and
     * yields null when listedAt is null.
     */
    val formattedListedAt
        get() = listedAt?.format(DateTimeFormatter.ofPattern(DateFormatter.dateFormat.toPattern()))

    /**
     * Only the movie and show type keys map to an icon resource, and any other type string gives
     * null.
     */
    fun getTypeIcon(): Int? {
        return when (type) {
            TraktType.Movie.key -> ResIdsFirst.movieIcon
            TraktType.Show.key -> ResIdsFirst.showIcon
            else -> null
        }
    }

    fun toFilmEntity(): FilmEntity = FilmEntity(
        id = id,
        title = title,
        traktId = traktId,
        tmdbId = tmdbId,
        imdbId = imdbId,
        slug = slug,
        year = year,
        fid = fid,
        overview = overview,
        country = country,
        runtime = runtime,
        certification = certification,
        genres = genres,
        homepage = homepage,
        status = status,
        type = type,
        rating = rating,
        votes = votes,
        traktDataUpdate = traktDataUpdate,
        originalTitle = originalTitle,
        firstAired = firstAired,
        network = network,
        networkLogoPath = networkLogoPath,
        airedEpisodeCount = airedEpisodeCount,
        airsDay = airsDay,
        airsTime = airsTime,
        airsTimeZone = airsTimeZone,
        commentCount = commentCount,
        language = language,
        trailer = trailer,
        tagline = tagline,
        released = released
    )

    override fun describeContents(): Int {
        return 0
    }

    // Nullable primitives and enums are preceded by a presence flag (0 = null, 1 = value follows).
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The order of writes here is the parcel layout, and createFromParcel reads it back in
        // exactly this sequence.
        out.writeLong(id)
        out.writeString(title)
        if (traktId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(traktId)
        }
        if (tmdbId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tmdbId)
        }
        out.writeString(imdbId)
        out.writeString(slug)
        if (year == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(year)
        }
        out.writeString(fid)
        out.writeString(overview)
        out.writeString(country)
        if (runtime == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(runtime)
        }
        out.writeString(certification)
        // A null list is written with a null marker, and createStringArrayList turns it back into
        // null.
        out.writeStringList(genres)
        out.writeString(homepage)
        out.writeString(status)
        // Type is non-null, so it needs no flag, and the reader relies on it with !!.
        out.writeString(type)
        if (rating == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeFloat(rating)
        }
        if (votes == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(votes)
        }
        // The threeten values go through Java serialization, so a null is written as a null marker
        // and read back as null.
        out.writeSerializable(traktDataUpdate)
        out.writeString(originalTitle)
        out.writeSerializable(firstAired)
        out.writeString(network)
        out.writeString(networkLogoPath)
        if (airedEpisodeCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(airedEpisodeCount)
        }
        // The day is stored by enum name and restored with DayOfWeek.valueOf, so it stays readable
        // even if the constants are reordered.
        if (airsDay == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(airsDay.name)
        }
        out.writeSerializable(airsTime)
        out.writeSerializable(airsTimeZone)
        if (commentCount == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(commentCount)
        }
        out.writeString(language)
        out.writeString(trailer)
        out.writeString(tagline)
        out.writeSerializable(released)
        out.writeSerializable(listedAt)
        if (userRating == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(userRating)
        }
    }

    /**
     * Each nullable value is read as a flag and then, only when the flag is nonzero, as the value
     * itself. The reads must happen in the call's argument order, so reordering the named
     * arguments would misread the parcel.
     */
    class Creator : Parcelable.Creator<EntryFilm> {
        override fun createFromParcel(source: Parcel): EntryFilm {
            return EntryFilm(
                id = source.readLong(), title = source.readString(),
                traktId = if (source.readInt() == 0) null else source.readInt(),
                tmdbId = if (source.readInt() == 0) null else source.readInt(),
                imdbId = source.readString(), slug = source.readString(),
                year = if (source.readInt() == 0) null else source.readInt(),
                fid = source.readString(), overview = source.readString(), country = source.readString(),
                runtime = if (source.readInt() == 0) null else source.readInt(),
                certification = source.readString(), genres = source.createStringArrayList(),
                homepage = source.readString(), status = source.readString(), type = source.readString()!!,
                rating = if (source.readInt() == 0) null else source.readFloat(),
                votes = if (source.readInt() == 0) null else source.readInt(),
                traktDataUpdate = source.readSerializable() as OffsetDateTime?,
                originalTitle = source.readString(),
                firstAired = source.readSerializable() as OffsetDateTime?,
                network = source.readString(), networkLogoPath = source.readString(),
                airedEpisodeCount = if (source.readInt() == 0) null else source.readInt(),
                airsDay = if (source.readInt() == 0) null else DayOfWeek.valueOf(source.readString()!!),
                airsTime = source.readSerializable() as LocalTime?,
                airsTimeZone = source.readSerializable() as ZoneId?,
                commentCount = if (source.readInt() == 0) null else source.readInt(),
                language = source.readString(),
                trailer = source.readString(),
                tagline = source.readString(),
                released = source.readSerializable() as OffsetDateTime?,
                listedAt = source.readSerializable() as OffsetDateTime?,
                userRating = if (source.readInt() == 0) null else source.readInt()
            )
        }

        /**
         * The platform fills the returned slots, so they start as nulls.
         */
        override fun newArray(size: Int): Array<EntryFilm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntryFilm> = Creator()
    }
}
