/*
 * Models one entry of a custom list as received in JSON, where the type string decides which
 * nested object supplies the poster, id, content and title. Movie and show entries read the film
 * object, person entries read person, and season or episode entries combine the film with the
 * season or episode. It also parcels itself, writing each nested object after an int presence
 * flag, in a fixed order that the creator reads back.
 */
package com.qualalin.filmograph.model.customList

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.utils.TraktType
import app.core.ResIdsFirst
import com.google.gson.annotations.SerializedName
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import app.util.DateFormatter
import kotlinx.parcelize.parcelableCreator

/**
 * The JSON key "show" fills film, and type falls back to the Movie key when the constructor gets
 * no type.
 */
data class CustomListItem(
    @SerializedName("listed_at")
    private val listedAt: Instant? = null,
    @SerializedName("notes")
    private val notes: String? = null,
    @SerializedName("show")
    val film: FilmEntity? = null,
    @SerializedName("season")
    private val season: Season? = null,
    @SerializedName("episode")
    private val episode: Episode? = null,
    @SerializedName("person")
    private val person: Person? = null,
    @SerializedName("rank")
    private val rank: Int? = null,
    @SerializedName("type")
    val type: String? = TraktType.Movie.key
) : Parcelable {

    // Resource id matching the item's type
    val typeLabelRes get() = when {
        // A null or unlisted type reaches the else branch and throws IllegalArgumentException,
        // with the type as its message.
        type == TraktType.Movie.key -> ResIdsFirst.movie
        type == TraktType.Show.key -> ResIdsFirst.show
        type == TraktType.Person.key -> ResIdsFirst.person
        type == TraktType.Season.key -> ResIdsFirst.season
        type == TraktType.Episode.key -> ResIdsFirst.episode
        else -> throw IllegalArgumentException(type)
    }


    /**
     * Episodes use the show's poster from film, seasons read season?.events, and unknown types
     * throw.
     */
    fun getPoster() = when {
        type == TraktType.Movie.key || type == TraktType.Show.key -> film?.poster
        type == TraktType.Season.key -> season?.events
        type == TraktType.Episode.key -> film?.poster
        type == TraktType.Person.key -> person?.profile
        else -> throw IllegalArgumentException(type)
    }

    /**
     * Season, episode and unknown types return -1, but a movie with no film returns null, so
     * callers must handle both cases.
     */
    fun getTraktId() = when {
        type == TraktType.Movie.key || type == TraktType.Show.key -> film?.traktId
        type == TraktType.Person.key -> person?.ids?.trakt
        else -> -1
    }

    /**
     * Season and episode entries are wrapped in new detail objects built from film, which is null
     * if the JSON lacks "show".
     */
    fun getContent() = when {
        type == TraktType.Movie.key || type == TraktType.Show.key -> film
        type == TraktType.Season.key -> SeasonDetailModel(film, season?.number)
        type == TraktType.Episode.key -> EpisodeDetailModel(episode, film)
        type == TraktType.Person.key -> person
        else -> throw IllegalArgumentException(type)
    }

    /**
     * For an episode this returns the parent film instead of the EpisodeDetailModel that
     * getContent builds.
     */
    fun getDisplayContent() = when {
        type == TraktType.Episode.key -> film
        else -> getContent()
    }

    /**
     * Unlike the other getters, an unknown type returns an empty string here rather than throwing.
     */
    fun getTitle() = when {
        type == TraktType.Movie.key || type == TraktType.Show.key -> film?.title
        type == TraktType.Episode.key -> film?.title
        type == TraktType.Season.key -> film?.title
        type == TraktType.Person.key -> person?.name
        else -> ""
    }

    fun getListedAtText(): String? {
        // Converts the pattern from DateFormatter.dateFormat into a threeten formatter and renders
        // the instant in the device's default time zone, so the same entry can show a different
        // day on different devices.
        return listedAt?.let { DateTimeFormatter.ofPattern(DateFormatter.dateFormat.toPattern()).withZone(ZoneId.systemDefault()).format(it) }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Instant is written as a serialized object and cast back when read, and a null
        // Instant comes back as null.
        dest.writeSerializable(listedAt)
        dest.writeString(notes)
        // Each nested object follows a flag of 1 and writes its own fields inline, so its creator
        // must consume exactly what it wrote.
        if (film == null) dest.writeInt(0) else {
            dest.writeInt(1)
            film.writeToParcel(dest, flags)
        }
        if (season == null) dest.writeInt(0) else {
            dest.writeInt(1)
            season.writeToParcel(dest, flags)
        }
        if (episode == null) dest.writeInt(0) else {
            dest.writeInt(1)
            episode.writeToParcel(dest, flags)
        }
        if (person == null) dest.writeInt(0) else {
            dest.writeInt(1)
            person.writeToParcel(dest, flags)
        }
        if (rank == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(rank)
        }
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<CustomListItem> {
        override fun createFromParcel(parcel: Parcel): CustomListItem {
            // Person is rebuilt through the kotlinx parcelize creator, while film, season and
            // episode use their own CREATOR objects.
            return CustomListItem(
                parcel.readSerializable() as Instant?,
                parcel.readString(),
                if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Season.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Episode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CustomListItem?> {
            return arrayOfNulls(size)
        }
    }
}
