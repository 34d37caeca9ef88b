/*
 * Pairs an id with an optional comment id, with equality and hashing over both fields, and can
 * travel through an Android Parcel. writeToParcel and CREATOR.createFromParcel form one format and
 * must keep the same field order.
 */
package com.qualalin.filmograph.db.entity

import android.os.Parcel
import android.os.Parcelable

class LikedCommentEntity(
    override val id: Long,
    val comment_id: Int?
) : BaseEntity, Parcelable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LikedCommentEntity) return false
        if (id != other.id) return false
        if (comment_id != other.comment_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        // For a null comment_id, the nullable hashCode extension gives 0, so id 5 with no comment
        // hashes to 31*5 = 155.
        result = 31 * result + comment_id.hashCode()
        return result
    }

    override fun toString(): String {
        return "LikedCommentEntity(" +
                "id=$id, " +
                "comment_id=$comment_id" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // A leading 0 marks a missing comment id, 1 is followed by the value
        if (comment_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(comment_id)
        }
    }

    companion object CREATOR : Parcelable.Creator<LikedCommentEntity> {
        override fun createFromParcel(parcel: Parcel): LikedCommentEntity {
            // Reads in write order: the long id first, then the flag int. The second readInt runs
            // only when the flag is nonzero, matching the extra int written for a present comment
            // id.
            return LikedCommentEntity(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<LikedCommentEntity?> {
            return arrayOfNulls(size)
        }
    }
}
