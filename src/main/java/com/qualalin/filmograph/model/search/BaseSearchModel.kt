/*
 * Wraps one search hit whose type string picks which of movie, show, episode or person holds the
 * data, and exposes that choice through uniform getters for the item, title, rating, label
 * resource and poster. Each getter branches on the same TraktType keys and has its own fallback
 * for an unknown type. Equality and hashing cover all six fields. The Parcel form writes the type,
 * then a 0/1 presence flag before each nested object, then isAd, and createFromParcel must read in
 * exactly that order.
 */
package com.qualalin.filmograph.model.search

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.Type
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.person.Person
import com.qualalin.filmograph.utils.TraktType
import app.core.ResIdsFirst
import com.google.gson.annotations.SerializedName
import app.util.RatingRounder
import kotlinx.parcelize.parcelableCreator

class BaseSearchModel constructor(
    @SerializedName("type")
    override var type: String = "",
    @field:SerializedName("movie")
    val movie: FilmEntity? = null,
    @field:SerializedName("show")
    val show: FilmEntity? = null,
    @field:SerializedName("episode")
    private val episode: Episode? = null,
    @SerializedName("person")
    private val person: Person? = null,
    private var isAd: Boolean = false
) : Type, Parcelable {

    /**
     * An episode hit becomes an EpisodeDetailModel pairing the episode with its show; an unknown
     * type returns an empty string, not null.
     */
    fun getItem(): Any? =
        when (type) {
            TraktType.Movie.key -> movie
            TraktType.Show.key -> show
            TraktType.Episode.key -> EpisodeDetailModel(episode, show)
            TraktType.Person.key -> person
            else -> ""
        }

    val title: String?
        get() = when (type) {
            TraktType.Movie.key -> movie?.title
            TraktType.Show.key -> show?.title
            TraktType.Episode.key -> episode?.title
            TraktType.Person.key -> person?.name
            else -> ""
        }

    /**
     * Episode hits use the show's rating, and person or unknown types give 0.0f.
     */
    private val rating: Float?
        get() = when (type) {
            TraktType.Movie.key -> movie?.rating
            TraktType.Show.key -> show?.rating
            TraktType.Episode.key -> show?.rating
            else -> 0.0f
        }

    /**
     * Follows rating: episodes show the parent show's rating string, while persons and unknown
     * types get an empty string.
     */
    val ratingStr: String?
        get() = when (type) {
            TraktType.Movie.key -> movie?.getRatingStr()
            TraktType.Show.key -> show?.getRatingStr()
            TraktType.Episode.key -> show?.getRatingStr()
            else -> ""
        }

    val typeLabelRes: Int
        get() = when (type) {
            TraktType.Movie.key -> ResIdsFirst.movieLabel
            TraktType.Show.key -> ResIdsFirst.showLabel
            TraktType.Episode.key -> ResIdsFirst.episodeLabel
            TraktType.Person.key -> ResIdsFirst.personLabel
            else -> -1
        }

    /**
     * Known types return the nested object's own LiveData, so observers follow it directly; an
     * unknown type gets a new LiveData holding an empty string on each call.
     */
    val poster: MutableLiveData<*>?
        get() = when (type) {
            TraktType.Movie.key -> movie?.poster
            TraktType.Show.key -> show?.poster
            TraktType.Episode.key -> episode?.liveState
            TraktType.Person.key -> person?.profile
            else -> MutableLiveData("")
        }

    fun hasRating(): Boolean {
        // A person hit yields "" here and returns false, as does a movie hit whose movie is null.
        return !ratingStr.isNullOrEmpty()
    }


    fun isEpisode(): Boolean {
        val type = this.type
        return type == TraktType.Episode.key
    }

    override fun equals(`object`: Any?): Boolean {
        if (this === `object`) {
            return true
        }
        if (`object` !is BaseSearchModel) {
            return false
        }
        if (type != `object`.type) {
            return false
        }

        if (movie != `object`.movie) {
            return false
        }

        if (show != `object`.show) {
            return false
        }
        if (episode != `object`.episode) {
            return false
        }
        if (person != `object`.person) {
            return false
        }
        // Because isAd is compared, an ad entry and a non-ad entry with the same content are not
        // equal.
        return if (isAd != `object`.isAd) {
            false
        } else true
    }

    fun getRoundedRating(): Int {
        return RatingRounder.round(rating)
    }

    override fun hashCode(): Int {
        // Folds the fields in the order equals checks them, multiplying by 31 at each step; null
        // fields add 0 and isAd adds 1 or 0.
        var result = type.hashCode()
        result = 31 * result + (movie?.hashCode() ?: 0)
        result = 31 * result + (show?.hashCode() ?: 0)
        result = 31 * result + (episode?.hashCode() ?: 0)
        result = 31 * result + (person?.hashCode() ?: 0)
        result = 31 * result + (if (isAd) 1 else 0)
        return result
    }

    // Show title followed by "<season>x<episode>"
    fun getEpisodeLabel(): String {
        // Kotlin's String?.plus and templates print nulls as "null": a show titled X at season 2,
        // episode 5 gives "X 2x5", and a missing episode gives "X nullxnull".
        return show?.title +
                " ${episode?.seasonNumber}" +
                "x${episode?.number}"
    }

    override fun toString(): String {
        return "BaseSearchModel(type=$type, movie=$movie, show=$show, episode=$episode, person=$person, isAd=$isAd)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        // Each nullable child is preceded by a 0 or 1 flag that tells the reader whether to call
        // that child's creator.
        if (movie == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            movie.writeToParcel(parcel, flags)
        }
        if (show == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            show.writeToParcel(parcel, flags)
        }
        if (episode == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            episode.writeToParcel(parcel, flags)
        }
        if (person == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            person.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isAd) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BaseSearchModel> {
        override fun createFromParcel(parcel: Parcel): BaseSearchModel {
            // Arguments are evaluated left to right, so each flag is read just before that child's
            // fields, matching writeToParcel; the type is asserted non-null because it was written
            // from a non-null field.
            return BaseSearchModel(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Episode.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<Person>().createFromParcel(parcel), parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<BaseSearchModel?> {
            return arrayOfNulls(size)
        }
    }
}
