/*
 * Holds one episode decoded by Gson from JSON keys such as "first_aired" and "season", together
 * with local identifiers and three observable extras, and flattens it to a Parcel and back.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order, which is
 * constructor order. Each nullable number, and the Ids object, is preceded by an int flag, 0 for
 * null and 1 for present, so the reader knows whether a value follows.
 */
package com.qualalin.filmograph.model.episode

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableField
import com.qualalin.filmograph.model.commonModels.Ids
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so an instance can be built with no arguments. seasonNumber maps
 * to the JSON key "season" and is separate from seasonId.
 */
data class TraktEpisode(

    // identifiers
    private var id        : String = "",
    private var seasonId  : String? = "",
    private var showId    : String? = "",

    // json members
    @SerializedName("comment_count") private var commentCount: Int? = null,
    @SerializedName("overview") var overview: String? = null,
    @SerializedName("rating") var rating: Double? = null,
    @SerializedName("runtime") var runtime: Int? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("first_aired") var firstAired: String? = null,
    @SerializedName("number") var number: Int? = null,
    @SerializedName("updated_at") private var updatedAt: String? = null,
    @SerializedName("season") var seasonNumber: Int? = null,
    @SerializedName("ids") var ids: Ids? = null,
    @SerializedName("votes") var votes: Int? = null,
    @SerializedName("available_translations") private var availableTranslations: List<String>? = null,

    // extras
    private var image: ObservableField<Any> = ObservableField(),
    private var isWatched: ObservableField<Any> = ObservableField(),
    private var isWatchlist: ObservableField<Any> = ObservableField()

) : Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TraktEpisode> = Creator()
    }

    class Creator : Parcelable.Creator<TraktEpisode> {
        /**
         * Reads values by position. For commentCount 5 the parcel holds 1 then 5, and for null
         * only 0, so the first readInt is the flag and the second is the value. readString()!!
         * throws if the id slot held null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            TraktEpisode(
                    readString()!!,
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readDouble(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    readString(),
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else Ids.CREATOR.createFromParcel(parcel),
                    if (readInt() == 0) null else readInt(),
                    createStringArrayList(),
                    readSerializable() as ObservableField<Any>,
                    readSerializable() as ObservableField<Any>,
                    readSerializable() as ObservableField<Any>
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<TraktEpisode?>(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(seasonId)
        out.writeString(showId)
        // Flag 0 marks null with no payload, while flag 1 is followed by the value, matching the
        // paired reads in createFromParcel.
        if (commentCount == null) out.writeInt(0)
        else { out.writeInt(1); out.writeInt(commentCount!!) }
        out.writeString(overview)
        if (rating == null) out.writeInt(0)
        else { out.writeInt(1); out.writeDouble(rating!!) }
        if (runtime == null) out.writeInt(0)
        else { out.writeInt(1); out.writeInt(runtime!!) }
        out.writeString(title)
        out.writeString(firstAired)
        if (number == null) out.writeInt(0)
        else { out.writeInt(1); out.writeInt(number!!) }
        out.writeString(updatedAt)
        if (seasonNumber == null) out.writeInt(0)
        else { out.writeInt(1); out.writeInt(seasonNumber!!) }
        if (ids == null) out.writeInt(0)
        else { out.writeInt(1); ids!!.writeToParcel(out, flags) }
        if (votes == null) out.writeInt(0)
        else { out.writeInt(1); out.writeInt(votes!!) }
        // A null list is written as a marker that createStringArrayList turns back into null.
        out.writeStringList(availableTranslations)
        // The three extras go through Java serialization and are cast back to ObservableField on read.
        out.writeSerializable(image)
        out.writeSerializable(isWatched)
        out.writeSerializable(isWatchlist)
    }
}
