/*
 * Holds one comment, filled in by Gson from the JSON keys named in the annotations, plus two local
 * display flags, and carries it between Android components as a Parcelable. Every API field is
 * nullable and defaults to null, so a missing key leaves a null. writeToParcel and the nested
 * Creator share one positional layout with no field names. In that layout each nullable value has
 * a 0/1 presence int first, booleans travel as ints, and the nested stats and user objects write
 * their own segments in place.
 */
package com.qualalin.filmograph.model.comment

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.model.customList.User
import com.google.gson.annotations.SerializedName
import app.util.DateFormatter

data class TraktComment(
    @field:SerializedName("updated_at") val updatedAt: String? = null,
    @field:SerializedName("replies") val replies: Int? = null,
    @field:SerializedName("parent_id") val parentId: Int? = null,
    @field:SerializedName("review") val review: Boolean? = null,
    @field:SerializedName("created_at") val createdAt: String? = null,
    @field:SerializedName("user_stats") val userStats: UserStats? = null,
    @field:SerializedName("comment") val comment: String? = null,
    @field:SerializedName("spoiler") val spoiler: Boolean? = null,
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("user") val user: User? = null,
    @field:SerializedName("likes") val likes: Int? = null,
    var isParentComment: Boolean = false,
    private var isSeperator: Boolean = false
) : Parcelable {
    /**
     * Recomputed from createdAt on every read through the shared date formatter; nothing is
     * cached.
     */
    val createdAtText: String?
        get() = DateFormatter.formatIsoDate(createdAt)

    /**
     * Built from id on each access; if id is null, the string template inserts the text null.
     */
    val commentUrl: String
        get() = "https://trakt.tv/comments/$id"

    /**
     * Only a positive parentId marks a reply: null, 0 or -3 all give false, and 42 gives true.
     */
    val isReply: Boolean
        get() = parentId != null && parentId > 0

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(updatedAt)
        if (replies == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(replies)
        }
        if (parentId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(parentId)
        }
        if (review == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (review) 1 else 0)
        }
        out.writeString(createdAt)
        if (userStats == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            userStats.writeToParcel(out, flags)
        }
        out.writeString(comment)
        if (spoiler == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (spoiler) 1 else 0)
        }
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(id)
        }
        if (user == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            user.writeToParcel(out, flags)
        }
        if (likes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(likes)
        }
        // The two local flags are non-null, so they are written as plain 0/1 ints with no presence
        // marker.
        out.writeInt(if (isParentComment) 1 else 0)
        out.writeInt(if (isSeperator) 1 else 0)
    }

    class Creator : Parcelable.Creator<TraktComment> {
        override fun createFromParcel(parcel: Parcel): TraktComment {
            // Kotlin evaluates named arguments in the order they are written here, not in
            // constructor order, so this list is the read order and must match writeToParcel step
            // for step. A swapped pair would shift every later read. For replies, reading 1 then 7
            // gives 7, while reading 0 gives null and consumes no further value.
            return TraktComment(
                updatedAt = parcel.readString(),
                replies = if (parcel.readInt() == 0) null else parcel.readInt(),
                parentId = if (parcel.readInt() == 0) null else parcel.readInt(),
                review = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                createdAt = parcel.readString(),
                userStats = if (parcel.readInt() == 0) null else UserStats.CREATOR.createFromParcel(parcel),
                comment = parcel.readString(),
                spoiler = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                id = if (parcel.readInt() == 0) null else parcel.readInt(),
                user = if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
                likes = if (parcel.readInt() == 0) null else parcel.readInt(),
                isParentComment = parcel.readInt() != 0,
                isSeperator = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TraktComment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TraktComment> = Creator()
    }
}
