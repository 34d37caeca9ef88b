/*
 * Parcelable bundle of identifiers and options that describe which comments to fetch: the Trakt
 * type and IDs, the optional season and episode numbers, the sort order and an optional parent
 * comment. Only sort is mutable after construction. Strings go through writeString, which accepts
 * null, while the nullable Ints and the parent comment each get a 0/1 presence flag.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable

data class CommentsArgs(
        val traktType: String? = null,
        val traktId: String? = null,
        val showTraktId: String? = null,
        val seasonNumber : Int? = null,
        val episodeNumber : Int? = null,
        var sort: String? = null,
        val parentComment: TraktComment? = null,
        val parentCommentId: Int? = null
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, evaluating the flag before each
     * optional value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            if (parcel.readInt()==0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt()==0) null else TraktComment.CREATOR.createFromParcel(parcel),
            if (parcel.readInt()==0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(traktType)
        parcel.writeString(traktId)
        parcel.writeString(showTraktId)
        // For example, seasonNumber 3 is written as 1 then 3, and null is written as a single 0.
        if (seasonNumber==null) { parcel.writeInt(0) }
        else { parcel.writeInt(1)
            parcel.writeInt(seasonNumber)}
        if (episodeNumber==null) { parcel.writeInt(0) }
        else { parcel.writeInt(1)
            parcel.writeInt(episodeNumber)}
        // Sort is written between the episode number and the parent comment, matching its position
        // in the Parcel constructor.
        parcel.writeString(sort)
        if (parentComment==null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parentComment.writeToParcel(parcel, flags)
        }
        if (parentCommentId== null) { parcel.writeInt(0); }
        else { parcel.writeInt(1); parcel.writeInt(parentCommentId);}
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommentsArgs> {
        override fun createFromParcel(parcel: Parcel): CommentsArgs {
            return CommentsArgs(parcel)
        }

        override fun newArray(size: Int): Array<CommentsArgs?> {
            return arrayOfNulls(size)
        }
    }
}
