/*
 * Describes one image by id, optional tmdb id, path, kind and fid. It derives a key and a url from
 * those fields and can travel through an Android Parcel.
 */
package com.qualalin.filmograph.db.entity

import android.os.Parcel
import android.os.Parcelable

import imageurl.ImageUrlBuilder

class TmdbImage(
    override var id: Long = 0,
    val tmdb_id: Int?,
    val path: String?,
    val type: TmdbImageType,
    val fid: String?
) : BaseEntity, Parcelable {
    /**
     * Recomputed on each read from the text of tmdb_id followed by the enum name, so tmdb_id 550
     * with POSTER hashes "550POSTER". A null tmdb_id contributes the text null. Different pairs
     * can still collide, since the result is a 32-bit String hash widened to Long.
     */
    val uniqueKey: Long
        get() = "$tmdb_id$type".hashCode().toLong()

    /**
     * Built on every read by ImageUrlBuilder.build from path and type, with nothing cached.
     */
    val url: String
        get() = ImageUrlBuilder.build(path, type)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TmdbImage) return false
        if (id != other.id) return false
        if (tmdb_id != other.tmdb_id) return false
        if (path != other.path) return false
        if (type != other.type) return false
        if (fid != other.fid) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tmdb_id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + fid.hashCode()
        return result
    }

    override fun toString(): String {
        return "TmdbImage(" +
                "id=$id, " +
                "tmdb_id=$tmdb_id, " +
                "path=$path, " +
                "type=$type, " +
                "fid=$fid" +
                ")"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // A leading 0 marks a missing tmdb id, 1 is followed by the value
        if (tmdb_id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tmdb_id)
        }
        out.writeString(path)
        // The type is written by enum name and read back with valueOf, so an unknown or null name
        // makes createFromParcel throw.
        out.writeString(type.name)
        out.writeString(fid)
    }

    companion object CREATOR : Parcelable.Creator<TmdbImage> {
        override fun createFromParcel(parcel: Parcel): TmdbImage {
            return TmdbImage(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                TmdbImageType.valueOf(parcel.readString()!!),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TmdbImage?> {
            return arrayOfNulls(size)
        }
    }
}
