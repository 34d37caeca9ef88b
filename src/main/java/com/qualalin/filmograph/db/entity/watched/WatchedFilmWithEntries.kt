/*
 * Bundles a film with its watched entries and images so they can be passed through a Parcel as one
 * object. Each nullable part is written as a presence flag. A present film is followed by its own
 * parcel data. A present list is followed by its size and then each item, written by that item
 * type's own writer. createFromParcel reads back the same sequence, so the two methods must change
 * together.
 */
package com.qualalin.filmograph.db.entity.watched

import android.os.Parcel
import android.os.Parcelable
import com.qualalin.filmograph.db.entity.FilmEntity
import com.qualalin.filmograph.db.entity.TmdbImage
import com.qualalin.filmograph.db.entity.TmdbImageType

data class WatchedFilmWithEntries(
    var film: FilmEntity? = null,
    var entries: List<WatchedEntry>? = null,
    var images: List<TmdbImage>? = null
) : Parcelable {

    /**
     * Returns null both when entries is null and when the list is empty.
     */
    fun getFirstEntry() = entries?.firstOrNull()

    /**
     * Returns the URL of the first poster-type image in list order. It is null if there are no
     * images or none of them is a poster.
     */
    fun getPosterUrl(): String? = images?.firstOrNull { it.type == TmdbImageType.POSTER }?.url

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (film == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            film?.writeToParcel(dest, flags)
        }
        if (entries == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is written before the items so the reader knows how many records to read.
            // For example, two entries are written as 1, then 2, then two entry records.
            dest.writeInt(entries!!.size)
            entries!!.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
        if (images == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(images!!.size)
            images!!.forEach { item ->
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun toString(): String {
        return "WatchedFilmWithEntries(film=$film, entries=$entries, images=$images)"
    }

    companion object CREATOR : Parcelable.Creator<WatchedFilmWithEntries> {

        override fun createFromParcel(parcel: Parcel): WatchedFilmWithEntries {
            return WatchedFilmWithEntries(
                film = if (parcel.readInt() == 0) null else FilmEntity.CREATOR.createFromParcel(parcel),
                entries = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<WatchedEntry>(size)
                        .apply {
                            repeat(size) {
                                add(WatchedEntry.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
                images = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<TmdbImage>(size)
                        .apply {
                            repeat(size) {
                                add(TmdbImage.CREATOR.createFromParcel(parcel))
                            }
                        }
                },
            )
        }

        override fun newArray(size: Int): Array<WatchedFilmWithEntries?> {
            return arrayOfNulls(size)
        }
    }

}
