/*
 * Pairs a TraktComment with the movie, show, season, episode or list it belongs to, as parsed by
 * Gson, and can be passed between Android components as a Parcelable. The type string picks which
 * of the nullable parts the computed properties read, so a maintainer adding a type must extend
 * detailModel, title, poster and seasonEpisodeLabel together. Parcel writing and the Parcel
 * constructor must keep the same field order: type, comment, then a presence flag and payload for
 * each optional part.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.episode.Episode
import com.qualalin.filmograph.model.episode.EpisodeDetailModel
import com.qualalin.filmograph.model.season.Season
import com.qualalin.filmograph.model.season.SeasonDetailModel
import com.qualalin.filmograph.utils.TraktType
import com.google.gson.annotations.SerializedName

data class CommentWithContent(
        @field:SerializedName("type") val type: String?,
        @field:SerializedName("comment") val comment: TraktComment,
        @field:SerializedName("movie") val movie: FilmEntity?,
        @field:SerializedName("show") val show: FilmEntity?,
        @field:SerializedName("season") val season: Season?,
        @field:SerializedName("episode") val episode: Episode?,
        @field:SerializedName("list") val list: CustomListModel?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes. The comment has no presence flag because it
     * is non-null, so reading it directly after type is required.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            TraktComment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Season.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else Episode.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else CustomListModel.CREATOR.createFromParcel(parcel)
    )

    // Episode comments lead to their show; all other types lead to their own detail model.
    val detailOrShow: Any?
        get() {
            return if (type == TraktType.Episode.key) this.show else this.detailModel
        }

    /**
     * Seasons and episodes get a new SeasonDetailModel or EpisodeDetailModel on every read, built
     * from the show plus the season number or episode. A null or unknown type falls to the else
     * branch and yields a String rather than null.
     */
    val detailModel: Any?
        get() {
            return when (type) {
                TraktType.Movie.key -> this.movie
                TraktType.Show.key -> this.show
                TraktType.Season.key -> return SeasonDetailModel(this.show, this.season?.number)
                TraktType.Episode.key -> return EpisodeDetailModel(this.episode, this.show)
                TraktType.List.key -> this.list
                else -> ""
            }
        }

    /**
     * Seasons and episodes have no title of their own here, so they show the parent show's title.
     */
    val title: String?
        get() = when (type) {
            TraktType.Movie.key -> movie?.title
            TraktType.Show.key -> show?.title
            TraktType.Episode.key -> show?.title
            TraktType.Season.key -> show?.title
            TraktType.List.key -> list?.name
            else -> ""
        }

    /**
     * The else branch covers list comments as well as unknown types and gives them a fresh
     * MutableLiveData on each read.
     */
    val poster: MutableLiveData<*>?
        get() = when (type) {
            TraktType.Movie.key -> movie?.poster
            TraktType.Show.key -> show?.poster
            TraktType.Episode.key -> show?.poster
            TraktType.Season.key -> season?.events
            else -> MutableLiveData("")
        }

    /**
     * For example, an episode with seasonNumber 2 and number 5 gives "Episode 2x5". A missing
     * season gives "Season null", because Kotlin string concatenation prints null.
     */
    val seasonEpisodeLabel: String
        get() = if (type == TraktType.Season.key) {
            "Season " + this.season?.number
        } else if (type == TraktType.Episode.key) {
            "Episode " + this.episode?.seasonNumber + "x" + this.episode?.number
        } else ""

    // Each nullable part is preceded by a 0/1 presence flag.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order here must mirror the Parcel constructor one-for-one, or every later
        // field is read from the wrong offset.
        parcel.writeString(type)
        comment.writeToParcel(parcel, flags)
        if (movie == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            movie.writeToParcel(parcel, flags)
        }
        if (show == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            show.writeToParcel(parcel, flags)
        }
        if (season == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            season.writeToParcel(parcel, flags)
        }
        if (episode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            episode.writeToParcel(parcel, flags)
        }
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            list.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returns 0 because none of the written contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR to rebuild instances, so the companion object
     * must keep this name.
     */
    companion object CREATOR : Parcelable.Creator<CommentWithContent> {
        override fun createFromParcel(parcel: Parcel): CommentWithContent {
            return CommentWithContent(parcel)
        }

        override fun newArray(size: Int): Array<CommentWithContent?> {
            return arrayOfNulls(size)
        }
    }

}
