/*
 * Holds one watched-history entry, for a show with its seasons or for a movie, mapped by Gson from
 * snake_case JSON keys and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order, lastWatchedAt through id, with
 * nested seasons, shows and movies written inline by their own parcel methods, so changing one
 * side alone misreads every later field.
 */
package com.qualalin.filmograph.model.watchedResponse

import android.os.Parcel
import android.os.Parcelable

import com.qualalin.filmograph.db.entity.BaseEntity
import com.qualalin.filmograph.model.movies.TraktMovie
import com.qualalin.filmograph.model.shows.TraktShow

import com.google.gson.annotations.SerializedName

data class TraktWatched(
  @SerializedName("last_watched_at")
  val lastWatchedAt: String? = null,
  @SerializedName("seasons")
  val seasons: List<WatchedSeason?>? = null,
  @SerializedName("plays")
  val plays: Int? = null,
  @SerializedName("last_updated_at")
  val lastUpdatedAt: String? = null,
  @SerializedName("show")
  val show: TraktShow? = null,
  @SerializedName("movie")
  val movie: TraktMovie? = null,
  @SerializedName("reset_at")
  val resetAt: String? = null,
  override val id: Long = 0,
): Parcelable, BaseEntity
{
  companion object
  {
    @JvmField
    val CREATOR: Parcelable.Creator<TraktWatched> = object : Parcelable.Creator<TraktWatched>
    {
      override fun createFromParcel(source: Parcel): TraktWatched = TraktWatched(
        lastWatchedAt = source.readString(),
        seasons = source.readInt().let {  flag ->
          if(flag == 0) null else mutableListOf<WatchedSeason?>().apply {
            repeat(source.readInt()) {
              add(if(source.readInt() == 0) null else WatchedSeason.CREATOR.createFromParcel(source))
            }
          }
        },
        plays = source.readInt().let { if(it == 0) null else source.readInt() },
        lastUpdatedAt = source.readString(),
        show = source.readInt().let { if(it == 0) null else TraktShow.CREATOR.createFromParcel(source) },
        movie = source.readInt().let { if(it == 0) null else TraktMovie.CREATOR.createFromParcel(source) },
        resetAt = source.readString(),
        id = source.readLong()
      )
  
      override fun newArray(size: Int): Array<TraktWatched?> = arrayOfNulls(size)
    }
  }
  
  override fun describeContents(): Int = 0
  
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(lastWatchedAt)
    // For seasons [null, s] the parcel gets 1, 2, 0, 1 and then the fields of s.
    seasons?.let { values ->
      writeInt(1)
      writeInt(values.size)
      values.forEach {
        val subValue = it
        if(subValue == null)
          writeInt(0)
        else
        {
          writeInt(1)
          subValue.writeToParcel(this, flags)
        }
      }
    } ?: writeInt(0)
    plays?.let {
      writeInt(1)
      writeInt(it)
    } ?: writeInt(0)
    writeString(lastUpdatedAt)
    show?.let {
      writeInt(1)
      it.writeToParcel(this, flags)
    } ?: writeInt(0)
    movie?.let {
      writeInt(1)
      it.writeToParcel(this, flags)
    } ?: writeInt(0)
    writeString(resetAt)
    writeLong(id)
  }
}
