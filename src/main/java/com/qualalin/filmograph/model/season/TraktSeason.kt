/*
 * Holds one season's data as read from JSON through Gson field names, plus local fields and
 * observable UI state, and carries it between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order and the Parcel constructor reads them back in that same
 * order, so the two must always change together. Nullable numbers and nested objects get an int
 * presence flag before their value; the two observable watch fields travel as Serializable.
 */
package com.qualalin.filmograph.model.season

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.qualalin.filmograph.model.commonModels.Ids
import com.qualalin.filmograph.model.episode.TraktEpisode
import com.google.gson.annotations.SerializedName

data class TraktSeason(

    var id: String = "",

    var showId: String? = "",

    @SerializedName("number") val number: Int? = null,
    @SerializedName("overview") val overview: String? = null,
    @SerializedName("episode_count") val episodeCount: Int? = null,
    @SerializedName("updated_at") val updatedAt: String? = null,
    @SerializedName("aired_episodes") val airedEpisodes: Int? = null,
    @SerializedName("rating") val rating: Double? = null,
    @SerializedName("ids") val ids: Ids? = null,
    @SerializedName("votes") val votes: Int? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("first_aired") val firstAired: String? = null,
    @SerializedName("network") val network: String? = null,
    @SerializedName("episodes") val episodes: List<TraktEpisode>? = null,
    @SerializedName("comment_count") val commentCount: Int? = null,

    var isWatched: ObservableField<Any> = ObservableField(),
    var isWatchlist: ObservableField<Any> = ObservableField()
) : Parcelable {
    /**
     * progress and label are body properties, so they stay out of equals, hashCode, copy and the
     * parcel; a restored season starts at 0 and an empty label.
     */
    var progress = ObservableField(0)

    var label = ObservableField("")

    // Each nullable value is preceded by a presence flag (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<TraktEpisode>().apply {
            // The element count is written before the elements, e.g. two episodes give flag 1,
            // then 2, then two episode records.
            val size = parcel.readInt()
            repeat(size) {
                add(TraktEpisode.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readSerializable() as ObservableField<Any>,
        parcel.readSerializable() as ObservableField<Any>
    )

    /**
     * Each write here must match, position for position, a read in the Parcel constructor, or
     * every later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(showId)
        // For number 3 this writes 1 then 3; for null it writes a single 0 and nothing else.
        if (number == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(number)
        }
        // Strings need no flag because writeString and readString carry null themselves.
        parcel.writeString(overview)
        if (episodeCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(episodeCount)
        }
        parcel.writeString(updatedAt)
        if (airedEpisodes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(airedEpisodes)
        }
        if (rating == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(rating)
        }
        if (ids == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            // The nested Ids writes its own fields in place and is read back through Ids.CREATOR.
            ids.writeToParcel(parcel, flags)
        }
        if (votes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(votes)
        }
        parcel.writeString(title)
        parcel.writeString(firstAired)
        parcel.writeString(network)
        if (episodes == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(episodes.size)
            episodes.forEach { it.writeToParcel(parcel, flags) }
        }
        if (commentCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(commentCount)
        }
        // ObservableField is written as Serializable, and the constructor casts it back to
        // ObservableField<Any>.
        parcel.writeSerializable(isWatched)
        parcel.writeSerializable(isWatchlist)
    }

    /**
     * 0 tells the framework this parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Parcelable requires this CREATOR to rebuild seasons and arrays of them from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<TraktSeason> {
        override fun createFromParcel(parcel: Parcel): TraktSeason = TraktSeason(parcel)
        override fun newArray(size: Int): Array<TraktSeason?> = arrayOfNulls(size)
    }
}
