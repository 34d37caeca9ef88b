/*
 * Links a comment to the movie, show, episode, season or custom list it was posted on, as filled
 * in by Gson from the annotated keys, and passes the pair between Android components as a
 * Parcelable. The parcel holds the type string, then the comment's own segment, then five
 * marker-guarded items. Each nested object writes and reads its own segment through its own
 * writeToParcel and CREATOR. A layout change in any nested model, TraktComment included, therefore
 * changes this layout too.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.customList.CustomListModel
import com.qualalin.filmograph.model.episode.TraktEpisode
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.season.TraktSeason
import com.qualalin.filmograph.model.shows.TraktShow
import com.google.gson.annotations.SerializedName

/**
 * Pairs one comment with the item it belongs to. Movie, show, episode, season and list may be
 * absent, but comment is required.
 */
data class TraktCommentWithContent(
    @field:SerializedName("type") val type: String?,
    @field:SerializedName("comment") val comment: TraktComment,
    @field:SerializedName("movie") val movie: TraktMovie?,
    @field:SerializedName("show") val show: TraktShow?,
    @field:SerializedName("episode") val episode: TraktEpisode?,
    @field:SerializedName("season") val season: TraktSeason?,
    @field:SerializedName("list") val list: CustomListModel?
) : Parcelable {
    /**
     * Zero means none of the flattened contents are file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The non-null comment is written directly, with no marker. The other objects get a 0/1
     * presence int first. The Creator must mirror this order exactly.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // No presence int comes before the comment, because its declared type is non-null, so its
        // fields follow straight after type.
        comment.writeToParcel(dest, flags)
        if (movie == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            movie.writeToParcel(dest, flags)
        }
        if (show == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            show.writeToParcel(dest, flags)
        }
        if (episode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            episode.writeToParcel(dest, flags)
        }
        if (season == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            season.writeToParcel(dest, flags)
        }
        if (list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            list.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<TraktCommentWithContent> {
        override fun createFromParcel(parcel: Parcel): TraktCommentWithContent {
            // Arguments run in the order written: type first, positionally, then the comment with
            // no marker, then each optional object only when its marker int is 1. A marker of 0
            // yields null and leaves the parcel at the next marker.
            return TraktCommentWithContent(
                parcel.readString(),
                comment = TraktComment.CREATOR.createFromParcel(parcel),
                movie = if (parcel.readInt() == 0) null else TraktMovie.CREATOR.createFromParcel(parcel),
                show = if (parcel.readInt() == 0) null else TraktShow.CREATOR.createFromParcel(parcel),
                episode = if (parcel.readInt() == 0) null else TraktEpisode.CREATOR.createFromParcel(parcel),
                season = if (parcel.readInt() == 0) null else TraktSeason.CREATOR.createFromParcel(parcel),
                list = if (parcel.readInt() == 0) null else CustomListModel.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<TraktCommentWithContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraktCommentWithContent> = Creator()
    }
}
