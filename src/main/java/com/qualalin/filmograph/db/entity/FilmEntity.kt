/*
 * A Room row holding one movie or show's metadata, with the `type` string deciding which date, URL
 * pattern and API segment the helper methods use. The helpers derive display strings,
 * shared-element transition names and outbound links from the stored fields. Parcelable support is
 * written by hand: `writeToParcel` and `Creator.createFromParcel` must handle the fields in the
 * same order with the same presence flags. Any field added to one must be added to the other at
 * the same position. The `backdrop` and `poster` holders are neither stored nor parcelled, so a
 * copy rebuilt from a parcel starts with empty ones.
 */
package com.qualalin.filmograph.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.qualalin.filmograph.model.Film
import com.qualalin.filmograph.utils.TraktType
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import util.RatingColors

/**
 * With `autoGenerate`, Room treats the default `id` of 0 as unset and assigns a new key on insert.
 */
@Keep
@Entity
data class FilmEntity(
        @PrimaryKey(autoGenerate = true)
        override var id: Long = 0,
        var title: String? = null,
        var traktId: Int? = null,
        override var tmdbId: Int? = null,
        var imdbId: String? = null,
        var slug: String? = null,
        var year: Int? = null,
        override var fid: String? = null,
        var overview: String? = null,
        var country: String? = null,
        var runtime: Int? = null,
        var certification: String? = null,
        var genres: List<String>? = null,
        var homepage: String? = null,
        var status: String? = null,
        override var type: String = TraktType.Movie.key,
        var rating: Float? = null,
        var votes: Int? = null,
        var traktDataUpdate: OffsetDateTime? = null,
        var originalTitle: String? = null,
        var firstAired: OffsetDateTime? = null,
        var network: String? = null,
        var networkLogoPath: String? = null,
        var airedEpisodeCount: Int? = null,
        var airsDay: DayOfWeek? = null,
        var airsTime: LocalTime? = null,
        var airsTimeZone: ZoneId? = null,
        var commentCount : Int? = null,
        var language: String? = null,
        var trailer: String? = null,
        var tagline: String? = null,
        var released: OffsetDateTime? = null) : Parcelable, BaseEntity, Type, TraktIdEntity, TmdbIdEntity,
        Film {
    /**
     * Excluded from the table and from the parcel, so each new instance gets its own empty
     * LiveData.
     */
    @Ignore
    override var backdrop: MutableLiveData<String> = MutableLiveData()
    @Ignore
    override var poster: MutableLiveData<String> = MutableLiveData()

    fun isShow() : Boolean = type == TraktType.Show.key
    /**
     * Movies use `released` and shows use `firstAired`. A missing date, or any other type, falls
     * back to the current time, so undated items report "now".
     */
    fun getReleaseDate(): OffsetDateTime = if (type == TraktType.Movie.key) released ?: OffsetDateTime.now() else if (type == TraktType.Show.key) firstAired ?: OffsetDateTime.now() else OffsetDateTime.now()
    /**
     * Formats with one decimal and a grouping separator in the default locale, so 8.04 gives
     * "8.0". A null rating gives "", which `hasRating` depends on.
     */
    fun getRatingStr(): String = rating?.let { String.format("%1\$,.1f", it) } ?: ""
    fun hasRating(): Boolean = getRatingStr().isNotEmpty()
    fun hasOverview(): Boolean = !overview.isNullOrEmpty()
    fun hasTrailer(): Boolean = !trailer.isNullOrEmpty()
    /**
     * Returns text rather than a number, with null shown as "0".
     */
    fun commentCountOrZero(): String = commentCount?.toString() ?: "0"
    // Movie slugs keep only the text before the last hyphen, so "fight-club-1999" gives
    // ".../movie/fight-club". Show slugs are used whole.
    fun getMetaCriticUrl(): String = if (type == TraktType.Movie.key) "https://www.metacritic.com/movie/" + slug?.substringBeforeLast("-") else "https://www.metacritic.com/tv/" + slug

    /**
     * Passes the nullable rating through, leaving the null case to `RatingColors`.
     */
    fun getRatingColor(): Int = RatingColors.colorFor(rating)

    /**
     * For movies, the year suffix is dropped and hyphens become underscores, so
     * "the-dark-knight-2008" gives "/m/the_dark_knight". For shows, only the hyphens are replaced.
     */
    fun getRottenUrl(): String = if (type == TraktType.Movie.key) "https://www.rottentomatoes.com/m/" + slug?.substringBeforeLast("-")?.replace("-", "_") else "https://www.rottentomatoes.com/tv/" + slug?.replace("-", "_")

    fun getImdbUrl(): String = "https://www.imdb.com/title/" + imdbId

    /**
     * The prefix plus `traktId` keeps the title, poster and root transition names distinct from
     * one another for the same item.
     */
    fun getTitleTranstion(): String = "title$traktId"

    fun getPosterTransition(): String = "poster$traktId"

    fun getRootTransition(): String = "root$traktId"

    /**
     * Any type other than the movie key is linked as a show, matching `getTraktApiType`.
     */
    fun getTraktlink(): String = if (type == TraktType.Movie.key) "https://trakt.tv/movies/$traktId" else "https://trakt.tv/shows/$traktId"

    fun getTraktApiType(): String = if (type == TraktType.Movie.key) "movies" else "shows"

    override fun describeContents() = 0

    // Nullable primitives and enums are preceded by a 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeLong(id)
        out.writeString(title)
        // `apply` returns its non-null receiver, so the elvis branch runs only when the value is
        // null. It writes a 0 flag, and no value follows it.
        traktId?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        tmdbId?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        out.writeString(imdbId)
        out.writeString(slug)
        year?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        out.writeString(fid)
        out.writeString(overview)
        out.writeString(country)
        runtime?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        out.writeString(certification)
        // `writeStringList` records null distinctly, and `createStringArrayList` on the reading
        // side restores it as null.
        out.writeStringList(genres)
        out.writeString(homepage)
        out.writeString(status)
        // `type` is non-nullable, so it carries no flag, and the reader asserts it with `!!`.
        out.writeString(type)
        rating?.apply {
            out.writeInt(1)
            out.writeFloat(this)
        } ?: out.writeInt(0)
        votes?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        // The threeten date and time types are Serializable, so they go through
        // `writeSerializable`. Null is written and read back as null.
        out.writeSerializable(traktDataUpdate)
        out.writeString(originalTitle)
        out.writeSerializable(firstAired)
        out.writeString(network)
        out.writeString(networkLogoPath)
        airedEpisodeCount?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        // The day is stored by constant name and restored with `DayOfWeek.valueOf`.
        airsDay?.apply {
            out.writeInt(1)
            out.writeString(airsDay?.name)
        } ?: out.writeInt(0)
        out.writeSerializable(airsTime)
        out.writeSerializable(airsTimeZone)
        commentCount?.apply {
            out.writeInt(1)
            out.writeInt(this)
        } ?: out.writeInt(0)
        out.writeString(language)
        out.writeString(trailer)
        out.writeString(tagline)
        out.writeSerializable(released)
    }

    /**
     * Reads each flag before its value, in the writer's order. Reading out of step would shift
     * every later field.
     */
    class Creator : Parcelable.Creator<FilmEntity> {
        override fun createFromParcel(parcel: Parcel): FilmEntity = FilmEntity(
                id = parcel.readLong(),
                title = parcel.readString(),
                traktId = if (parcel.readInt() == 0) null else parcel.readInt(),
                tmdbId = if (parcel.readInt() == 0) null else parcel.readInt(),
                imdbId = parcel.readString(),
                slug = parcel.readString(),
                year = if (parcel.readInt() == 0) null else parcel.readInt(),
                fid = parcel.readString(),
                overview = parcel.readString(),
                country = parcel.readString(),
                runtime = if (parcel.readInt() == 0) null else parcel.readInt(),
                certification = parcel.readString(),
                genres = parcel.createStringArrayList(),
                homepage = parcel.readString(),
                status = parcel.readString(),
                type = parcel.readString()!!,
                rating = if (parcel.readInt() == 0) null else parcel.readFloat(),
                votes = if (parcel.readInt() == 0) null else parcel.readInt(),
                traktDataUpdate = parcel.readSerializable() as OffsetDateTime?,
                originalTitle = parcel.readString(),
                firstAired = parcel.readSerializable() as OffsetDateTime?,
                network = parcel.readString(),
                networkLogoPath = parcel.readString(),
                airedEpisodeCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                airsDay = if (parcel.readInt() == 0) null else DayOfWeek.valueOf(parcel.readString()!!),
                airsTime = parcel.readSerializable() as LocalTime?,
                airsTimeZone = parcel.readSerializable() as ZoneId?,
                commentCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                language = parcel.readString(),
                trailer = parcel.readString(),
                tagline = parcel.readString(),
                released = parcel.readSerializable() as OffsetDateTime?
        )

        /**
         * Supplies the typed array that Parcel uses when unpacking arrays of this class.
         */
        override fun newArray(size: Int): Array<FilmEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilmEntity> = Creator()
    }

}
